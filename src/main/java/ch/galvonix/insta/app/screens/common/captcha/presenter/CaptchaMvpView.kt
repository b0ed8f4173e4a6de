/*
 * Declares the callbacks a captcha presenter drives: after checking input, or after regenerating a
 * code.
 */
package ch.galvonix.insta.app.screens.common.captcha.presenter

import ch.galvonix.insta.app.ui.base.MvpView

interface CaptchaMvpView : MvpView {

    fun fireAlarm()
    fun showErrorIncorrectInput()
    fun updateCaptchaCode(code: String)
}
