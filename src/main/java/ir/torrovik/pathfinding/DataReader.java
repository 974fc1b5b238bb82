/*
 * Loads pattern data. Raw bytes come from a file or an asset, are gunzipped, and are then parsed
 * by read(byte[]) into a color palette and a grid of per-pixel region indices. The Context and
 * File overloads return null if any step throws. That includes failed decompression, which yields
 * an empty array the parser cannot read.
 */
package ir.torrovik.pathfinding;

import android.content.Context;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class DataReader {

    /**
     * colors is the palette. data holds w*h bytes row by row, where a value k refers to
     * colors.get(k - 1) as PathView reads it, and 0 means no region.
     */
    public static class PatternData {
        public List<Integer> colors;
        public byte[] data;
        public int w, h;
    }

    public static PatternData read(Context context, String path) {
        PatternData pd = null;
        try {
            byte[] b = readGzAsset(context, path);
            pd = read(b);
        } catch (Exception e) {
        }
        return pd;
    }

    public static PatternData read(File f) {
        PatternData pd = null;
        try {
            byte[] b = readGzFile(f);
            pd = read(b);
        } catch (Exception e) {
        }
        return pd;
    }

    /**
     * Parses big-endian data: an int color count, three RGB bytes per color, an int width, an int
     * height, then width*height bytes. Example: 2 colors and a 3x2 grid take 4+6+4+4+6 = 24 bytes;
     * too few bytes throws BufferUnderflowException.
     */
    public static PatternData read(byte[] b) {
        ByteBuffer buffer = ByteBuffer.wrap(b);
        PatternData pd = new PatternData();
        int colors = buffer.getInt();
        pd.colors = new ArrayList<>();
        for (int i = 0; i < colors; i++) {
            pd.colors.add(readColor(buffer));
        }
        pd.w = buffer.getInt();
        pd.h = buffer.getInt();
        pd.data = new byte[pd.w * pd.h];
        buffer.get(pd.data);
        return pd;
    }

    private static int readColor(ByteBuffer buffer) {
        // Masking turns signed bytes into 0-255, and Color.rgb returns the color with full alpha.
        int r = buffer.get() & 0xFF;
        int g = buffer.get() & 0xFF;
        int b = buffer.get() & 0xFF;
        return Color.rgb(r, g, b);
    }

    private static byte[] readFile(File file) throws Exception {
        byte[] bytesArray = new byte[(int) file.length()];

        FileInputStream fis = new FileInputStream(file);
        fis.read(bytesArray);
        fis.close();
        return bytesArray;
    }

    private static byte[] readGzFile(File file) throws Exception {
        byte[] bytesArray = readFile(file);
        return gzipUncompress(bytesArray);
    }

    private static byte[] readAsset(Context context, String path) throws Exception {
        InputStream fis = context.getAssets().open(path);
        // The asset length is not known up front, so it is copied in 8 KB chunks until read
        // returns -1.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            for (int length; (length = fis.read(buffer)) != -1; ) {
                output.write(buffer, 0, length);
            }
        } finally {
            fis.close();
        }
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    private static byte[] readGzAsset(Context context, String path) throws Exception {
        byte[] bytesArray = readAsset(context, path);
        return gzipUncompress(bytesArray);
    }

    /**
     * Returns an empty array instead of throwing when the data is not valid gzip or reading fails;
     * the error is only printed.
     */
    private static byte[] gzipUncompress(byte[] compressedData) {

        byte[] result = new byte[]{};
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bos = null;
        GZIPInputStream gis = null;
        try {
            bis = new ByteArrayInputStream(compressedData);
            bos = new ByteArrayOutputStream();
            gis = new GZIPInputStream(bis);

            byte[] buf = new byte[1024];
            int len;
            while ((len = gis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            result = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (gis != null)
                    gis.close();
                if (bos != null)
                    bos.close();
                if (bis != null)
                    bis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
