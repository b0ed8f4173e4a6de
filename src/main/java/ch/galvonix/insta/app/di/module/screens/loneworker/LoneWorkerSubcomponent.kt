/*
 * Dagger subcomponent that performs member injection for the lone-worker activity and for its tab
 * and test fragments. A caller gets the Builder from a parent component, passes the current
 * Activity and calls build. It then calls the inject overload that matches each screen. Every
 * screen injected through one built instance shares that instance's LwScope bindings.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker

import android.app.Activity

import ch.galvonix.insta.app.di.scope.lwsope.LwScope
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Bindings annotated with LwScope are created once per built subcomponent instance, so two screens
 * share them only when both are injected through the same instance.
 */
@LwScope
@Subcomponent
interface LoneWorkerSubcomponent {

    fun inject(fragment: LoneWorkerTestsListFragment)

    fun inject(fragment: LoneWorkerGpsTestFragment)

    fun inject(fragment: LoneWorkerManualTestFragment)

    fun inject(fragment: LoneWorkerWifiTestFragment)

    fun inject(fragment: LoneWorkerConnectionTestFragment)

    fun inject(fragment: LoneWorkerPhysicalButtonTestFragment)

    fun inject(fragment: LoneWorkerVerticalTestFragment)

    fun inject(fragment: LoneWorkerNoMovingTestFragment)

    fun inject(fragment: LoneWorkerSpeakerTestFragment)

    fun inject(fragment: LoneWorkerMainTabsFragment)

    fun inject(fragment: LoneWorkerActivationTabFragment)

    fun inject(activity: LoneWorkerActivity)

    @Subcomponent.Builder
    interface Builder {
        // @BindsInstance makes the passed Activity injectable as android.app.Activity inside this
        // graph. It must be supplied before build, or the generated builder rejects the build.
        fun activity(@BindsInstance activity: Activity): Builder

        // Returns a new subcomponent with its own LwScope instances, so each call starts a
        // separate set of scoped objects.
        fun build(): LoneWorkerSubcomponent
    }
}
