// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (firebase-messaging): registers FirebaseMessaging with the served firebase-common component runtime.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

/**
 * Found through the manifest: a meta-data entry
 * "com.google.firebase.components:com.google.firebase.messaging.FirebaseMessagingRegistrar" with value
 * "com.google.firebase.components.ComponentRegistrar" on the service
 * com.google.firebase.components.ComponentDiscoveryService.
 */
public class FirebaseMessagingRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseMessaging.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new FirebaseMessaging(container.get(FirebaseApp.class)))
                .build());
    }
}
