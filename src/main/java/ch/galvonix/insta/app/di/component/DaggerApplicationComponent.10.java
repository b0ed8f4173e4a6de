package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_PostLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_PostLogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProfileMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePermissionPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePinCodePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSettingPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSplashPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTabPostLogDetailPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_SensorWarningMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabCheckListsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabDocumentsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabRecipientsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabSOSMvpViewFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.session.SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter_Factory;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpView;
import ch.galvonix.insta.app.ui.permission.PermissionPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.app.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.app.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;
import ch.galvonix.insta.app.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.app.ui.profile.ProfileMvpView;
import ch.galvonix.insta.app.ui.profile.ProfilePresenter;
import ch.galvonix.insta.app.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.app.ui.register.RegisterMvpView;
import ch.galvonix.insta.app.ui.register.RegisterPresenter;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningPresenter;
import ch.galvonix.insta.app.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.app.ui.setting.SettingMvpView;
import ch.galvonix.insta.app.ui.setting.SettingPresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpView;
import ch.galvonix.insta.app.ui.splash.SplashPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;
import ch.galvonix.insta.data.repo.preference.PreferenceStorage;
import ch.galvonix.insta.data.repo.session.SessionStorage;
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo;
import ch.galvonix.insta.domain.repo.session.SessionRepo;

/**
 * Outer holder for the application-wide object graph. It has no state of its own; all wiring is in
 * the nested ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {

    /**
     * Every ...Presenter method builds a new presenter from the same three inputs, in this order:
     * the DataManager, then the scheduler provider, then the composite disposable. The matching
     * ...MvpPresenter method passes that concrete presenter to an ActivityModule method and
     * returns the result, so callers see only the interface type. Nothing built here is kept in a
     * field, so two calls always yield two presenters.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Every presenter method reads this field, so it must be set before any of them runs. The
         * value from get() is cast to DataManager at each use. A provider yielding another type
         * fails with ClassCastException when the first presenter is built, not when the field is
         * set.
         */
        private P.c provideDataManagerProvider;
        /**
         * Read only by preferenceStorage(), where the value is cast to PreferencesHelper.
         */
        private P.c providePreferencesHelperProvider;
        /**
         * Read only by sessionRepo(), where the value is cast to SessionStorage.
         */
        private P.c provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;
        /**
         * Final and passed to every ActivityModule call below. The scheduler provider and
         * composite disposable are requested from it anew for each presenter. Whether two
         * presenters end up sharing one is decided by ActivityModule, not by this class.
         */
        private final ActivityModule activityModule;

        /**
         * Each call builds a fresh PermissionPresenter and lets ActivityModule choose the
         * PermissionMvpPresenter returned for it.
         */
        private PermissionMvpPresenter<PermissionMvpView> permissionMvpPresenterOfPermissionMvpView() {
            return ActivityModule_ProvidePermissionPresenterFactory.providePermissionPresenter(
                    activityModule, permissionPresenterOfPermissionMvpView());
        }

        /**
         * Arguments are evaluated left to right, so the DataManager is fetched before the module
         * is asked for the scheduler provider and the disposable. The argument order has to follow
         * the constructor's parameter order.
         */
        private PermissionPresenter<PermissionMvpView> permissionPresenterOfPermissionMvpView() {
            return new PermissionPresenter<PermissionMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call builds a fresh PinCodePresenter and returns what ActivityModule makes of it.
         */
        private PinCodeMvpPresenter<PinCodeMvpView> pinCodeMvpPresenterOfPinCodeMvpView() {
            return ActivityModule_ProvidePinCodePresenterFactory.providePinCodePresenter(
                    activityModule, pinCodePresenterOfPinCodeMvpView());
        }

        /**
         * Same three inputs, in the same order, as the other presenters.
         */
        private PinCodePresenter<PinCodeMvpView> pinCodePresenterOfPinCodeMvpView() {
            return new PinCodePresenter<PinCodeMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new PostLogDetailPresenter through ActivityModule and exposes only the
         * PostLogDetailMvpPresenter type.
         */
        private PostLogDetailMvpPresenter<PostLogDetailMvpView>
        postLogDetailMvpPresenterOfPostLogDetailMvpView() {
            return ActivityModule_PostLogDetailMvpViewFactory.postLogDetailMvpView(
                    activityModule, postLogDetailPresenterOfPostLogDetailMvpView());
        }

        /**
         * Same three inputs as the other presenters; this class keeps no instance.
         */
        private PostLogDetailPresenter<PostLogDetailMvpView>
        postLogDetailPresenterOfPostLogDetailMvpView() {
            return new PostLogDetailPresenter<PostLogDetailMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new PostLogPresenter through ActivityModule.
         */
        private PostLogMvpPresenter<PostLogMvpView> postLogMvpPresenterOfPostLogMvpView() {
            return ActivityModule_PostLogMvpViewFactory.postLogMvpView(
                    activityModule, postLogPresenterOfPostLogMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private PostLogPresenter<PostLogMvpView> postLogPresenterOfPostLogMvpView() {
            return new PostLogPresenter<PostLogMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call runs preferenceStorage() again, and through it the PreferencesHelper provider.
         * The repo and its storage are therefore built per call unless the module methods hand
         * back shared objects.
         */
        private PreferenceRepo preferenceRepo() {
            return PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.providePreferenceRepo$SGUARD_v_2_32_1_SGUARDRelease(
                    preferenceStorage());
        }

        /**
         * The PreferencesHelper is the only input, so providePreferencesHelperProvider must be set
         * before the first call.
         */
        private PreferenceStorage preferenceStorage() {
            return PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory
                    .providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(
                            (PreferencesHelper) providePreferencesHelperProvider.get()
                    );
        }

        /**
         * Each call wraps a new ProfilePresenter through ActivityModule.
         */
        private ProfileMvpPresenter<ProfileMvpView> profileMvpPresenterOfProfileMvpView() {
            return ActivityModule_ProfileMvpViewFactory.profileMvpView(
                    activityModule, profilePresenterOfProfileMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private ProfilePresenter<ProfileMvpView> profilePresenterOfProfileMvpView() {
            return new ProfilePresenter<ProfileMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new RegisterPresenter through ActivityModule.
         */
        private RegisterMvpPresenter<RegisterMvpView> registerMvpPresenterOfRegisterMvpView() {
            return ActivityModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(
                    activityModule, registerPresenterOfRegisterMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private RegisterPresenter<RegisterMvpView> registerPresenterOfRegisterMvpView() {
            return new RegisterPresenter<RegisterMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Unlike most presenters here, this one has no ActivityModule step. Callers get the
         * concrete ResponseAlarmPresenter type, so it cannot be swapped through the module.
         */
        private ResponseAlarmPresenter<ResponseAlarmMvpView>
        responseAlarmPresenterOfResponseAlarmMvpView() {
            return new ResponseAlarmPresenter<ResponseAlarmMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Returned as the concrete type with no ActivityModule step, like ResponseAlarmPresenter.
         */
        private ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>
        scannerCameraFragmentPresenterOfScannerCameraFragmentMvpView() {
            return new ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new SensorWarningPresenter through ActivityModule.
         */
        private SensorWarningMvpPresenter<SensorWarningMvpView>
        sensorWarningMvpPresenterOfSensorWarningMvpView() {
            return ActivityModule_SensorWarningMvpViewFactory.sensorWarningMvpView(
                    activityModule, sensorWarningPresenterOfSensorWarningMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private SensorWarningPresenter<SensorWarningMvpView>
        sensorWarningPresenterOfSensorWarningMvpView() {
            return new SensorWarningPresenter<SensorWarningMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * The SessionStorage from the provider field is the only input. The module method runs
         * again on every call, so any sharing of the repo depends on that provider and module, not
         * on this class.
         */
        private SessionRepo sessionRepo() {
            return SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory
                    .provideSessionRepo$SGUARD_v_2_32_1_SGUARDRelease(
                            (SessionStorage) provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * Each call wraps a new SettingPresenter through ActivityModule.
         */
        private SettingMvpPresenter<SettingMvpView> settingMvpPresenterOfSettingMvpView() {
            return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(
                    activityModule, settingPresenterOfSettingMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private SettingPresenter<SettingMvpView> settingPresenterOfSettingMvpView() {
            return new SettingPresenter<SettingMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new SplashPresenter through ActivityModule.
         */
        private SplashMvpPresenter<SplashMvpView> splashMvpPresenterOfSplashMvpView() {
            return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(
                    activityModule, splashPresenterOfSplashMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private SplashPresenter<SplashMvpView> splashPresenterOfSplashMvpView() {
            return new SplashPresenter<SplashMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new SyncWPFragmentPresenter through ActivityModule.
         */
        private SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>
        syncWPFragmentMvpPresenterOfSyncWPFragmentMvpView() {
            return ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory
                    .provideSyncWPFragmentMvpPresenter(
                            activityModule, syncWPFragmentPresenterOfSyncWPFragmentMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private SyncWPFragmentPresenter<SyncWPFragmentMvpView>
        syncWPFragmentPresenterOfSyncWPFragmentMvpView() {
            return new SyncWPFragmentPresenter<SyncWPFragmentMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new TabCheckListsPresenter through ActivityModule.
         */
        private TabCheckListsMvpPresenter<TabCheckListsMvpView>
        tabCheckListsMvpPresenterOfTabCheckListsMvpView() {
            return ActivityModule_TabCheckListsMvpViewFactory.tabCheckListsMvpView(
                    activityModule, tabCheckListsPresenterOfTabCheckListsMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private TabCheckListsPresenter<TabCheckListsMvpView>
        tabCheckListsPresenterOfTabCheckListsMvpView() {
            return new TabCheckListsPresenter<TabCheckListsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * The module method is named tabDetailMvpView, but it takes and returns the TabDetails
         * presenter types.
         */
        private TabDetailsMvpPresenter<TabDetailsMvpView>
        tabDetailsMvpPresenterOfTabDetailsMvpView() {
            return ActivityModule_TabDetailMvpViewFactory.tabDetailMvpView(
                    activityModule, tabDetailsPresenterOfTabDetailsMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private TabDetailsPresenter<TabDetailsMvpView>
        tabDetailsPresenterOfTabDetailsMvpView() {
            return new TabDetailsPresenter<TabDetailsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new TabDocumentsPresenter through ActivityModule.
         */
        private TabDocumentsMvpPresenter<TabDocumentsMvpView>
        tabDocumentsMvpPresenterOfTabDocumentsMvpView() {
            return ActivityModule_TabDocumentsMvpViewFactory.tabDocumentsMvpView(
                    activityModule, tabDocumentsPresenterOfTabDocumentsMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private TabDocumentsPresenter<TabDocumentsMvpView>
        tabDocumentsPresenterOfTabDocumentsMvpView() {
            return new TabDocumentsPresenter<TabDocumentsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Returned as the concrete type with no ActivityModule step, unlike
         * TabPostLogDetailPresenter next to it.
         */
        private TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>
        tabPostLogChecklistPresenterOfTabPostLogChecklistMvpView() {
            return new TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new TabPostLogDetailPresenter through ActivityModule.
         */
        private TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>
        tabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView() {
            return ActivityModule_ProvideTabPostLogDetailPresenterFactory
                    .provideTabPostLogDetailPresenter(
                            activityModule, tabPostLogDetailPresenterOfTabPostLogDetailMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private TabPostLogDetailPresenter<TabPostLogDetailMvpView>
        tabPostLogDetailPresenterOfTabPostLogDetailMvpView() {
            return new TabPostLogDetailPresenter<TabPostLogDetailMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new TabRecipientsPresenter through ActivityModule.
         */
        private TabRecipientsMvpPresenter<TabRecipientsMvpView>
        tabRecipientsMvpPresenterOfTabRecipientsMvpView() {
            return ActivityModule_TabRecipientsMvpViewFactory.tabRecipientsMvpView(
                    activityModule, tabRecipientsPresenterOfTabRecipientsMvpView());
        }

        /**
         * Same three inputs as the other presenters.
         */
        private TabRecipientsPresenter<TabRecipientsMvpView>
        tabRecipientsPresenterOfTabRecipientsMvpView() {
            return new TabRecipientsPresenter<TabRecipientsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Each call wraps a new TabSOSPresenter through ActivityModule. The presenter reaching the
         * module has already passed through injectTabSOSPresenter.
         */
        private TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpPresenterOfTabSOSMvpView() {
            return ActivityModule_TabSOSMvpViewFactory.tabSOSMvpView(
                    activityModule, tabSOSPresenterOfTabSOSMvpView());
        }

        /**
         * The only presenter here not built with new. It comes from
         * TabSOSPresenter_Factory.newInstance and then goes through injectTabSOSPresenter before
         * being returned. The constructor inputs are resolved first, so anything done in that
         * second step runs on a fully constructed object. Keep both steps, in this order, if the
         * construction changes.
         */
        private TabSOSPresenter<TabSOSMvpView> tabSOSPresenterOfTabSOSMvpView() {
            return injectTabSOSPresenter(TabSOSPresenter_Factory.newInstance(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule)));
        }

    }
}
