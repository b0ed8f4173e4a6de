/*
 * Contract for a beacon location scanner that is started from weak references to a context and a
 * data manager, and can be stopped.
 */
package ch.galvonix.insta.app.service.blelocation

import android.content.Context
import ch.galvonix.insta.app.data.DataManager
import java.lang.ref.WeakReference

interface BleLocationService {

    fun getInstance(): BleLocationService

    fun startScan(context: WeakReference<Context>,
                  dataManager: WeakReference<DataManager>)

    fun stopScan()
}
