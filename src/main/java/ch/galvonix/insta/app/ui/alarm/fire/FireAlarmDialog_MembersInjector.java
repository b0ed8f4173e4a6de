/*
 * Fills FireAlarmDialog's injected fields from Providers. injectMembers obtains a presenter and a
 * Router and assigns them through the static helpers, which write the fields directly. Those
 * fields therefore have to be reachable from this package.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class FireAlarmDialog_MembersInjector implements MembersInjector<FireAlarmDialog> {

    private final Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider;

    private final Provider<Router> routerProvider;

    public FireAlarmDialog_MembersInjector(Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider, Provider<Router> routerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<FireAlarmDialog> create(Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider, Provider<Router> routerProvider) {
        return new FireAlarmDialog_MembersInjector(mPresenterProvider, routerProvider);
    }

    /**
     * Assigns the field without any check, so a null presenter would be stored as given.
     */
    public static void injectMPresenter(FireAlarmDialog fireAlarmDialog, FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpPresenter) {
        fireAlarmDialog.mPresenter = fireAlarmDialogMvpPresenter;
    }

    public static void injectRouter(FireAlarmDialog fireAlarmDialog, Router router) {
        fireAlarmDialog.router = router;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(FireAlarmDialog instance) {
        // The presenter is set before the router. Each call asks the Providers again, so whether
        // the same instances come back depends on their scope.
        injectMPresenter(instance, this.mPresenterProvider.get());
        injectRouter(instance, this.routerProvider.get());
    }
}
