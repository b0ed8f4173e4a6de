/*
 * Fills the fragment's three injected fields from providers held since construction. injectMembers
 * asks each provider once per call and writes the presenter, adapter and layout manager in that
 * order through the static setters. Those setters assign the fields directly, so the fields must
 * be visible within the package. create builds the same object as the constructor.
 */
package ch.galvonix.insta.app.ui.activealarm;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class ActiveAlarmFragment_MembersInjector implements MembersInjector<ActiveAlarmFragment> {
  /**
   * Each provider decides whether get returns a shared or a new instance.
   */
  private final Provider<ActiveAlarmMvpPresenter<ActiveAlarmMvpView>> mPresenterProvider;

  private final Provider<ActiveAlarmAdapter> mActiveAlarmAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ActiveAlarmFragment_MembersInjector(
      Provider<ActiveAlarmMvpPresenter<ActiveAlarmMvpView>> mPresenterProvider,
      Provider<ActiveAlarmAdapter> mActiveAlarmAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mActiveAlarmAdapterProvider = mActiveAlarmAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ActiveAlarmFragment> create(
      Provider<ActiveAlarmMvpPresenter<ActiveAlarmMvpView>> mPresenterProvider,
      Provider<ActiveAlarmAdapter> mActiveAlarmAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ActiveAlarmFragment_MembersInjector(mPresenterProvider, mActiveAlarmAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ActiveAlarmFragment instance) {
    // If a provider throws here, the fields after it are left unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMActiveAlarmAdapter(instance, mActiveAlarmAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Each static setter can set its one field on its own, without the providers.
   */
  public static void injectMPresenter(ActiveAlarmFragment instance,
      ActiveAlarmMvpPresenter<ActiveAlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMActiveAlarmAdapter(ActiveAlarmFragment instance,
      ActiveAlarmAdapter mActiveAlarmAdapter) {
    instance.mActiveAlarmAdapter = mActiveAlarmAdapter;
  }

  public static void injectMLayoutManager(ActiveAlarmFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
