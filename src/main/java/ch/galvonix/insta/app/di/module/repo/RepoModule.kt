/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ch.galvonix.insta.app.di.module.repo

import dagger.Module

@Module
object RepoModule
