// Stand-in for the B4A runtime's List, written from this project's callers: a wrapper around a java.util.List (ArrayList once initialized).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The wrapped list is a raw java.util.List: callers cast it to lists of their own element types. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {

    public void Initialize() {
        setObject(new ArrayList());
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List list) {
        getObject().addAll(list.getObject());
    }

    public void Clear() {
        getObject().clear();
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    /** The index of the first item equal to the value, or -1. */
    public int IndexOf(Object value) {
        return getObject().indexOf(value);
    }

    /** Numbers are compared by value, anything else by its text. */
    public void Sort(boolean ascending) {
        Comparator<Object> c = (a, b) -> (a instanceof Number && b instanceof Number)
                ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : String.valueOf(a).compareTo(String.valueOf(b));
        Collections.sort(getObject(), ascending ? c : c.reversed());
    }
}
