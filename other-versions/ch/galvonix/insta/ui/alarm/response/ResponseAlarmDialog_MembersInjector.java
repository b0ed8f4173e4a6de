/*
 * Fills the three injected fields of ResponseAlarmDialog from providers. injectMembers takes one
 * value from each provider and assigns the presenter, then the list adapter, then the layout
 * manager. The static inject methods write the dialog's fields directly. That requires those
 * fields to be non-private and in the same package, which is why they carry no access modifier in
 * the dialog.
 */
package ch.galvonix.insta.ui.alarm.response;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseAlarmDialog_MembersInjector implements MembersInjector<ResponseAlarmDialog> {
  /**
   * One provider per injected field, stored at construction and only read again in injectMembers.
   */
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
    return new ResponseAlarmDialog_MembersInjector(mPresenterProvider, mListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ResponseAlarmDialog instance) {
    // Each get call returns whatever the provider's scope yields, new or shared; this class keeps
    // no instance itself.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(ResponseAlarmDialog instance,
      ResponseAlarmPresenter<ResponseAlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMListAdapter(ResponseAlarmDialog instance,
      ResponseAlarmListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMLayoutManager(ResponseAlarmDialog instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
