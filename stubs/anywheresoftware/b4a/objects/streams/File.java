// Stand-in for the B4A runtime's File object, written from this project's callers: files in the app's folders, and the read-only assets folder (marker DirAssets).
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Every dir is handled as a path string and joined to the name with java.io.File, and only
 * OpenInput recognizes the assets marker. Exists with DirAssets therefore checks a local path
 * named by the marker, while in B4A it reports whether the asset exists.
 */
public class File {
    /** The marker that stands for the APK's assets folder; reading (dir, name) with it reads the asset `name`. */
    private static final String ASSETS_DIR = "AssetsDir";

    public static Object getDirAssets() {
        return ASSETS_DIR;
    }

    public static Object getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static Object getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static Object getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static String Combine(Object dir, String fileName) {
        return new java.io.File(String.valueOf(dir), fileName).toString();
    }

    public static boolean Exists(Object dir, String fileName) {
        return new java.io.File(String.valueOf(dir), fileName).exists();
    }

    /**
     * In this stub Delete returns nothing, while the B4A method returns whether the file was
     * deleted.
     */
    public static void Delete(Object dir, String fileName) {
        new java.io.File(String.valueOf(dir), fileName).delete();
    }

    public static InputStreamWrapper OpenInput(Object dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        if (ASSETS_DIR.equals(dir))
            in.setObject(BA.applicationContext.getAssets().open(fileName));
        else
            in.setObject(new FileInputStream(new java.io.File(String.valueOf(dir), fileName)));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(Object dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(String.valueOf(dir), fileName), append));
        return out;
    }

    public static void Copy(Object dirSource, String fileSource, Object dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource).getObject();
        OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject();
        Copy2(in, out);
    }

    /** Copies everything and closes both streams. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }

    public static String ReadString(Object dir, String fileName) throws IOException {
        TextReaderWrapper tr = new TextReaderWrapper();
        tr.Initialize(OpenInput(dir, fileName).getObject());
        String s = tr.ReadAll();
        tr.Close();
        return s;
    }

    public static void WriteString(Object dir, String fileName, String text) throws IOException {
        TextWriterWrapper tw = new TextWriterWrapper();
        tw.Initialize(OpenOutput(dir, fileName, false).getObject());
        tw.Write(text);
        tw.Close();
    }

    /** One item per line; every item comes back as a String. */
    public static List ReadList(Object dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        TextReaderWrapper tr = new TextReaderWrapper();
        tr.Initialize(OpenInput(dir, fileName).getObject());
        String line;
        while ((line = tr.ReadLine()) != null)
            list.Add(line);
        tr.Close();
        return list;
    }

    public static void WriteList(Object dir, String fileName, List list) throws IOException {
        TextWriterWrapper tw = new TextWriterWrapper();
        tw.Initialize(OpenOutput(dir, fileName, false).getObject());
        for (int i = 0; i < list.getSize(); i++)
            tw.WriteLine(String.valueOf(list.Get(i)));
        tw.Close();
    }

    /** A key=value line per entry (split at the first '='); keys and values come back as Strings. */
    public static Map ReadMap(Object dir, String fileName) throws IOException {
        // Each line is split at its first '=' only, without escapes, ':' separators or '#' comment
        // lines, unlike the Java properties format that B4A map files use.
        Map map = new Map();
        map.Initialize();
        TextReaderWrapper tr = new TextReaderWrapper();
        tr.Initialize(OpenInput(dir, fileName).getObject());
        String line;
        while ((line = tr.ReadLine()) != null) {
            int eq = line.indexOf('=');
            if (eq >= 0)
                map.Put(line.substring(0, eq), line.substring(eq + 1));
        }
        tr.Close();
        return map;
    }

    public static void WriteMap(Object dir, String fileName, Map map) throws IOException {
        TextWriterWrapper tw = new TextWriterWrapper();
        tw.Initialize(OpenOutput(dir, fileName, false).getObject());
        for (int i = 0; i < map.getSize(); i++)
            tw.WriteLine(map.GetKeyAt(i) + "=" + map.GetValueAt(i));
        tw.Close();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    /** Reads UTF-8 text from the InputStream it is given. */
    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize(Object inputStream) {
            reader = new BufferedReader(new InputStreamReader((InputStream) inputStream, StandardCharsets.UTF_8));
        }

        /** The next line, or null at the end. */
        public String ReadLine() throws IOException {
            return reader.readLine();
        }

        public String ReadAll() throws IOException {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) > 0)
                sb.append(buffer, 0, n);
            return sb.toString();
        }

        public void Close() throws IOException {
            reader.close();
        }
    }

    /** Writes UTF-8 text to the OutputStream it is given. */
    public static class TextWriterWrapper {
        private BufferedWriter writer;

        public void Initialize(Object outputStream) {
            writer = new BufferedWriter(new OutputStreamWriter((OutputStream) outputStream, StandardCharsets.UTF_8));
        }

        public void Write(String text) throws IOException {
            writer.write(text);
        }

        public void WriteLine(String text) throws IOException {
            writer.write(text);
            writer.write('\n');
        }

        public void Flush() throws IOException {
            writer.flush();
        }

        public void Close() throws IOException {
            writer.close();
        }
    }
}
