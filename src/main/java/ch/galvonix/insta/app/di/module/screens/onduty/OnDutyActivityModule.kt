/*
 * Binds the on-duty presenter interface to its concrete implementation as a single instance held
 * by the component.
 */
package ch.galvonix.insta.app.di.module.screens.onduty

import ch.galvonix.insta.app.screens.onduty.OnDutyMvpPresenter
import ch.galvonix.insta.app.screens.onduty.OnDutyMvpView
import ch.galvonix.insta.app.screens.onduty.OnDutyPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object OnDutyActivityModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyMvpPresenter(presenter: OnDutyPresenter<OnDutyMvpView>): OnDutyMvpPresenter<OnDutyMvpView> {
        return presenter
    }

}
