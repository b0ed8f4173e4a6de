// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth): in-process sign-in with a custom token, keeping the current user per FirebaseApp.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    /**
     * Memory only, so sign-in ends with the process; Firebase Auth keeps it across restarts.
     */
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseAuth());
        }
    }

    /**
     * A custom token is a JWT whose payload names the user in its "uid" claim. There is no auth
     * server here, so the signature is not verified; a token that is not such a JWT fails.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        String uid;
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) {
                throw new IllegalArgumentException("not a JWT");
            }
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).getString("uid");
            if (uid.isEmpty()) {
                throw new IllegalArgumentException("empty uid");
            }
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The custom token format is incorrect", e));
        }
        FirebaseUser user = new FirebaseUser(uid);
        currentUser = user;
        // Complete on return; Firebase Auth completes it only after its server answers.
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
