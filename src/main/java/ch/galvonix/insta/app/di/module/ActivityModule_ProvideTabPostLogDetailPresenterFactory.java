/*
 * Hands Dagger the post-log details tab presenter as a TabPostLogDetailMvpPresenter. Each get()
 * pulls a TabPostLogDetailPresenter from presenterProvider and passes it to
 * ActivityModule.provideTabPostLogDetailPresenter. The module's return value is null-checked by
 * Preconditions.checkNotNullFromProvides and cast to the interface type. Both dependencies are
 * stored once and read on every call.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTabPostLogDetailPresenterFactory implements Factory<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> {
    /**
     * Holds the provideTabPostLogDetailPresenter method that turns the concrete presenter into the
     * value returned by get().
     */
    private final ActivityModule module;

    /**
     * A separate lookup on this provider happens each time get() runs.
     */
    private final Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> presenterProvider;

    public ActivityModule_ProvideTabPostLogDetailPresenterFactory(ActivityModule module,
                                                                  Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> get() {
        // Order matters: the concrete presenter must exist before the module method can receive it
        // as an argument.
        return provideTabPostLogDetailPresenter(module, presenterProvider.get());
    }

    /**
     * Builds the factory without validating its arguments; a null module or provider surfaces as
     * NullPointerException on the first get().
     */
    public static ActivityModule_ProvideTabPostLogDetailPresenterFactory create(ActivityModule module,
                                                                                Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> presenterProvider) {
        return new ActivityModule_ProvideTabPostLogDetailPresenterFactory(module, presenterProvider);
    }

    /**
     * NullPointerException comes from checkNotNullFromProvides when the module method returns
     * null.
     */
    public static TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> provideTabPostLogDetailPresenter(
            ActivityModule instance, TabPostLogDetailPresenter<TabPostLogDetailMvpView> presenter) {
        // A result of Preconditions.checkNotNullFromProvides that is not a TabPostLogDetailMvpPresenter throws ClassCastException
        // here.
        return (TabPostLogDetailMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideTabPostLogDetailPresenter(presenter));
    }
}
