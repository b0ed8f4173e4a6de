/*
 * Sets the fragment's mPresenter from a Provider. create or the constructor stores the provider,
 * and each injectMembers call takes its get() result and assigns it through injectMPresenter.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExecutionDetailFragment_MembersInjector implements MembersInjector<ExecutionDetailFragment> {
    private final Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider;

    public ExecutionDetailFragment_MembersInjector(Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExecutionDetailFragment> create(Provider<ExecutionDetailMvpPresenter<ExecutionDetailMvpView>> mPresenterProvider) {
        return new ExecutionDetailFragment_MembersInjector(mPresenterProvider);
    }

    public void injectMembers(ExecutionDetailFragment instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why this class shares the fragment's
     * package.
     */
    public static void injectMPresenter(ExecutionDetailFragment instance, ExecutionDetailMvpPresenter<ExecutionDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
