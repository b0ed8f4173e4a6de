/*
 * Parses JSON strings with Gson. One method keeps a parsed object in a shared static field, and
 * the other builds a CustomFirebaseConfig from a services-style configuration document.
 */
package ch.galvonix.insta.app.utils;

import ch.galvonix.insta.domain.common.api.CustomFirebaseConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import timber.log.Timber;

public class JsonService {

    /**
     * Null until getJsonConfigValues runs, and replaced on every call.
     */
    public static JsonObject parsedJsonKeys;

    public static void getJsonConfigValues (String jsonKeys) {
        Timber.d("getJsonConfigValues");
        parsedJsonKeys = JsonParser.parseString(jsonKeys).getAsJsonObject();
    }

    /**
     * A missing section or key leaves the matching value null. Only the first client and its first
     * api_key entry are read.
     */
    public static CustomFirebaseConfig parseCustomFirebaseConfig(String configJson){
        JsonObject jsonObject = null;
        try{
            jsonObject = JsonParser.parseString(configJson).getAsJsonObject();
        } catch (IllegalStateException e){
            Timber.e(e.getMessage());
        }

        if(jsonObject == null){
            return CustomFirebaseConfig.Companion.getEmptyConfig();
        }

        String projectId = null;
        String firebaseUrl = null;
        String storageBucket = null;

        if(jsonObject.get("project_info") != null){
            JsonObject project_info= jsonObject.get("project_info").getAsJsonObject();

            projectId = project_info.get("project_id") != null ? project_info.get("project_id").getAsString() : null;
            firebaseUrl = project_info.get("firebase_url") != null ? project_info.get("firebase_url").getAsString() : null;
            storageBucket = project_info.get("storage_bucket") != null ? project_info.get("storage_bucket").getAsString() : null;
        }
         String googleAppId = null;
         String apiKeyCurrentKey = null;

        if(jsonObject.get("client") != null) {
            JsonObject client = null;

            if (jsonObject.get("client") != null && jsonObject.get("client").getAsJsonArray().get(0) != null) {
                client = jsonObject.get("client").getAsJsonArray().get(0).getAsJsonObject();
            }
            if (client != null && client.get("api_key") != null
                    && client.get("api_key").getAsJsonArray().get(0) != null) {
                apiKeyCurrentKey = client.get("api_key").getAsJsonArray().get(0).getAsJsonObject().get("current_key").getAsString();
            }
            JsonObject clientInfo = null;

            if (client != null && client.get("client_info") != null){
                clientInfo = client.get("client_info").getAsJsonObject();
            }
            if (clientInfo != null && clientInfo.get("mobilesdk_app_id") != null) {
                googleAppId = clientInfo.get("mobilesdk_app_id").getAsString();
            }
        }

        // The constructor order is the app id, URL, API key, project id and storage bucket.
        return new CustomFirebaseConfig(googleAppId, firebaseUrl, apiKeyCurrentKey, projectId, storageBucket);
    }
}
