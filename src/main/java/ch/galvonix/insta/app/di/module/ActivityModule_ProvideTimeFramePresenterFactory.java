/*
 * Provides the time frame dialog presenter to Dagger as a TimeFrameDialogMvpPresenter. get()
 * fetches a TimeFramePresenter from presenterProvider, runs it through
 * ActivityModule.provideTimeFramePresenter, and returns the result after a null check. Module and
 * provider are set once in the constructor and only read afterwards.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFramePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTimeFramePresenterFactory implements Factory<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> {
    /**
     * Owner of provideTimeFramePresenter, which decides the object that get() returns.
     */
    private final ActivityModule module;

    /**
     * Looked up once per get() call, never cached in this class.
     */
    private final Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider;

    public ActivityModule_ProvideTimeFramePresenterFactory(ActivityModule module,
                                                           Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> get() {
        // The provider lookup comes first because its result is the module method's argument.
        return provideTimeFramePresenter(module, presenterProvider.get());
    }

    /**
     * No argument validation; nulls fail with NullPointerException when get() is first called.
     */
    public static ActivityModule_ProvideTimeFramePresenterFactory create(ActivityModule module,
                                                                         Provider<TimeFramePresenter<TimeFrameDialogMvpView>> presenterProvider) {
        return new ActivityModule_ProvideTimeFramePresenterFactory(module, presenterProvider);
    }

    /**
     * Static so the null check and cast can run for a presenter obtained outside any Provider.
     */
    public static TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> provideTimeFramePresenter(
            ActivityModule instance, TimeFramePresenter<TimeFrameDialogMvpView> presenter) {
        // Throws ClassCastException when Preconditions.checkNotNullFromProvides returns something other than a
        // TimeFrameDialogMvpPresenter.
        return (TimeFrameDialogMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideTimeFramePresenter(presenter));
    }
}
