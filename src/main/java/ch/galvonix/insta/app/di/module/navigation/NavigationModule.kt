/*
 * Exposes the Router and NavigatorHolder of one Cicerone instance as singletons, so commands sent
 * through the Router reach whichever navigator is attached to the holder.
 */
package ch.galvonix.insta.app.di.module.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @Singleton
    fun provideRouter(): Router {
        return cicerone.router
    }
}
