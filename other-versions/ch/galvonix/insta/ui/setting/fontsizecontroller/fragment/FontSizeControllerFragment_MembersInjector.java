/*
 * Fills the fragment's two injected fields from providers. injectMembers draws a presenter and a
 * DataManager and assigns them, presenter first, through the static inject methods. Those methods
 * write the fragment's fields directly from another class, so the fields must stay visible within
 * the package and cannot be private.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FontSizeControllerFragment_MembersInjector implements MembersInjector<FontSizeControllerFragment> {
  private final Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider;

  /**
   * Stored alongside the presenter provider and used only when injectMembers runs.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public FontSizeControllerFragment_MembersInjector(
      Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector rather than as this concrete class.
   */
  public static MembersInjector<FontSizeControllerFragment> create(
      Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FontSizeControllerFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FontSizeControllerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Static so that a caller can set this one field without building an injector.
   */
  public static void injectMPresenter(FontSizeControllerFragment instance,
      FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns the DataManager field alone, the second step of injectMembers.
   */
  public static void injectMDataManager(FontSizeControllerFragment instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
