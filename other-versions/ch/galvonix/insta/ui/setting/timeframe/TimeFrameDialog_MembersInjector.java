/*
 * Fills the dialog's mPresenter field from a provider. injectMembers asks the provider for an
 * instance on each call and stores it through the static injectMPresenter, which can also be
 * called directly with a presenter that is already built.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TimeFrameDialog_MembersInjector implements MembersInjector<TimeFrameDialog> {

    private final Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProvider;

    public TimeFrameDialog_MembersInjector(Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TimeFrameDialog> create(
            Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProviderProvider) {

        return new TimeFrameDialog_MembersInjector(mPresenterProviderProvider);
    }

    @Override
    public void injectMembers(TimeFrameDialog instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(TimeFrameDialog instance,
            TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> mPresenter) {
        // Writes the package-visible field directly, so the field cannot be made private without
        // breaking this assignment.
        instance.mPresenter = mPresenter;
    }
}
