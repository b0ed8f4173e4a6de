/*
 * Fills the injectable fields of a SensorWarningActivity from four providers: the base presenter,
 * the screen presenter, the call service and the data manager. A caller builds it with create and
 * then calls injectMembers on each activity. That method pulls a fresh value from each provider in
 * turn and hands it to the matching static setter. The static setters write the activity's fields
 * directly, so they can also be used alone with values obtained elsewhere.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class SensorWarningActivity_MembersInjector implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider;

  private final Provider<CallService> callServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SensorWarningActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider,
      Provider<CallService> callServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.callServiceProvider = callServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider,
      Provider<CallService> callServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new SensorWarningActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider, callServiceProvider, dataManagerProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped entry point casts, so passing anything other than a SensorWarningActivity throws
    // ClassCastException.
    injectMembers((SensorWarningActivity) instance);
  }

  public void injectMembers(SensorWarningActivity instance) {
    // The base presenter field is declared in the parent activity type, so its setter comes from
    // the base class injector rather than this class. It is set first, before the screen's own
    // fields.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectCallService(instance, callServiceProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Each static setter only assigns the field. Nothing here checks for null, so a null from a
   * provider is stored as is.
   */
  public static void injectCallService(SensorWarningActivity instance, CallService callService) {
    instance.callService = callService;
  }

  public static void injectDataManager(SensorWarningActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMPresenter(
      SensorWarningActivity instance,
      SensorWarningMvpPresenter<SensorWarningMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
