// Stand-in for the B4A runtime's Msgbox, written from this project's callers: the open message box, which an activity's pause dismisses.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Shows a message box with an OK button (used by Common.Msgbox). It does not block. */
	public static void show(Context context, CharSequence title, CharSequence message) {
		visible = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void dismiss(boolean includeAll) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
			visible = null;
		}
	}
}
