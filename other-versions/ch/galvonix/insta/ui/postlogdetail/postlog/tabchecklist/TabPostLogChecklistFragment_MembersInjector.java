/*
 * Sets the two injected fields of TabPostLogChecklistFragment. The constructor or create stores
 * one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which writes the field. The static methods can also be called on
 * their own to set just one field.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns the fragment's fields directly, so mPresenter and mLayoutManager must stay non-private.
 */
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
    // Each call takes values from the providers. Whether they are new instances depends on how
    // those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    // The fields are set one after the other and independently, so if this provider throws,
    // mPresenter has already been set.
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes the field with no check, replacing any presenter already set; passing null stores null.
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
