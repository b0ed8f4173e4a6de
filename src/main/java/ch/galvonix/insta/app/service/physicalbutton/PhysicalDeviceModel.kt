/*
 * Decides whether a device model string names a device with a supported hardware button by
 * checking it against a fixed list of model fragments.
 */
package ch.galvonix.insta.app.service.physicalbutton

object PhysicalDeviceModel {
    private const val X_COVER = "xcover"
    const val ECOM = "ecom"
    private const val IS_520 = "IS520"
    private const val IS_520_1 = "IS520.1"
    private const val IS_520_2 = "IS520.2"
    private const val IS_530 = "IS530"
    private const val IS_530_1 = "IS530.1"
    private const val IS_530_2 = "IS530.2"
    private const val IS_540 = "IS540"
    private const val IS_655_2 = "IS655_2"
    private const val IS_655 = "IS655"
    private const val IS_330_RG =  "IS330.RG"
    private const val ECOM_02 =  "Smart-Ex02"
    const val I_SAFE = "IS"
    private const val CORE_Z5 = "CORE-Z5"
    private const val TE_620G = "TE620G"
    private const val TE_620 = "TE620"
    private const val XP_10 = "XP10"
    private const val EVOLVE = "EVOLVE"
    const val SAMSUNG_X_COVER = "xcover"

    /**
     * Any one match is enough, so the overlapping entries IS520 and IS520.1 give the same result;
     * ECOM and I_SAFE are not listed.
     */
    private val supportedDevices = listOf(
        X_COVER,
        IS_540,
        IS_520,
        IS_520_1,
        IS_520_2,
        IS_530,
        IS_530_1,
        IS_530_2,
        IS_655,
        IS_655_2,
        IS_330_RG,
        ECOM_02,
        CORE_Z5,
        TE_620G,
        TE_620,
        XP_10,
        EVOLVE
    )

    fun isPhysicalButtonSupported(deviceModel: String): Boolean {
        for (device in supportedDevices) {
            // Case-sensitive substring test: "IS520.1-X" matches IS520 and returns true, while
            // "Galaxy XCover" fails. An empty deviceModel never matches.
            if (deviceModel.contains(device)) return true
        }
        return false
    }
}
