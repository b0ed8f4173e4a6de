package ch.galvonix.insta.di.module.screens

/**
 * Module which handles dependency injection for all the screens. When creating a new screen, an
 * appropriate module should be created to inject all the dependencies of the screen.
 *
 * Multiple modules can be added to this module if they are related.
 */
object ScreensModule
