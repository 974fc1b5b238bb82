// Stand-in for the B4A runtime's AbsObjectWrapper, written from this project's callers: a wrapper that holds one object.
package anywheresoftware.b4a;

import java.lang.reflect.Method;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Puts value into wrapper (through its setObject) and returns the wrapper. */
	@SuppressWarnings("unchecked")
	public static <T> T ConvertToWrapper(T wrapper, Object value) {
		if (wrapper instanceof AbsObjectWrapper) {
			((AbsObjectWrapper<Object>) wrapper).setObject(value);
			return wrapper;
		}
		// A wrapper that does not extend this class still has a one-argument setObject.
		try {
			for (Method m : wrapper.getClass().getMethods()) {
				if (m.getName().equals("setObject") && m.getParameterTypes().length == 1) {
					m.invoke(wrapper, value);
					return wrapper;
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		throw new RuntimeException("No setObject in " + wrapper.getClass().getName());
	}
}
