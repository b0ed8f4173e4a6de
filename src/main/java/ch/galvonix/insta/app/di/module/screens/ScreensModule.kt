/*
 * Supplies shared screen helpers: a captcha presenter built on PreferencesHelper, a Dialogs
 * implementation, and a menu configurator that combines dialogs with the Cicerone Router for
 * navigation.
 */
package ch.galvonix.insta.app.di.module.screens

import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpPresenter
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpView
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaPresenter
import ch.galvonix.insta.app.screens.common.dialogs.DefaultDialogs
import ch.galvonix.insta.app.screens.common.dialogs.Dialogs
import ch.galvonix.insta.app.screens.common.menu.DefaultMenuConfigurator
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
object ScreensModule {

    /**
     * Nothing here is scoped, so each injection site gets fresh instances. The MenuConfigurator
     * receives its own new DefaultDialogs through provideDialogs, rather than one shared with
     * other screens.
     */
    @Provides
    @JvmStatic
    internal fun provideCaptchaPresenter(preferencesHelper: PreferencesHelper): CaptchaMvpPresenter<CaptchaMvpView> {
        return CaptchaPresenter<CaptchaMvpView>(preferencesHelper)
    }

    @Provides
    @JvmStatic
    internal fun provideDialogs(): Dialogs {
        return DefaultDialogs()
    }

    @Provides
    @JvmStatic
    internal fun provideMenuConfigurator(dialogs: Dialogs, router: Router): MenuConfigurator {
        return DefaultMenuConfigurator(dialogs, router)
    }
}
