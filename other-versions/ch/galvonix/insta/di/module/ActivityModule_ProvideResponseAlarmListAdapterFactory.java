/*
 * Hands out the ResponseAlarmListAdapter made by ActivityModule.provideResponseAlarmListAdapter.
 * Since that method takes no parameters, the only state held is the module reference.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.alarm.response.ResponseAlarmListAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideResponseAlarmListAdapterFactory implements Provider {
    private final ActivityModule module;

    public ActivityModule_ProvideResponseAlarmListAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideResponseAlarmListAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideResponseAlarmListAdapterFactory(module);
    }

    public static ResponseAlarmListAdapter provideResponseAlarmListAdapter(ActivityModule instance) {
        // A null adapter from the module throws NullPointerException with the message below
        // instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideResponseAlarmListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResponseAlarmListAdapter get() {
        // Each get calls the module again.
        return provideResponseAlarmListAdapter(this.module);
    }
}
