/*
 * A single-method callback. Implementations override onResult without restating the default, which
 * Kotlin takes from this declaration.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.resultlistener

interface LoneWorkerActivationListener {

    /**
     * Called when the tests list finishes: with false when a test failed, with true (or no
     * argument, from the save action of the test mode) when the tests passed.
     */
    fun onResult(isPassed: Boolean = true)
}
