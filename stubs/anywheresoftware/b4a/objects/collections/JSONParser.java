// Stand-in for the B4A runtime's JSONParser, written from this project's callers: reads a JSON object with org.json into a Map.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** The top-level object as a Map, its values as org.json gives them (String, Number, Boolean ...). */
    public Map NextObject() throws JSONException {
        JSONObject json = new JSONObject(text);
        Map map = new Map();
        map.Initialize();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.Put(key, json.get(key));
        }
        return map;
    }
}
