// Plain stand-in for the Adivery SDK's B4A entry point (ads are not rebuilt), written from this project's callers: nothing to set up.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
	public static void Initialize(BA ba, Object appId) {
	}

	public static void SetLoggingEnabled(BA ba, boolean enabled) {
	}
}
