/*
 * Hands out the navigator holder and router of one shared Cicerone instance, so both use the same
 * command channel.
 */
package ch.galvonix.insta.di.module.navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import javax.inject.Singleton

/**
 * Module which handles dependency injection for the [com.github.terrakok.cicerone.Cicerone] library
 */
class NavigationModule {

    /**
     * Created once for each module instance; both providers read from it.
     */
    private val cicerone = Cicerone.create()

    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }

    @Singleton
    fun provideRouter(): Router {
        return cicerone.router
    }
}
