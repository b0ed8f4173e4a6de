// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): a service that turns each start intent into onNewToken or onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * No push channel exists here: a message arrives as a start intent whose extras are the message's
 * data (see RemoteMessage); a new token arrives with action com.google.firebase.messaging.NEW_TOKEN.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (FirebaseMessaging.ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(FirebaseMessaging.EXTRA_TOKEN));
            } else {
                Bundle extras = intent.getExtras();
                // Here onMessageReceived and onNewToken run on the main thread, inside
                // onStartCommand, unlike the real service, which calls them on a background
                // thread.
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
