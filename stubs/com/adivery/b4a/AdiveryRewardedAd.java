// Plain stand-in for the Adivery rewarded video (ads are not rebuilt), written from this project's callers: loaded shortly after Initialize2 (<event>_adloaded); a shown ad completes, raises <event>_adrewarded, and is loaded again.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class AdiveryRewardedAd extends AdiveryInterstitialAd {
	@Override
	public void ShowAd(BA ba) {
		AdViewWrapper.raiseLater(this.ba, this, event + "_adrewarded", AdViewWrapper.SHOW_MS, null);
		super.ShowAd(ba);
	}
}
