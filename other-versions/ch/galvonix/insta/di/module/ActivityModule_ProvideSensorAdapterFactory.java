/*
 * Provides the SensorAdapter built by ActivityModule.provideSensorAdapter. The factory keeps just
 * the module and asks it again on each get.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.loneworkertest.SensorAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSensorAdapterFactory implements Provider {
    private final ActivityModule module;

    public ActivityModule_ProvideSensorAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideSensorAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideSensorAdapterFactory(module);
    }

    public static SensorAdapter provideSensorAdapter(ActivityModule instance) {
        // A null from the module becomes a NullPointerException carrying this message, so injected
        // fields never receive null from this path.
        return Preconditions.checkNotNull(instance.provideSensorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SensorAdapter get() {
        return provideSensorAdapter(this.module);
    }
}
