/*
 * Runtime-retained qualifier whose int value is part of its identity, so @Orientation(1) and
 * @Orientation(2) mark different bindings.
 */
package ch.galvonix.insta.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Orientation {
    int value();
}
