// Wrapper written from this project's callers around the real SweetAlertDialog (cn.pedant.SweetAlert): raises <event>_onconfirm, <event>_oncancel and <event>_ondismiss.
package de.donmanfred;

import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Initialize creates the dialog, so every other method needs it first; the type getters return the
 * library's int constants as Objects, which setAlertType casts back to Integer.
 */
public class SweetAlertDialogWrapper {
	private SweetAlertDialog dialog;

	/** A button tap raises its event and leaves dismissing to the sub (the callers call dismissWithAnimation). */
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(java.util.Locale.ROOT);
		final Object sender = this;
		dialog = new SweetAlertDialog(ba.context);
		dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			public void onClick(SweetAlertDialog d) {
				ba.raiseEvent(sender, event + "_onconfirm");
			}
		});
		dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
			public void onClick(SweetAlertDialog d) {
				ba.raiseEvent(sender, event + "_oncancel");
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				ba.raiseEvent(sender, event + "_ondismiss");
			}
		});
	}

	public Object getTypeNormal() {
		return SweetAlertDialog.NORMAL_TYPE;
	}

	public Object getTypeSuccess() {
		return SweetAlertDialog.SUCCESS_TYPE;
	}

	public Object getTypeWarning() {
		return SweetAlertDialog.WARNING_TYPE;
	}

	public void setAlertType(Object type) {
		dialog.changeAlertType((Integer) type);
	}

	public SweetAlertDialogWrapper withTitleText(String text) {
		dialog.setTitleText(text);
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String text) {
		dialog.setContentText(text);
		return this;
	}

	public SweetAlertDialogWrapper withConfirmText(String text) {
		dialog.setConfirmText(text);
		return this;
	}

	public SweetAlertDialogWrapper withCancelText(String text) {
		dialog.setCancelText(text);
		return this;
	}

	public SweetAlertDialogWrapper showCancelButton(boolean show) {
		dialog.showCancelButton(show);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismissWithAnimation() {
		dialog.dismissWithAnimation();
	}
}
