/*
 * Gson fills every exposed field from the login reply, the getters return them unchanged, and the
 * nested Firebase class reads the "firebase" object. The ids and times are boxed Longs, so a reply
 * without them gives null rather than 0, and callers must check for null before unboxing.
 * setLanguage is the only setter, so language is the one value that can change after parsing.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.Tenant;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new session: its ids, the user with their settings, the tenant, and the chat sign-in token.
 */
public class LoginResponse extends BaseModel {
    @Expose
    @SerializedName("sessionId")
    protected String sessionId;
    @Expose
    @SerializedName("userId")
    protected Long userId;
    @Expose
    @SerializedName("deviceId")
    protected Long deviceId;
    @Expose
    @SerializedName("language")
    protected String language;
    @Expose
    @SerializedName("time")
    protected Long time;
    /**
     * expiresIn and time are kept as given; nothing here converts units or computes an expiry
     * moment.
     */
    @Expose
    @SerializedName("expiresIn")
    protected Long expiresIn;
    @Expose
    @SerializedName("user")
    protected UserSetting userSetting;
    @Expose
    @SerializedName("tenant")
    protected Tenant tenant;
    @Expose
    @SerializedName("firebase")
    protected Firebase firebase;
    @Expose
    @SerializedName("pubnub")
    protected Pubnub pubnub;

    public String getSessionId() {
        return sessionId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public Long getTime() {
        return time;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public Firebase getFirebase() {
        return firebase;
    }

    public Pubnub getPubnub() {
        return pubnub;
    }

    /**
     * Overwrites the parsed language, while the other fields keep the values Gson set.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The custom token that signs the user in to the chat backend.
     */
    public static class Firebase {
        /**
         * Stays null when the "firebase" object lacks a token, so the chat sign-in has to check it
         * first.
         */
        @Expose
        @SerializedName("token")
        protected String token;

        public String getToken() {
            return token;
        }
    }

    /**
     * The session's realtime messaging settings, stored as they come.
     */
    public static class Pubnub {
    }
}
