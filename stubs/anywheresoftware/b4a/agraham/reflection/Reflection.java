// Stand-in for the B4A Reflection library, written from this project's callers: fields and methods of Target (or of a named class) by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class Reflection {
    /** The object that RunMethod*, SetField2 work on. */
    public Object Target;

    /** The context of the given BA. */
    public Object GetContext(Object ba) {
        return ((BA) ba).context;
    }

    public Object GetStaticField(String className, String fieldName) throws Exception {
        return Class.forName(className).getField(fieldName).get(null);
    }

    /** Sets a field of Target, whatever its access (searched from Target's class up). */
    public void SetField2(String fieldName, Object value) throws Exception {
        for (Class<?> c = Target.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                f.set(Target, value);
                return;
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null)
                    throw e;
            }
        }
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** A method of one parameter; `type` names it ("java.lang.String", "java.lang.float"). */
    public Object RunMethod2(String method, String arg1, String type1) throws Exception {
        Class<?> t1 = typeOf(type1);
        return Target.getClass().getMethod(method, t1).invoke(Target, valueOf(arg1, t1));
    }

    public void RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        Class<?> t1 = typeOf(type1), t2 = typeOf(type2);
        Target.getClass().getMethod(method, t1, t2).invoke(Target, valueOf(arg1, t1), valueOf(arg2, t2));
    }

    /** A static method; null args and types mean no parameters. */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        int n = types == null ? 0 : types.length;
        Class<?>[] params = new Class<?>[n];
        for (int i = 0; i < n; i++)
            params[i] = typeOf(types[i]);
        return Class.forName(className).getMethod(method, params).invoke(null, n == 0 ? new Object[0] : args);
    }

    /** "java.lang.float" is B4A's name for the primitive float; other names are class names. */
    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        return name.equals("java.lang.float") ? float.class : Class.forName(name);
    }

    /** The argument, given as text, in the parameter's type (String or float). */
    private static Object valueOf(String text, Class<?> type) {
        return type == float.class ? (Object) Float.parseFloat(text) : text;
    }
}
