package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.helpsupport.HelpSupportMvpPresenter;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportMvpView;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportPresenter;

import javax.inject.Provider;

/**
 * Binds HelpSupportMvpPresenter through ActivityModule.helpSupportMvpView, fed by a
 * HelpSupportPresenter provider.
 */
public final class ActivityModule_HelpSupportMvpViewFactory implements Factory<HelpSupportMvpPresenter<HelpSupportMvpView>> {
    private final ActivityModule module;

    private final Provider<HelpSupportPresenter<HelpSupportMvpView>> presenterProvider;

    public ActivityModule_HelpSupportMvpViewFactory(ActivityModule module, Provider<HelpSupportPresenter<HelpSupportMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Nothing is cached here. Every call runs the provider and the module method again.
     */
    @Override
    public HelpSupportMvpPresenter<HelpSupportMvpView> get() {
        return helpSupportMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_HelpSupportMvpViewFactory create(ActivityModule module, Provider<HelpSupportPresenter<HelpSupportMvpView>> provider) {
        return new ActivityModule_HelpSupportMvpViewFactory(module, provider);
    }

    /**
     * Shared by get() and by callers that already hold a presenter.
     */
    public static HelpSupportMvpPresenter<HelpSupportMvpView> helpSupportMvpView(ActivityModule instance, HelpSupportPresenter<HelpSupportMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.helpSupportMvpView(presenter));
    }
}
