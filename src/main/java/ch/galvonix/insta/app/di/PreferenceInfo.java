/*
 * Runtime-retained qualifier that keeps its binding apart from unqualified ones of the same type.
 */
package ch.galvonix.insta.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
