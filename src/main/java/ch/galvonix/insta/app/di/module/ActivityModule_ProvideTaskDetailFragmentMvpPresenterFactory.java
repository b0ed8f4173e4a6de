/*
 * Supplies the asset task detail fragment presenter to Dagger under its
 * AssetTaskDetailFragmentMvpPresenter type. Each get() obtains an AssetTaskDetailFragmentPresenter
 * from presenterProvider and passes it to ActivityModule.provideTaskDetailFragmentMvpPresenter.
 * The module's result is checked for null and cast before being returned. The stored module and
 * provider never change after construction.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory implements Factory<AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView>> {
    /**
     * Supplies provideTaskDetailFragmentMvpPresenter, the step that maps the concrete presenter to
     * the interface type.
     */
    private final ActivityModule module;

    /**
     * Resolved afresh on each get(); sharing across calls depends on the provider's own binding.
     */
    private final Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider;

    public ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory(ActivityModule module,
                                                                       Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> get() {
        // If presenterProvider.get() throws, the module method is never reached.
        return provideTaskDetailFragmentMvpPresenter(module, presenterProvider.get());
    }

    /**
     * Static factory equivalent to the constructor; it stores the arguments unchecked.
     */
    public static ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory create(ActivityModule module,
                                                                                     Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider) {
        return new ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory(module, presenterProvider);
    }

    /**
     * Usable without a Provider when the caller already has the concrete presenter.
     */
    public static AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> provideTaskDetailFragmentMvpPresenter(
            ActivityModule instance, AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> presenter) {
        // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
        // null, so callers never receive null.
        return (AssetTaskDetailFragmentMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideTaskDetailFragmentMvpPresenter(presenter));
    }
}
