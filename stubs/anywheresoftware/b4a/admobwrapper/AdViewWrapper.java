// Plain stand-in for the AdMob B4A wrapper (ads are not rebuilt), written from this project's callers: a banner is a view showing "Ad"; loads succeed locally and raise the callers' events.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	/** Opaque size tokens handed back to Initialize2. */
	public static final Object SIZE_BANNER = "BANNER";
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	/** How long a stand-in ad takes to load, and to be watched and closed. */
	public static final int LOAD_MS = 200, SHOW_MS = 500;

	private TextView view;
	private BA ba;
	private String event;

	public void Initialize2(BA ba, String eventName, Object adUnitId, Object size) {
		this.ba = ba;
		this.event = eventName.toLowerCase(java.util.Locale.ROOT);
		view = adView(ba);
	}

	public Object getObject() {
		return view;
	}

	/** Raises <event>_receivead shortly after. */
	public void LoadAd() {
		raiseLater(ba, this, event + "_receivead", LOAD_MS, null);
	}

	/** A view showing "Ad"; it takes no touches. Shared with the other ad stand-ins. */
	public static TextView adView(BA ba) {
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.DKGRAY);
		v.setBackgroundColor(Color.LTGRAY);
		return v;
	}

	/** After ms on the main handler: runs first (if any), then raises the event when its sub exists. Shared with the other ad stand-ins. */
	public static void raiseLater(final BA ba, final Object sender, final String event, int ms, final Runnable first, final Object... params) {
		BA.handler.postDelayed(() -> {
			if (first != null)
				first.run();
			if (ba.subExists(event))
				ba.raiseEvent(sender, event, params);
		}, ms);
	}

	/** An interstitial: LoadAd makes it ready shortly after (<event>_receivead); Show "plays" it and raises <event>_adclosed. */
	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;
		private boolean ready;

		public void Initialize(BA ba, String eventName, Object adUnitId) {
			this.ba = ba;
			this.event = eventName.toLowerCase(java.util.Locale.ROOT);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd(BA ba) {
			raiseLater(this.ba, this, event + "_receivead", LOAD_MS, () -> ready = true);
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
			raiseLater(this.ba, this, event + "_adclosed", SHOW_MS, null);
		}
	}
}
