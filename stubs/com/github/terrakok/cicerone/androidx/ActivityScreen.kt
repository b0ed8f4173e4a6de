// Stand-in for Cicerone 7 (com.github.terrakok.cicerone.androidx): ActivityScreen, a screen that builds the Intent of an activity.
package com.github.terrakok.cicerone.androidx

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.Screen

fun interface ActivityScreen : Screen {
    fun createIntent(context: Context): Intent
}
