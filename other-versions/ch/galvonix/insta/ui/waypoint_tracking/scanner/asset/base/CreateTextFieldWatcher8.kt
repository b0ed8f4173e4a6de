/*
 * Mirrors each edit of a text field into a task component and records it as a pending item
 * request. After every change the text is URL-encoded and parsed into a JsonElement, stored on the
 * component, then queued through Singleton before the fragment is asked to check its condition.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.base

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import ch.galvonix.insta.Singleton
import ch.galvonix.insta.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.data.network.model.WPTaskDetailItemRequest

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import timber.log.Timber

class CreateTextFieldWatcher8(private val wpTaskDetailItemResponse: WPTaskComponentResponse, private val fragment: DetailBaseFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        var valueJson: JsonElement? = null
        // Empty text clears the value instead of encoding it, but a request carrying null is still
        // queued below.
        if (!TextUtils.isEmpty(editable)) {
            try {
                // URL encoding turns a space into a plus sign, so "a b" becomes "a+b" before Gson
                // parses it into a JsonElement.
                valueJson = Gson().fromJson(
                    URLEncoder.encode(
                        editable.toString(),
                        "utf-8"
                    ), JsonElement::class.java
                )
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                // On this path valueJson stays null, so the component's value is cleared just as
                // for empty text.
                Timber.d("UnsupportedEncodingException")
            }

            wpTaskDetailItemResponse.value = valueJson

        } else {
            wpTaskDetailItemResponse.value = null
        }

        // The request reads the component's value after it was set above, so this assignment must
        // come first.
        val taskItemRequest =
            WPTaskDetailItemRequest(wpTaskDetailItemResponse.id, wpTaskDetailItemResponse.value)
        Singleton.addWPTaskDetailItemRequest(taskItemRequest)
        fragment.checkCondition()
    }
}
