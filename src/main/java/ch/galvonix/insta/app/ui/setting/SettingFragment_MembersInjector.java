/*
 * Dagger members injector for SettingFragment: it holds providers for the presenter and the
 * channel adapter and writes their values into the fragment's two @Inject fields.
 */
package ch.galvonix.insta.app.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
    private final Provider<SettingMvpPresenter<SettingMvpView>> mPresenterProvider;
    private final Provider<UserChannelAdapter> userChannelAdapterProvider;

    public SettingFragment_MembersInjector(Provider<SettingMvpPresenter<SettingMvpView>> mPresenterProvider, Provider<UserChannelAdapter> userChannelAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.userChannelAdapterProvider = userChannelAdapterProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<SettingMvpPresenter<SettingMvpView>> mPresenterProvider, Provider<UserChannelAdapter> userChannelAdapterProvider) {
        return new SettingFragment_MembersInjector(mPresenterProvider, userChannelAdapterProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        // Asks each provider once per call, presenter first; the fields are assigned directly, so
        // they must not be private.
        injectMPresenter(instance, this.mPresenterProvider.get());
        injectUserChannelAdapter(instance, this.userChannelAdapterProvider.get());
    }

    /**
     * Static helpers let generated components set a single field without building an injector.
     */
    public static void injectMPresenter(SettingFragment instance, SettingMvpPresenter<SettingMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectUserChannelAdapter(SettingFragment instance, UserChannelAdapter userChannelAdapter) {
        instance.userChannelAdapter = userChannelAdapter;
    }
}
