/*
 * Groups the request bodies as static nested classes, none of which holds a reference to an outer
 * instance. Gson writes the fields that carry @Expose under their server names, while the token in
 * RegisterRequest and VerifyTokenRequest has no annotation and is read through a getter instead.
 * SessionRequest extends ServerLoginRequest, so its body carries firebaseToken and deviceId next
 * to the credentials. Every field is set in a constructor, and no class here has a setter.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bodies of the session, registration, password and device calls.
 */
public class LoginRequest {

    /**
     * Login with the Firebase token and the device id; SessionRequest adds the credentials.
     */
    public static class ServerLoginRequest {
        @Expose
        @SerializedName("firebaseToken")
        protected String firebaseToken;
        @Expose
        @SerializedName("deviceId")
        protected String deviceId;

        public ServerLoginRequest(String firebaseToken, String deviceId) {
            this.firebaseToken = firebaseToken;
            this.deviceId = deviceId;
        }
    }

    /**
     * Login with API key, email and password.
     */
    public static class SessionRequest extends ServerLoginRequest {
        @Expose
        @SerializedName("apiKey")
        protected String apiKey;
        @Expose
        @SerializedName("email")
        protected String email;
        @Expose
        @SerializedName("password")
        protected String password;

        /**
         * The arguments run apiKey, email, password, then the two device values; all five are
         * Strings, so a swapped pair still compiles.
         */
        public SessionRequest(String apiKey, String email, String password, String firebaseToken, String deviceId) {
            // Java requires super to come first; it fills firebaseToken and deviceId, which go out
            // alongside apiKey, email and password.
            super(firebaseToken, deviceId);
            this.apiKey = apiKey;
            this.email = email;
            this.password = password;
        }
    }

    /**
     * Renews a stored session with the credentials it was opened with.
     */
    public static class ActiveSessionRequest {
        @Expose
        @SerializedName("sessionId")
        protected String sessionId;
        @Expose
        @SerializedName("apiKey")
        protected String apiKey;
        @Expose
        @SerializedName("email")
        protected String email;
        @Expose
        @SerializedName("password")
        protected String password;

        /**
         * Unlike SessionRequest, this carries no Firebase token or device id, only the stored
         * session id with the apiKey, email and password.
         */
        public ActiveSessionRequest(String sessionId, String apiKey, String email, String password) {
            this.sessionId = sessionId;
            this.apiKey = apiKey;
            this.email = email;
            this.password = password;
        }
    }

    /**
     * Completes a registration; the token names the invitation.
     */
    public static class RegisterRequest {
        @Expose
        @SerializedName("email")
        protected String email;
        @Expose
        @SerializedName("firstName")
        protected String firstName;
        @Expose
        @SerializedName("lastName")
        protected String lastName;
        protected String token;

        public RegisterRequest(String email, String firstName, String lastName, String token) {
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Changes the password: the new one first, then the current one (in a reset, the one-time password).
     */
    public static class ChangePasswordRequest {
        @Expose
        @SerializedName("currentPassword")
        protected String currentPassword;
        @Expose
        @SerializedName("newPassword")
        protected String newPassword;

        /**
         * The parameters run new then current, the reverse of the field order; both are Strings,
         * so swapping them compiles and fills the wrong fields.
         */
        public ChangePasswordRequest(String newPassword, String currentPassword) {
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
        }
    }

    /**
     * Names a registration token to look up.
     */
    public static class VerifyTokenRequest {
        /**
         * Not annotated; the code making the lookup reads the token through getToken.
         */
        protected String token;

        public VerifyTokenRequest(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Registers the device's push token with its id, model and OS.
     */
    public static class FCMTokenRequest {
        @Expose
        @SerializedName("token")
        protected String token;
        @Expose
        @SerializedName("deviceId")
        protected String deviceId;
        @Expose
        @SerializedName("model")
        protected String model;
        @Expose
        @SerializedName("os")
        protected String os;

        /**
         * All four are Strings taken in field order (push token, device id, model, OS), and
         * nothing here checks or trims them.
         */
        public FCMTokenRequest(String token, String deviceId, String model, String os) {
            this.token = token;
            this.deviceId = deviceId;
            this.model = model;
            this.os = os;
        }
    }
}
