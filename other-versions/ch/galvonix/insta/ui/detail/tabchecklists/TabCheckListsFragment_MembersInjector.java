/*
 * Supplies TabCheckListsFragment's presenter through Dagger, either per fragment via injectMembers
 * or directly via the static injectMPresenter. The fragment must be injected before onCreateView
 * calls mPresenter.onAttach.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns the presenter into TabCheckListsFragment's package-private mPresenter field.
 */
public final class TabCheckListsFragment_MembersInjector implements MembersInjector<TabCheckListsFragment> {
  /**
   * A provider is held instead of a presenter, so each injection asks it again; its binding
   * decides whether that presenter is shared.
   */
  private final Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider;

  public TabCheckListsFragment_MembersInjector(
      Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TabCheckListsFragment> create(
      Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider) {
    return new TabCheckListsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabCheckListsFragment instance) {
    // Takes the presenter from the provider on each injection call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Needs no injector instance and overwrites any presenter already assigned.
   */
  public static void injectMPresenter(TabCheckListsFragment instance,
      TabCheckListsMvpPresenter<TabCheckListsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
