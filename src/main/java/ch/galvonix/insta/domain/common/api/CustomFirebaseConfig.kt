/*
 * Holds Firebase connection settings, each of which may be null.
 */
package ch.galvonix.insta.domain.common.api

data class CustomFirebaseConfig(
    val applicationId: String?,
    val firebaseUrl: String?,
    val apiKey: String?,
    val projectId: String?,
    val storageBucket: String?
) {
    companion object {
        /**
         * Builds a config whose five fields are all null.
         */
        fun getEmptyConfig(): CustomFirebaseConfig =
            CustomFirebaseConfig(null, null, null, null, null)
    }
}
