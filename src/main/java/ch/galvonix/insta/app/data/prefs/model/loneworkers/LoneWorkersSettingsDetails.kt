package ch.galvonix.insta.app.data.prefs.model.loneworkers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a key missing from the JSON reaches callers as null.
 */
data class LoneWorkersSettingsDetails(
        /**
         * Indicates whether auto-refresh is enabled or not
         */
        @Expose @SerializedName("isAutoRefreshEnabled") val isAutoRefreshEnabled: Boolean?,
        /**
         * Ping interval
         */
        @Expose @SerializedName("pingInterval") val pingInterval: Long?
)
