/*
 * Contract for placing an emergency call to a given phone number from a caller-supplied Context.
 */
package ch.galvonix.insta.app.service.callservice

import android.content.Context

interface CallService {
    fun doEmergencyCall(context: Context, phone: String)
}
