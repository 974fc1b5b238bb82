// Stand-in for the B4A runtime's AbsObjectWrapper, written from this project's callers: a wrapper that holds one object.
package anywheresoftware.b4a;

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
		((AbsObjectWrapper<Object>) wrapper).setObject(value);
		return wrapper;
	}
}
