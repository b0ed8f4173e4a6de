package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFramePresenter;

import javax.inject.Provider;

/**
 * Supplies the time frame dialog presenter. The concrete TimeFramePresenter comes from the
 * provider, and the module returns it as a TimeFrameDialogMvpPresenter.
 */
public final class ActivityModule_ProvideTimeFramePresenterFactory implements c {
    private final ActivityModule module;

    private final Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider;

    public ActivityModule_ProvideTimeFramePresenterFactory(ActivityModule module,
                                                           Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> get() {
        return provideTimeFramePresenter(module, presenterProvider.get());
    }

    /**
     * Builds a new factory on every call; nothing here is cached.
     */
    public static ActivityModule_ProvideTimeFramePresenterFactory create(ActivityModule module,
                                                                         Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
        return new ActivityModule_ProvideTimeFramePresenterFactory(module, presenterProvider);
    }

    public static TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> provideTimeFramePresenter(
            ActivityModule instance, TimeFramePresenter<TimeFrameDialogMvpView> presenter) {
        // Throws ClassCastException when b_2.d returns something other than a
        // TimeFrameDialogMvpPresenter.
        return (TimeFrameDialogMvpPresenter) b_2.d(instance.provideTimeFramePresenter(presenter));
    }
}
