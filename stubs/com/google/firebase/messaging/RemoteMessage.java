// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging): a push message read from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * String entries of the bundle are the data payload, except the "google." and "gcm." keys; a
 * "gcm.notification.body" entry makes a notification payload.
 */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys such as from, message_type and collapse_key stay in the data here, unlike the
            // real getData, which drops them too.
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey("gcm.notification.body") ? new Notification(bundle.getString("gcm.notification.body")) : null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
