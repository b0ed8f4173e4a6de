/*
 * Fills the fragment's presenter, adapter and layout manager from three providers kept since
 * construction. The constructor or create stores the providers; injectMembers then takes a value
 * from each and passes it to the static setters, which write the package-visible fields directly.
 * In onCreateView the fragment calls the presenter and adapter right after its component's inject
 * call, so both fields must be set by then.
 */
package ch.galvonix.insta.ui.activealarm;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Assigns the fragment's injected fields. Each injectMembers call takes one fresh value from every
 * provider.
 */
public final class ActiveAlarmFragment_MembersInjector implements MembersInjector<ActiveAlarmFragment> {
  /**
   * Providers are stored rather than values, so each injection receives whatever the provider
   * yields at that moment.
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
    // Static factory that does the same as the constructor, typed as the MembersInjector
    // interface.
    return new ActiveAlarmFragment_MembersInjector(mPresenterProvider, mActiveAlarmAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Order of assignment: presenter, then adapter, then layout manager.
   */
  public void injectMembers(ActiveAlarmFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMActiveAlarmAdapter(instance, mActiveAlarmAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Static so a component can set one field on its own; it writes the package-visible field
   * directly.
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
    // The fragment's setUp later makes this manager vertical and attaches it to the list, so it
    // must be assigned before setUp runs.
    instance.mLayoutManager = mLayoutManager;
  }
}
