package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.base

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import ch.galvonix.insta.app.Singleton
import ch.galvonix.insta.app.data.network.model.WPTaskComponentResponse
import ch.galvonix.insta.app.data.network.model.WPTaskDetailItemRequest

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import timber.log.Timber

class ResponseTextWatcherCopy(private val response: WPTaskComponentResponse, private val fragment: DetailBaseFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Empty text stores null rather than an empty JSON value.
        if (!TextUtils.isEmpty(s)) {
            var element: JsonElement? = null
            try {
                // The text is URL-encoded before Gson parses it, so "a b" is read as a+b. If
                // encoding fails, the element stays null.
                element = Gson().fromJson(URLEncoder.encode(s.toString(), "utf-8"), JsonElement::class.java)
            } catch (e: UnsupportedEncodingException) {
                Timber.d("UnsupportedEncodingException")
            }
            response.value = element
        } else {
            response.value = null
        }
        // Every edit, including clearing the field, queues a request with the current value and
        // then re-evaluates the fragment.
        Singleton.addWPTaskDetailItemRequest(WPTaskDetailItemRequest(response.id, response.value))
        fragment.checkCondition()

    }

}
