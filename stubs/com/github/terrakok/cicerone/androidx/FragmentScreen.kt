// Stand-in for Cicerone 7 (com.github.terrakok.cicerone.androidx): FragmentScreen, a screen that creates a fragment when it is navigated to.
package com.github.terrakok.cicerone.androidx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen

fun interface FragmentScreen : Screen {
    fun createFragment(factory: FragmentFactory): Fragment
}
