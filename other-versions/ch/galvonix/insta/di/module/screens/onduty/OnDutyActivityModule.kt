/*
 * Exposes the concrete on-duty presenter under its MVP presenter interface.
 */
package ch.galvonix.insta.di.module.screens.onduty

import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter
import ch.galvonix.insta.screens.onduty.OnDutyMvpView
import ch.galvonix.insta.screens.onduty.OnDutyPresenter

import javax.inject.Singleton

object OnDutyActivityModule{


    @JvmStatic
    @Singleton
    internal fun provideOnDutyMvpPresenter(presenter:  OnDutyPresenter<OnDutyMvpView>): OnDutyMvpPresenter<OnDutyMvpView>{
        // Returns the injected instance unchanged; only its static type widens to the interface.
        return presenter
    }


}
