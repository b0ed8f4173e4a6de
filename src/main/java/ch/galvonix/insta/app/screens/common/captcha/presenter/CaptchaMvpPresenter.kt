/*
 * Declares the captcha presenter contract for a CaptchaMvpView: producing a code of a given
 * length, checking typed input against it, and supplying an optional submit label.
 */
package ch.galvonix.insta.app.screens.common.captcha.presenter

import ch.galvonix.insta.app.ui.base.MvpPresenter

interface CaptchaMvpPresenter<V : CaptchaMvpView> : MvpPresenter<V> {
    fun checkCaptchaInput(code: String)
    fun generateCaptchaCode(length: Int): String
    fun getCaptchaCode(): String
    fun getSubmitBtnLabel(): String?
    fun regenerateCaptcha(length: Int)
}
