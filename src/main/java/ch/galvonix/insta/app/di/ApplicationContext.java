/*
 * Runtime-retained qualifier; ApplicationComponent.context() returns the Context bound under it.
 */
package ch.galvonix.insta.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
