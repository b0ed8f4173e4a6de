// Stand-in for Cicerone 7 (com.github.terrakok.cicerone.androidx): AppNavigator, which starts activities and replaces fragments in a container, tagged and back-stacked by screen key.
package com.github.terrakok.cicerone.androidx

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

open class AppNavigator(
    protected val activity: FragmentActivity,
    protected val containerId: Int
) : Navigator {

    protected val fragmentManager: FragmentManager = activity.supportFragmentManager

    /** Screen keys of the back stack, kept in step with the transactions committed below. */
    private val localStackCopy = mutableListOf<String>()

    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        localStackCopy.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name ?: "")
        }
        for (command in commands) {
            when (command) {
                is Forward -> forward(command.screen)
                is Replace -> replace(command.screen)
                is BackTo -> backTo(command.screen)
                is Back -> back()
            }
        }
    }

    private fun forward(screen: Screen) {
        // Activities start without checking that the Intent resolves, so startActivity throws when
        // nothing handles it, while Cicerone first resolves it and skips the start.
        when (screen) {
            is ActivityScreen -> activity.startActivity(screen.createIntent(activity))
            is FragmentScreen -> commitFragment(screen, true)
        }
    }

    private fun replace(screen: Screen) {
        when (screen) {
            is ActivityScreen -> {
                activity.startActivity(screen.createIntent(activity))
                activity.finish()
            }
            is FragmentScreen -> {
                if (localStackCopy.isNotEmpty()) {
                    fragmentManager.popBackStack()
                    localStackCopy.removeAt(localStackCopy.size - 1)
                    commitFragment(screen, true)
                } else {
                    commitFragment(screen, false)
                }
            }
        }
    }

    private fun back() {
        if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.size - 1)
        } else {
            activity.finish()
        }
    }

    private fun backTo(screen: Screen?) {
        val index = if (screen == null) -1 else localStackCopy.lastIndexOf(screen.screenKey)
        if (index < 0) {
            // Back to the root: every back-stack entry goes.
            localStackCopy.clear()
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            while (localStackCopy.size > index + 1) localStackCopy.removeAt(localStackCopy.size - 1)
            fragmentManager.popBackStack(localStackCopy[index], 0)
        }
    }

    private fun commitFragment(screen: FragmentScreen, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentManager.fragmentFactory)
        val transaction = fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(containerId, fragment, screen.screenKey)
        if (addToBackStack) {
            transaction.addToBackStack(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        }
        transaction.commit()
    }
}
