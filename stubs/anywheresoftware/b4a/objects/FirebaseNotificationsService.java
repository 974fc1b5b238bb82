// Plain stand-in for B4A's Firebase messaging (Firebase is not rebuilt), written from this project's callers: a push arrives as an intent with FCM's action whose string extras are the message's data; topics are recorded locally; the token is a local UUID.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	/**
	 * FCM's delivery action: a push is an intent with this action (as the receiver firebasemessaging_BR gets it);
	 * other intents to the service, such as a tapped notification's (action-less, with "Notification_Tag"), are not.
	 */
	public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

	public static class FirebaseMessageWrapper {
		/** Every topic subscribed to in this process. */
		public static final java.util.List<String> subscribedTopics = new ArrayList<>();
		private BA ba;
		private String event;
		private String token;

		/** Loads the token, or makes one and raises <event>_tokenrefresh(token) shortly after. */
		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.event = eventName.toLowerCase(java.util.Locale.ROOT);
			SharedPreferences prefs = ba.context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
			token = prefs.getString("token", null);
			if (token == null) {
				token = UUID.randomUUID().toString();
				prefs.edit().putString("token", token).apply();
				ba.raiseEventFromUI(this, event + "_tokenrefresh", token);
			}
		}

		public String getToken() {
			return token;
		}

		public void SubscribeToTopic(String topic) {
			if (!subscribedTopics.contains(topic))
				subscribedTopics.add(topic);
		}

		/** For a push intent: raises <event>_messagearrived(RemoteMessageWrapper) and returns true. */
		public boolean HandleIntent(Object intent) {
			Intent in = (Intent) intent;
			if (in == null || !ACTION_RECEIVE.equals(in.getAction()))
				return false;
			Map data = new Map();
			data.Initialize();
			Bundle extras = in.getExtras();
			if (extras != null)
				for (String key : extras.keySet())
					if (extras.get(key) instanceof String)
						data.Put(key, extras.getString(key));
			ba.raiseEvent(this, event + "_messagearrived", new RemoteMessageWrapper(data));
			return true;
		}
	}

	public static class RemoteMessageWrapper {
		private final Map data;

		RemoteMessageWrapper(Map data) {
			this.data = data;
		}

		/** The message's data: key -> string. */
		public Map GetData() {
			return data;
		}
	}
}
