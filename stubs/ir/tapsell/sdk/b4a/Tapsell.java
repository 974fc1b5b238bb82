// Plain stand-in for the Tapsell SDK's B4A wrapper (ads are not rebuilt), written from this project's callers: requestAd makes an ad available shortly after (tapsell_onadavailable); a shown ad is used up (tapsell_onexpiring); a banner is a view showing "Ad".
package ir.tapsell.sdk.b4a;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

public class Tapsell {
	private static int nextAdId = 1;
	private BA ba;
	/** Ad id -> the zone it was requested for. */
	private final HashMap<String, String> ads = new HashMap<>();

	/** Events go to the subs tapsell_<name>. */
	public void initialize(BA ba, Object appKey) {
		this.ba = ba;
	}

	public void setDebugMode(boolean debug) {
	}

	/** Raises tapsell_onadavailable(zoneId, adId) shortly after. */
	public void requestAd(String zoneId, boolean cached) {
		String adId = "ad" + nextAdId++;
		ads.put(adId, zoneId);
		AdViewWrapper.raiseLater(ba, this, "tapsell_onadavailable", AdViewWrapper.LOAD_MS, null, zoneId, adId);
	}

	/** The ad "plays" and is used up: tapsell_onexpiring(zoneId, adId) shortly after. */
	public void showAd(String adId, boolean backDisabled, boolean immersive, int rotationMode, boolean showExitDialog) {
		String zoneId = ads.remove(adId);
		if (zoneId != null)
			AdViewWrapper.raiseLater(ba, this, "tapsell_onexpiring", AdViewWrapper.SHOW_MS, null, zoneId, adId);
	}

	/** Fills the given panel (a B4A panel) with a view showing "Ad". */
	public void fillBannerAd(Object parent, Object zoneId, int bannerType) {
		View ad = AdViewWrapper.adView(ba);
		((ViewGroup) parent).addView(ad, new BALayout.LayoutParams(0, 0, -1, -1));
	}
}
