/*
 * Immutable holder pairing a sensor test interval with a sensor test time.
 */
package ch.galvonix.insta.app.service.sensortests.timervalues

data class SensorTestTimerValues(val sensorTestInterval: Long, val sensorTestTime: Long)
