package ch.galvonix.insta.di.component;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_MessageMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_PostLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_PostLogMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProfileMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideOneTimePasswordPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePermissionPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePinCodePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSettingPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSplashPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTabPostLogDetailPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_SensorWarningMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabCheckListsMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabDocumentsMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabLWMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabRecipientsMvpViewFactory;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpView;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWPresenter;
import ch.galvonix.insta.ui.main.MainMvpView;
import ch.galvonix.insta.ui.main.MainPresenter;
import ch.galvonix.insta.ui.main.MainPresenter_Factory;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpView;
import ch.galvonix.insta.ui.permission.PermissionPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;
import ch.galvonix.insta.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.ui.profile.ProfileMvpView;
import ch.galvonix.insta.ui.profile.ProfilePresenter;
import ch.galvonix.insta.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.ui.register.RegisterMvpView;
import ch.galvonix.insta.ui.register.RegisterPresenter;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningPresenter;
import ch.galvonix.insta.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.ui.setting.SettingMvpView;
import ch.galvonix.insta.ui.setting.SettingPresenter;
import ch.galvonix.insta.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.ui.splash.SplashMvpView;
import ch.galvonix.insta.ui.splash.SplashPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;

import javax.inject.Provider;

/**
 * Wires the application's dependencies; holds the helpers that build presenters for the UI screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not final and set outside these getters, so it must be assigned before any presenter getter
   * runs; otherwise the first get() call fails with a NullPointerException. get() is called once
   * per presenter built, and whether callers share one DataManager depends on how this provider is
   * scoped.
   */
  private Provider<DataManager> provideDataManagerProvider;
  /**
   * Final and used as the source of the scheduler provider, the composite disposable and every
   * interface-typed presenter, so one component always works against one ActivityModule.
   */
  private final ActivityModule activityModule;

  private MainPresenter<MainMvpView> getMainPresenterOfMainMvpView() {
    // The only presenter that passes through injectMainPresenter before it is returned, so
    // anything that step fills in after construction is set only here. A MainPresenter built
    // straight from MainPresenter_Factory.newInstance elsewhere would lack it.
    return injectMainPresenter(MainPresenter_Factory.newInstance(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule)));
  }

  private MessageMvpPresenter<MessageMvpView> getMessageMvpPresenterOfMessageMvpView() {
    // The concrete presenter is handed to ActivityModule, which returns it under the
    // MessageMvpPresenter interface. Every call builds a fresh presenter, so two calls never
    // return the same object.
    return ActivityModule_MessageMvpViewFactory.messageMvpView(activityModule, getMessagePresenterOfMessageMvpView());
  }

  private MessagePresenter<MessageMvpView> getMessagePresenterOfMessageMvpView() {
    // Argument order is DataManager, scheduler provider, composite disposable, and every presenter
    // constructor below takes the same three in that order. The scheduler and disposable module
    // methods run anew on each call and nothing is cached here, so whether two presenters share a
    // disposable depends only on ActivityModule.
    return new MessagePresenter<MessageMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private OneTimePasswordMvpPresenter<OneTimePasswordMvpView> getOneTimePasswordMvpPresenterOfOneTimePasswordMvpView() {
    // Each call constructs a new OneTimePasswordPresenter and lets ActivityModule return it as the
    // interface type. Nothing is reused between calls.
    return ActivityModule_ProvideOneTimePasswordPresenterFactory.provideOneTimePasswordPresenter(activityModule, getOneTimePasswordPresenterOfOneTimePasswordMvpView());
  }

  private OneTimePasswordPresenter<OneTimePasswordMvpView> getOneTimePasswordPresenterOfOneTimePasswordMvpView() {
    return new OneTimePasswordPresenter<OneTimePasswordMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PermissionMvpPresenter<PermissionMvpView> getPermissionMvpPresenterOfPermissionMvpView() {
    // Builds a new PermissionPresenter on every call, then returns it through ActivityModule as
    // PermissionMvpPresenter.
    return ActivityModule_ProvidePermissionPresenterFactory.providePermissionPresenter(activityModule, getPermissionPresenterOfPermissionMvpView());
  }

  private PermissionPresenter<PermissionMvpView> getPermissionPresenterOfPermissionMvpView() {
    return new PermissionPresenter<PermissionMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PinCodeMvpPresenter<PinCodeMvpView> getPinCodeMvpPresenterOfPinCodeMvpView() {
    // The PIN-code presenter is rebuilt per call and returned as the interface type by
    // ActivityModule.
    return ActivityModule_ProvidePinCodePresenterFactory.providePinCodePresenter(activityModule, getPinCodePresenterOfPinCodeMvpView());
  }

  private PinCodePresenter<PinCodeMvpView> getPinCodePresenterOfPinCodeMvpView() {
    return new PinCodePresenter<PinCodeMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PostLogDetailMvpPresenter<PostLogDetailMvpView> getPostLogDetailMvpPresenterOfPostLogDetailMvpView() {
    // Wraps a fresh PostLogDetailPresenter. The ActivityModule method name refers to the view, but
    // it takes and returns the presenter.
    return ActivityModule_PostLogDetailMvpViewFactory.postLogDetailMvpView(activityModule, getPostLogDetailPresenterOfPostLogDetailMvpView());
  }

  private PostLogDetailPresenter<PostLogDetailMvpView> getPostLogDetailPresenterOfPostLogDetailMvpView() {
    return new PostLogDetailPresenter<PostLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PostLogMvpPresenter<PostLogMvpView> getPostLogMvpPresenterOfPostLogMvpView() {
    // As above, the module method named for the view returns the presenter interface around a
    // newly built PostLogPresenter.
    return ActivityModule_PostLogMvpViewFactory.postLogMvpView(activityModule, getPostLogPresenterOfPostLogMvpView());
  }

  private PostLogPresenter<PostLogMvpView> getPostLogPresenterOfPostLogMvpView() {
    return new PostLogPresenter<PostLogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
    // Each call yields a distinct ProfilePresenter, exposed as ProfileMvpPresenter.
    return ActivityModule_ProfileMvpViewFactory.profileMvpView(activityModule, getProfilePresenterOfProfileMvpView());
  }

  private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
    return new ProfilePresenter<ProfileMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private RegisterMvpPresenter<RegisterMvpView> getRegisterMvpPresenterOfRegisterMvpView() {
    // A new RegisterPresenter is built per call and returned through ActivityModule.
    return ActivityModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(activityModule, getRegisterPresenterOfRegisterMvpView());
  }

  private RegisterPresenter<RegisterMvpView> getRegisterPresenterOfRegisterMvpView() {
    return new RegisterPresenter<RegisterMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ResponseAlarmPresenter<ResponseAlarmMvpView> getResponseAlarmPresenterOfResponseAlarmMvpView() {
    // Returned as the concrete type with no ActivityModule step, unlike most presenters here. Code
    // that needs it must ask for ResponseAlarmPresenter itself.
    return new ResponseAlarmPresenter<ResponseAlarmMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>
      getScannerCameraFragmentPresenterOfScannerCameraFragmentMvpView() {
    // Like ResponseAlarmPresenter, this one has no interface-typed wrapper getter. A new presenter
    // with its own module-provided scheduler and disposable is made on each call.
    return new ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SensorWarningMvpPresenter<SensorWarningMvpView> getSensorWarningMvpPresenterOfSensorWarningMvpView() {
    // The ActivityModule method named for the view takes the concrete presenter and returns it as
    // SensorWarningMvpPresenter.
    return ActivityModule_SensorWarningMvpViewFactory.sensorWarningMvpView(activityModule, getSensorWarningPresenterOfSensorWarningMvpView());
  }

  private SensorWarningPresenter<SensorWarningMvpView> getSensorWarningPresenterOfSensorWarningMvpView() {
    return new SensorWarningPresenter<SensorWarningMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SettingMvpPresenter<SettingMvpView> getSettingMvpPresenterOfSettingMvpView() {
    // Returns a newly built SettingPresenter under its interface type.
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getSettingPresenterOfSettingMvpView());
  }

  private SettingPresenter<SettingMvpView> getSettingPresenterOfSettingMvpView() {
    return new SettingPresenter<SettingMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SplashMvpPresenter<SplashMvpView> getSplashMvpPresenterOfSplashMvpView() {
    // Every call builds a separate SplashPresenter, so state from an earlier one is not carried
    // over.
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfSplashMvpView());
  }

  private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
    return new SplashPresenter<SplashMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> getSyncWPFragmentMvpPresenterOfSyncWPFragmentMvpView() {
    // The sync presenter is constructed fresh and typed as SyncWPFragmentMvpPresenter by
    // ActivityModule.
    return ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory.provideSyncWPFragmentMvpPresenter(activityModule, getSyncWPFragmentPresenterOfSyncWPFragmentMvpView());
  }

  private SyncWPFragmentPresenter<SyncWPFragmentMvpView> getSyncWPFragmentPresenterOfSyncWPFragmentMvpView() {
    return new SyncWPFragmentPresenter<SyncWPFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabCheckListsMvpPresenter<TabCheckListsMvpView>
      getTabCheckListsMvpPresenterOfTabCheckListsMvpView() {
    // Wraps a new TabCheckListsPresenter. The module method is named for the view but returns the
    // presenter interface.
    return ActivityModule_TabCheckListsMvpViewFactory.tabCheckListsMvpView(activityModule, getTabCheckListsPresenterOfTabCheckListsMvpView());
  }

  private TabCheckListsPresenter<TabCheckListsMvpView>
      getTabCheckListsPresenterOfTabCheckListsMvpView() {
    return new TabCheckListsPresenter<TabCheckListsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabDetailsMvpPresenter<TabDetailsMvpView> getTabDetailsMvpPresenterOfTabDetailsMvpView() {
    // The module method is named tabDetailMvpView (singular) while the types use TabDetails. It
    // returns a fresh TabDetailsPresenter as its interface.
    return ActivityModule_TabDetailMvpViewFactory.tabDetailMvpView(activityModule, getTabDetailsPresenterOfTabDetailsMvpView());
  }

  private TabDetailsPresenter<TabDetailsMvpView> getTabDetailsPresenterOfTabDetailsMvpView() {
    return new TabDetailsPresenter<TabDetailsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabDocumentsMvpPresenter<TabDocumentsMvpView>
      getTabDocumentsMvpPresenterOfTabDocumentsMvpView() {
    // Each call builds its own TabDocumentsPresenter and returns it as TabDocumentsMvpPresenter.
    return ActivityModule_TabDocumentsMvpViewFactory.tabDocumentsMvpView(activityModule, getTabDocumentsPresenterOfTabDocumentsMvpView());
  }

  private TabDocumentsPresenter<TabDocumentsMvpView>
      getTabDocumentsPresenterOfTabDocumentsMvpView() {
    return new TabDocumentsPresenter<TabDocumentsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabLWMvpPresenter<TabLWMvpView> getTabLWMvpPresenterOfTabLWMvpView() {
    // Returns a new TabLWPresenter typed by its interface through ActivityModule.
    return ActivityModule_TabLWMvpViewFactory.tabLWMvpView(activityModule, getTabLWPresenterOfTabLWMvpView());
  }

  private TabLWPresenter<TabLWMvpView> getTabLWPresenterOfTabLWMvpView() {
    return new TabLWPresenter<TabLWMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>
      getTabPostLogChecklistPresenterOfTabPostLogChecklistMvpView() {
    // Exposed only as the concrete TabPostLogChecklistPresenter. There is no ActivityModule method
    // wrapping it, unlike the post-log detail tab below.
    return new TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>
      getTabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView() {
    // A fresh TabPostLogDetailPresenter is built per call and returned as its interface.
    return ActivityModule_ProvideTabPostLogDetailPresenterFactory.provideTabPostLogDetailPresenter(activityModule, getTabPostLogDetailPresenterOfTabPostLogDetailMvpView());
  }

  private TabPostLogDetailPresenter<TabPostLogDetailMvpView>
      getTabPostLogDetailPresenterOfTabPostLogDetailMvpView() {
    return new TabPostLogDetailPresenter<TabPostLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabRecipientsMvpPresenter<TabRecipientsMvpView>
      getTabRecipientsMvpPresenterOfTabRecipientsMvpView() {
    // Builds a new TabRecipientsPresenter on each call and returns it through the module method
    // named for the view.
    return ActivityModule_TabRecipientsMvpViewFactory.tabRecipientsMvpView(activityModule, getTabRecipientsPresenterOfTabRecipientsMvpView());
  }

  private TabRecipientsPresenter<TabRecipientsMvpView>
      getTabRecipientsPresenterOfTabRecipientsMvpView() {
    return new TabRecipientsPresenter<TabRecipientsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

}
