/*
 * View extension that installs a SafeClickListener with the default 500 ms interval, replacing the
 * view's current click listener.
 */
@file:JvmName("SafeClickListenerKt")

package ch.galvonix.insta.app.ui.waypoint_tracking.listener

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
