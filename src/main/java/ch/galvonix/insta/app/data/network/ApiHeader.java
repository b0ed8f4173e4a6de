/*
 * Holds the identification values for API calls: a public part with only an API key, and a
 * protected part that adds an access token, user id, id token, session id and two URLs. ApiHeader
 * is a singleton built by injection from one instance of each part. Its getters return those parts
 * by reference, so any setter call on a part is seen by every holder of the same ApiHeader. Gson
 * annotations name the JSON keys, such as api_key and Authorization.
 */
package ch.galvonix.insta.app.data.network;

import ch.galvonix.insta.app.di.ApiInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiHeader {

    /**
     * The fields are final, but the objects they reference stay mutable through their setters.
     */
    private final PublicApiHeader mPublicApiHeader;
    private final ProtectedApiHeader mProtectedApiHeader;

    @Inject
    public ApiHeader(PublicApiHeader mPublicApiHeader, ProtectedApiHeader mProtectedApiHeader) {
        this.mPublicApiHeader = mPublicApiHeader;
        this.mProtectedApiHeader = mProtectedApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return mPublicApiHeader;
    }

    /**
     * Api header info for public apis that don't need any authorization tokens
     */
    public  static final  class PublicApiHeader {

        @Expose
        @SerializedName("api_key")
        private String mApiKey;

        @Inject
        public PublicApiHeader(@ApiInfo String mApiKey) {
            this.mApiKey = mApiKey;
        }

        public String getApiKey() {
            return mApiKey;
        }

        public void setApiKey(String apiKey) {
            mApiKey = apiKey;
        }
    }

    /**
     * Api header info for protected apis which need authorization tokens to be passed in with request
     */
    public static  final  class ProtectedApiHeader {

        /**
         * Serialized under the key Authorization; it stays null until setAccessToken is called,
         * because the constructor does not set it.
         */
        @Expose
        @SerializedName("Authorization")
        private String accessToken;

        /**
         * Boxed Long, so it can be null, unlike a primitive long.
         */
        @Expose
        @SerializedName("user_id")
        private Long mUserId;

        @Expose
        @SerializedName("api_key")
        private String mApiKey;

        /**
         * Also left null by the constructor until setIdToken is called.
         */
        @Expose
        @SerializedName("id_token")
        private String idToken;

        @Expose
        @SerializedName("sessionId")
        private String sessionId;

        @Expose
        @SerializedName("url")
        private String url;

        @Expose
        @SerializedName("new_url")
        private String newUrl;



        public ProtectedApiHeader(String apiKey, String url, String newUrl, Long userId, String sessionId) {
            this.mApiKey = apiKey;
            this.url = url;
            this.newUrl = newUrl;
            this.mUserId = userId;
            this.sessionId = sessionId;
        }


        public String getAccessToken() {
            return accessToken;
        }

        public String getApiKey() {
            return mApiKey;
        }

        public String getIdToken() {
            return idToken;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUrl() {
            return url;
        }

        public Long getUserId() {
            return mUserId;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setApiKey(String apiKey) {
            this.mApiKey = apiKey;
        }

        public void setIdToken(String idToken) {
            this.idToken = idToken;
        }

        public void setNewUrl(String newUrl) {
            this.newUrl = newUrl;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(Long userId) {
            this.mUserId = userId;
        }
    }
}
