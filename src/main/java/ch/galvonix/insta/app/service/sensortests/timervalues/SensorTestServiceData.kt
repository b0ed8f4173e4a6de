/*
 * Supplies a fixed pair of sensor test timer values, newly built on each call.
 */
package ch.galvonix.insta.app.service.sensortests.timervalues

object SensorTestServiceData {

    fun getTimeValues(): SensorTestTimerValues {
        return SensorTestTimerValues(
            86400L,
            900L
        )
    }
}
