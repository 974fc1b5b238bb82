// Plain stand-in for B4A's Firebase Analytics (Firebase is not rebuilt), written from this project's callers: the type of starter._analytics; it records nothing.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
	private boolean initialized;

	public void Initialize() {
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}
}
