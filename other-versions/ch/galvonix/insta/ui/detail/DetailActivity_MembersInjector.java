/*
 * Sets both presenters on DetailActivity from two providers: the inherited base presenter and the
 * detail presenter.
 */
package ch.galvonix.insta.ui.detail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
	private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

	private final Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider;

	public DetailActivity_MembersInjector(
			Provider<BasePresenter<MvpView>> mBasePresenterProvider,
			Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider) {  
		this.mBasePresenterProvider = mBasePresenterProvider;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<DetailActivity> create(
			Provider<BasePresenter<MvpView>> mBasePresenterProvider,
			Provider<DetailMvpPresenter<DetailMvpView>> mPresenterProvider) {
		return new DetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
	}

	@Override
	public void injectMembers(DetailActivity instance) {
		// The base presenter is set through BaseActivity's injector first, then the detail
		// presenter. Each call takes new values from the providers, so whether they are shared
		// depends on the providers' scope.
		BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());  
		injectMPresenter(instance, mPresenterProvider.get());
	}

	/**
	 * Assigns the field directly, which needs DetailActivity.mPresenter to be visible within this
	 * package.
	 */
	public static void injectMPresenter(DetailActivity instance, DetailMvpPresenter<DetailMvpView> mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
