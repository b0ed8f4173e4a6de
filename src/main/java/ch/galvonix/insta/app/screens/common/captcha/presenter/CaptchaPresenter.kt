/*
 * Keeps the current captcha code in memory and compares typed input against it. On a match it
 * tells the view to fire the alarm; otherwise it tells the view to show an error. The code starts
 * empty, so a generate call must come before any check.
 */
package ch.galvonix.insta.app.screens.common.captcha.presenter

import ch.galvonix.insta.app.data.network.model.entity.LabelFeature
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.ui.base.BasePresenter

import com.google.common.math.IntMath

import kotlin.random.Random

class CaptchaPresenter<V : CaptchaMvpView>(
    private val preferencesHelper: PreferencesHelper
) : BasePresenter<V>(), CaptchaMvpPresenter<V> {

    private var captcha: String = ""

    override fun checkCaptchaInput(code: String) {
        // Only an exact string match counts.
        if (code == captcha) {
            getMvpView()?.fireAlarm()
        } else {
            getMvpView()?.showErrorIncorrectInput()
        }

    }

    override fun generateCaptchaCode(length: Int): String {
        // For length 4, min is 1000 and max is 10000. Random.nextInt excludes max, so the code
        // always has exactly length digits and never starts with zero.
        val min = IntMath.pow(10, length - 1)
        val max = IntMath.pow(10, length)
        captcha = Random.nextInt(min, max).toString()

        return captcha
    }

    override fun getCaptchaCode(): String {
        return captcha
    }

    override fun getSubmitBtnLabel(): String? {
        val labelFeatures: LabelFeature? = preferencesHelper.getLabelFeature()

        return labelFeatures?.activateEvent

    }

    /**
     * Replaces the stored code and then pushes it to the view, so the check and the display stay
     * in sync.
     */
    override fun regenerateCaptcha(length: Int) {
        generateCaptchaCode(length)
        getMvpView()?.updateCaptchaCode(captcha)
    }
}
