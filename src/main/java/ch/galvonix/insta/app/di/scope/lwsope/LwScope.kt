/*
 * Custom Dagger scope annotation, retained at runtime, for marking scoped bindings.
 */
package ch.galvonix.insta.app.di.scope.lwsope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class LwScope
