// Stand-in for the B4A RandomAccessFile library, written from this project's callers: longs and B4A type objects at a position of a file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

/**
 * WriteObject stores an object as an int length and the Java serialization of its class name and a map of its
 * public instance fields (the values: strings, boxed numbers and booleans, primitive arrays). This is how the
 * B4A type classes, which are not Serializable, are kept. ReadObject builds the object back with the class's
 * public no-argument constructor.
 */
public class RandomAccessFile {
    private java.io.RandomAccessFile file;

    public void Initialize(Object dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(String.valueOf(dir), fileName), readOnly ? "r" : "rw");
    }

    public void WriteLong(double value, long position) throws IOException {
        file.seek(position);
        file.writeLong((long) value);
    }

    public long ReadLong(long position) throws IOException {
        file.seek(position);
        return file.readLong();
    }

    /** `prefix` is accepted as the callers pass it; the length is always written before the data. */
    public void WriteObject(Object value, boolean prefix, long position) throws Exception {
        LinkedHashMap<String, Object> fields = new LinkedHashMap<>();
        for (Field f : value.getClass().getFields())
            if (!Modifier.isStatic(f.getModifiers()))
                fields.put(f.getName(), f.get(value));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value.getClass().getName());
        out.writeObject((Serializable) fields);
        out.close();
        file.seek(position);
        file.writeInt(bytes.size());
        file.write(bytes.toByteArray());
    }

    public Object ReadObject(long position) throws Exception {
        file.seek(position);
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
        Class<?> cls = Class.forName((String) in.readObject(), true, RandomAccessFile.class.getClassLoader());
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, Object> fields = (LinkedHashMap<String, Object>) in.readObject();
        Object value = cls.getConstructor().newInstance();
        for (java.util.Map.Entry<String, Object> e : fields.entrySet())
            cls.getField(e.getKey()).set(value, e.getValue());
        return value;
    }

    /** Writes go straight to the file, so there is nothing to flush. */
    public void Flush() {
    }

    public void Close() throws IOException {
        file.close();
    }
}
