/*
 * Fills the activity's two presenter fields from Dagger providers: first the base presenter
 * through the BaseActivity injector, then the screen's own presenter. Each injectMembers call asks
 * both providers for a value at that moment, in that order.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class PostLogDetailActivity_MembersInjector implements MembersInjector<PostLogDetailActivity> {
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider;
    public PostLogDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    @Override
    public void injectMembers(PostLogDetailActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }
    public static MembersInjector<PostLogDetailActivity> create(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider) {
        // Static counterpart of the constructor; it only stores the two providers.
        return new PostLogDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
    }
    public static void injectMPresenter(PostLogDetailActivity instance,
                                        PostLogDetailMvpPresenter<PostLogDetailMvpView> mPresenter) {
        // The direct field write works only because mPresenter is package-visible and this class
        // sits in the same package.
        instance.mPresenter = mPresenter;
    }
}
