/*
 * Groups a device model with the action filters, extras and key codes that describe its hardware
 * button events.
 */
package ch.galvonix.insta.app.service.physicalbutton

/**
 * Any field not set stays empty, null or zero.
 */
data class PhysicalButtonKeyEvent(
    val deviceModel: String = "",
    val keyActionFilter: String? = null,
    val keyUpActionFilter: String? = null,
    val keyDownActionFilter: String? = null,
    val keyCodeExtra: String? = null,
    val keyUpCodeExtra: Int? = null,
    val keyDownCodeExtra: Int? = null,
    val keyCode: Int = 0,
    val keyReportType: String? = null,
    val keyReportUpCode: Int = 0,
    val keyReportDownCode: Int = 0
)
