// Plain stand-in for the Adivery interstitial (ads are not rebuilt), written from this project's callers: loaded shortly after Initialize2 (<event>_adloaded), shown, then loaded again.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class AdiveryInterstitialAd {
	protected BA ba;
	protected String event;
	private boolean loaded;

	public void Initialize2(BA ba, String eventName, Object placementId) {
		this.ba = ba;
		this.event = eventName.toLowerCase(java.util.Locale.ROOT);
		load();
	}

	public boolean IsLoaded(BA ba) {
		return loaded;
	}

	public void ShowAd(BA ba) {
		loaded = false;
		BA.handler.postDelayed(this::load, AdViewWrapper.SHOW_MS);
	}

	private void load() {
		AdViewWrapper.raiseLater(ba, this, event + "_adloaded", AdViewWrapper.LOAD_MS, () -> loaded = true);
	}
}
