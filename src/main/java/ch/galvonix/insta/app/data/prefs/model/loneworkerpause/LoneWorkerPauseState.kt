/*
 * Integer codes for the two pause states: resumed is 0, paused is 1.
 */
package ch.galvonix.insta.app.data.prefs.model.loneworkerpause

object LoneWorkerPauseState {
    const val RESUMED: Int = 0
    const val PAUSED: Int = 1
}
