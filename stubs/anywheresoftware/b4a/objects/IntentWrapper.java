// Stand-in for the B4A runtime's Intent object, written from this project's callers: a wrapper around android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public final String ACTION_VIEW = Intent.ACTION_VIEW;

    /** A new intent with this action; a non-empty uri becomes its data. */
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri.length() > 0)
            intent.setData(Uri.parse(uri));
        setObject(intent);
    }

    /** The action, or "" when the intent has none. */
    public String getAction() {
        String action = getObject().getAction();
        return action == null ? "" : action;
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    /** Parcelables (such as a content Uri) are put as they are, anything else as its text. */
    public void PutExtra(String name, Object value) {
        if (value instanceof Parcelable)
            getObject().putExtra(name, (Parcelable) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }
}
