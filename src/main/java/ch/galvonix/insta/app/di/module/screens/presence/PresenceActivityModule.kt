/*
 * Binds the injected PresencePresenter<PresenceMvpView> to its PresenceMvpPresenter interface and
 * returns that instance unchanged, so Dagger must be able to build the concrete presenter itself.
 */
package ch.galvonix.insta.app.di.module.screens.presence

import ch.galvonix.insta.app.screens.presence.PresenceMvpPresenter
import ch.galvonix.insta.app.screens.presence.PresenceMvpView
import ch.galvonix.insta.app.screens.presence.PresencePresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PresenceActivityModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresenceMvpPresenter(presenter: PresencePresenter<PresenceMvpView>): PresenceMvpPresenter<PresenceMvpView> =
        presenter
}
