// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): hands out a registration token made on this device and kept per FirebaseApp.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

/** Built by the FirebaseApp's component runtime (see FirebaseMessagingRegistrar): {@code app.get(FirebaseMessaging.class)}. */
public class FirebaseMessaging {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    private final FirebaseApp app;

    FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    /**
     * The token is made once with a secure random source and kept in the app's preferences. A new
     * token is also handed to the app's messaging service (action com.google.firebase.MESSAGING_EVENT).
     */
    public synchronized Task<String> getToken() {
        Context context = app.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("firebase-messaging", Context.MODE_PRIVATE);
        String key = "token|" + app.getName();
        // A stored token is kept for good here; Firebase Cloud Messaging can refresh a token and
        // then hands the new one to the messaging service.
        String token = prefs.getString(key, null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(key, token).apply();
            ResolveInfo service = context.getPackageManager().resolveService(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
            if (service != null) {
                context.startService(new Intent(ACTION_NEW_TOKEN)
                        .setClassName(context.getPackageName(), service.serviceInfo.name)
                        .putExtra(EXTRA_TOKEN, token));
            }
        }
        return Tasks.forResult(token);
    }
}
