// Plain stand-in for the Adivery banner (ads are not rebuilt), written from this project's callers: a view showing "Ad".
package com.adivery.b4a;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class AdiveryBannerAd {
	/** Opaque size token handed back to Initialize2. */
	public static final Object BANNER = "BANNER";

	private View view;

	public void Initialize2(BA ba, String eventName, String placementId, Object size) {
		view = AdViewWrapper.adView(ba);
	}

	public Object getObject() {
		return view;
	}
}
