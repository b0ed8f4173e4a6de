/*
 * Fills the fragment's injected fields. injectMembers takes a presenter and a data manager from
 * its providers and assigns them through the static helpers, which the fragment's component can
 * also call one at a time.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class FontSizeControllerFragment_MembersInjector implements MembersInjector<FontSizeControllerFragment> {
  private final Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public FontSizeControllerFragment_MembersInjector(
      Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<FontSizeControllerFragment> create(
      Provider<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> mPresenterProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FontSizeControllerFragment_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(FontSizeControllerFragment instance) {
    // The presenter is assigned first, then the data manager; each one comes from its own provider
    // call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * This writes the field directly, so the field must not be private.
   */
  public static void injectMPresenter(FontSizeControllerFragment instance,
      FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDataManager(FontSizeControllerFragment instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
