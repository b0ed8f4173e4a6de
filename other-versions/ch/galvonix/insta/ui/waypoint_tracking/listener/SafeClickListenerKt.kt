/*
 * Installs a SafeClickListener with its default 500 ms interval on any View, replacing the click
 * listener set before.
 */
@file:JvmName("SafeClickListenerKt")

package ch.galvonix.insta.ui.waypoint_tracking.listener

import android.view.View

/**
 * Add safe on click listener
 */
fun View.setSafeOnClickListener(onSafeClick: (view: View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
