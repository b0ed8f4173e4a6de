/*
 * Fills the three injected fields of ResponseAlarmDialog from providers. injectMembers asks each
 * provider for a value on every call and hands it to a static setter, in the order presenter, list
 * adapter, layout manager. The setters write the package-visible fields directly, which is why the
 * dialog keeps those fields non-private. create only wraps the three providers in a new injector.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class ResponseAlarmDialog_MembersInjector implements MembersInjector<ResponseAlarmDialog> {
  private final Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> mPresenterProvider;

  private final Provider<ResponseAlarmListAdapter> mListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ResponseAlarmDialog_MembersInjector(
      Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> mPresenterProvider,
      Provider<ResponseAlarmListAdapter> mListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ResponseAlarmDialog> create(
      Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> mPresenterProvider,
      Provider<ResponseAlarmListAdapter> mListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ResponseAlarmDialog_MembersInjector(
        mPresenterProvider, mListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ResponseAlarmDialog instance) {
    // Each injection calls get again, so the dialog receives whatever instance each provider
    // returns at that moment, shared or new depending on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      ResponseAlarmDialog instance,
      ResponseAlarmPresenter<ResponseAlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMListAdapter(
      ResponseAlarmDialog instance, ResponseAlarmListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMLayoutManager(
      ResponseAlarmDialog instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
