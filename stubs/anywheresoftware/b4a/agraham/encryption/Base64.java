// Stand-in for the Base64 object of the B4A Encryption library, written from this project's callers: string to Base64 text and back.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
    /** Encodes the string's bytes in the given charset (e.g. "UTF8") as one line of Base64. */
    public String EncodeStoS(String text, String charset) throws UnsupportedEncodingException {
        return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
    }

    /** Decodes Base64 text (line breaks allowed) into a string of the given charset. */
    public String DecodeStoS(String base64, String charset) throws UnsupportedEncodingException {
        return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT), charset);
    }
}
