package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.setting.UserChannelAdapter;

/**
 * Same shape as the recipients adapter factory: there is no provider, only ActivityModule.
 */
public final class ActivityModule_ProvideUserChannelAdapterFactory implements c {
    private final ActivityModule module;

    public ActivityModule_ProvideUserChannelAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public UserChannelAdapter get() {
        return provideUserChannelAdapter(module);
    }

    public static ActivityModule_ProvideUserChannelAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideUserChannelAdapterFactory(module);
    }

    /**
     * A null instance throws NullPointerException before b_2.d is reached.
     */
    public static UserChannelAdapter provideUserChannelAdapter(ActivityModule instance) {
        return (UserChannelAdapter) b_2.d(instance.provideUserChannelAdapter());
    }
}
