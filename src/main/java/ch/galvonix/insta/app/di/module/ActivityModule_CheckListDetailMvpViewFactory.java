package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpPresenter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpView;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailPresenter;

import javax.inject.Provider;

/**
 * Binds CheckListDetailMvpPresenter by passing a CheckListDetailPresenter to
 * ActivityModule.checkListDetailMvpView.
 */
public final class ActivityModule_CheckListDetailMvpViewFactory implements Factory<CheckListDetailMvpPresenter<CheckListDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<CheckListDetailPresenter<CheckListDetailMvpView>> presenterProvider;

    /**
     * Both fields are final, so these references are kept for the factory's lifetime and never
     * replaced.
     */
    public ActivityModule_CheckListDetailMvpViewFactory(ActivityModule module, Provider<CheckListDetailPresenter<CheckListDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call goes back to the provider, so repeated calls yield the same presenter only if the
     * provider does.
     */
    @Override
    public CheckListDetailMvpPresenter<CheckListDetailMvpView> get() {
        return checkListDetailMvpView(module, presenterProvider.get());
    }

    public static CheckListDetailMvpPresenter<CheckListDetailMvpView> checkListDetailMvpView(ActivityModule instance, CheckListDetailPresenter<CheckListDetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.checkListDetailMvpView(presenter));
    }

    public static ActivityModule_CheckListDetailMvpViewFactory create(ActivityModule module, Provider<CheckListDetailPresenter<CheckListDetailMvpView>> provider) {
        return new ActivityModule_CheckListDetailMvpViewFactory(module, provider);
    }
}
