// Stand-in for the B4A JavaObject library, written from this project's callers: calls methods, fields and constructors of any object or class by name, and makes event proxies.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps an object; after InitializeStatic it wraps a Class, and RunMethod/GetField then reach its static members.
 * A method or constructor is picked by name and argument count, with arguments assignable to the parameters
 * (a boxed number fits any primitive number parameter and is converted).
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    /** The class by its name; nested classes may be named with dots ("android.widget.ImageView.ScaleType"). */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : classFor(className).getConstructors()) {
            Object[] converted = convert(c.getParameterTypes(), args);
            if (converted != null) {
                setObject(c.newInstance(converted));
                return;
            }
        }
        throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(method))
                continue;
            Object[] converted = convert(m.getParameterTypes(), args);
            if (converted != null)
                return m.invoke(target instanceof Class ? null : target, converted);
        }
        throw new NoSuchMethodException(cls.getName() + "." + method + " with " + args.length + " arguments");
    }

    /** RunMethod, with the result wrapped in a new JavaObject. */
    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        return cls.getField(field).get(target instanceof Class ? null : target);
    }

    /**
     * An implementation of the named interface whose every call raises `<eventName>_event(methodName, args)` on
     * the given module from the main thread and returns defaultReturn.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
            throws ClassNotFoundException {
        final String event = eventName + "_event";
        Class<?> iface = classFor(interfaceName);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return "JavaObject event proxy " + event;
                    }
                }
                ba.raiseEventFromUI(JavaObject.this, event, method.getName(), args == null ? new Object[0] : args);
                return defaultReturn;
            }
        });
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** The arguments fitted to the parameter types, or null when they do not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (!t.isPrimitive()) {
                if (a != null && !t.isInstance(a))
                    return null;
                out[i] = a;
            } else if (t == boolean.class) {
                if (!(a instanceof Boolean))
                    return null;
                out[i] = a;
            } else if (a instanceof Number) {
                Number num = (Number) a;
                if (t == int.class) out[i] = num.intValue();
                else if (t == long.class) out[i] = num.longValue();
                else if (t == float.class) out[i] = num.floatValue();
                else if (t == double.class) out[i] = num.doubleValue();
                else if (t == short.class) out[i] = num.shortValue();
                else if (t == byte.class) out[i] = num.byteValue();
                else return null;
            } else {
                return null;
            }
        }
        return out;
    }
}
