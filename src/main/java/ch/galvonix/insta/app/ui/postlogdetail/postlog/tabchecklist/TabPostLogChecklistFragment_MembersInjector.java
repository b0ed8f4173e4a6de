/*
 * A Dagger MembersInjector that fills the fragment's injected fields, its presenter and its layout
 * manager, from the providers it holds. injectMembers calls each provider's get() once per
 * injection. Whether fragments share an instance therefore depends on how each provider is scoped.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class TabPostLogChecklistFragment_MembersInjector implements MembersInjector<TabPostLogChecklistFragment> {
  private final Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public TabPostLogChecklistFragment_MembersInjector(
      Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<TabPostLogChecklistFragment> create(
      Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new TabPostLogChecklistFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TabPostLogChecklistFragment instance) {
    // The presenter is assigned before the layout manager. Each value is fetched fresh from its
    // provider on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static helpers write the fragment's package-private fields directly. This class therefore
   * has to stay in the fragment's package.
   */
  public static void injectMPresenter(TabPostLogChecklistFragment instance,
      TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(TabPostLogChecklistFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
