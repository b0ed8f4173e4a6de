package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLiveLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLocationLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePostLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideResponseAlarmListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideUserChannelAdapterFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.OnDutyMainFragment;
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.OnDutyMainFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.PresenceActivity;
import ch.galvonix.insta.app.screens.presence.PresenceActivity_MembersInjector;
import ch.galvonix.insta.app.screens.presence.PresenceMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.view.PresenceMainFragment;
import ch.galvonix.insta.app.screens.presence.presencemain.view.PresenceMainFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view.PresencePerimeterCreateRequestFragment;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view.PresencePerimeterCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.PresencePerimeterDetailsFragment;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.PresencePerimeterDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService_MembersInjector;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmDialog_MembersInjector;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity_MembersInjector;
import ch.galvonix.insta.app.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.app.ui.pincode.PinCodeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlog.PostLogFragment;
import ch.galvonix.insta.app.ui.postlog.PostLogFragment_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.profile.ProfileFragment;
import ch.galvonix.insta.app.ui.profile.ProfileFragment_MembersInjector;
import ch.galvonix.insta.app.ui.register.RegisterActivity;
import ch.galvonix.insta.app.ui.register.RegisterActivity_MembersInjector;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.SettingFragment;
import ch.galvonix.insta.app.ui.setting.SettingFragment_MembersInjector;
import ch.galvonix.insta.app.ui.splash.SplashActivity;
import ch.galvonix.insta.app.ui.splash.SplashActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment_MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Outer holder for the component implementation. It carries no state of its own and only encloses
 * the nested class below.
 */
public final class DaggerApplicationComponent {

    /**
     * Implements ApplicationComponent by filling the injectable fields of each screen, dialog and
     * service. Shared dependencies come from the provider fields. Presenters, adapters and layout
     * managers come from method or factory calls made again on every injection.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Every get() result below is cast to the type the target field expects. A provider that
         * returns another type throws ClassCastException when the injection runs, not when the app
         * is built.
         */
        private P.c provideApiHelperProvider;

        private P.c provideDataManagerProvider;

        private P.c providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        private P.c providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        /**
         * The router and the navigator holder come from two separate providers. In Cicerone,
         * commands sent through a Router only reach a navigator set on the NavigatorHolder of the
         * same Cicerone instance, so these two providers must stay tied to one instance.
         */
        private P.c provideNavigatorHolderProvider;

        private P.c provideRouterProvider;

        private P.c providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        private P.c provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        private P.c provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        private P.c providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

        /**
         * Passed to the ActivityModule adapter factories on every injection that needs an adapter.
         * Being final, it is the one module instance used by all injections through this
         * component.
         */
        private final ActivityModule activityModule;
        /**
         * Returns the instance it received, so callers may ignore the result. Every inject method
         * here follows the same rule.
         */
        @CanIgnoreReturnValue
        private OnDutyMainFragment injectOnDutyMainFragment(OnDutyMainFragment instance) {
            // ApiHelper and the presenter are set in separate steps. The fragment holds both only
            // after this method returns.
            OnDutyMainFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            OnDutyMainFragment_MembersInjector.injectPresenter(instance, (OnDutyMainMvpPresenter) provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OnDutyRequestsFragment injectOnDutyRequestsFragment(OnDutyRequestsFragment instance) {
            OnDutyRequestsFragment_MembersInjector.injectPresenter(instance, (OnDutyRequestsMvpPresenter) provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OneTimePasswordActivity injectOneTimePasswordActivity(OneTimePasswordActivity instance) {
            // Activities with a base presenter get it first and their own presenter second, as two
            // separate fields. basePresenterOfMvpView() is called anew for each injection.
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            OneTimePasswordActivity_MembersInjector.injectMPresenter(instance, oneTimePasswordMvpPresenterOfOneTimePasswordMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PermissionActivity_MembersInjector.injectMPresenter(instance, permissionMvpPresenterOfPermissionMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private PhysicalButtonBackgroundService injectPhysicalButtonBackgroundService(PhysicalButtonBackgroundService instance) {
            PhysicalButtonBackgroundService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
            // The call service comes from a static factory that takes no arguments, not from a
            // provider field, so each injection makes its own call. SensorWarningActivity obtains
            // it the same way.
            PhysicalButtonBackgroundService_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        @CanIgnoreReturnValue
        private PinCodeActivity injectPinCodeActivity(PinCodeActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PinCodeActivity_MembersInjector.injectMPresenter(instance, pinCodeMvpPresenterOfPinCodeMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private PostLogDetailActivity injectPostLogDetailActivity(PostLogDetailActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PostLogDetailActivity_MembersInjector.injectMPresenter(instance, postLogDetailMvpPresenterOfPostLogDetailMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private PostLogFragment injectPostLogFragment(PostLogFragment instance) {
            PostLogFragment_MembersInjector.injectMPresenter(instance, postLogMvpPresenterOfPostLogMvpView());
            // The adapter is built from activityModule during this injection, so each injected
            // fragment receives the result of its own factory call.
            PostLogFragment_MembersInjector.injectMPostLogAdapter(instance, ActivityModule_ProvidePostLogAdapterFactory.providePostLogAdapter(activityModule));
            PostLogFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        private PresenceActivity injectPresenceActivity(PresenceActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PresenceActivity_MembersInjector.injectPresenter(instance, (PresenceMvpPresenter) providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            // Must belong to the same Cicerone instance as the Router injected next. Otherwise the
            // navigator this activity sets on the holder never receives the router's commands.
            PresenceActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideNavigatorHolderProvider.get());
            PresenceActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            PresenceActivity_MembersInjector.injectMenuConfigurator(instance, menuConfigurator());
            return instance;
        }

        @CanIgnoreReturnValue
        private PresenceMainFragment injectPresenceMainFragment(PresenceMainFragment instance) {
            PresenceMainFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresenceMainFragment_MembersInjector.injectPresenter(instance, (PresenceMainMvpPresenter) providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PresencePerimeterCreateRequestFragment injectPresencePerimeterCreateRequestFragment(PresencePerimeterCreateRequestFragment instance) {
            PresencePerimeterCreateRequestFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresencePerimeterCreateRequestFragment_MembersInjector.injectPresenter(instance, (PresencePerimeterCreateRequestMvpPresenter) providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PresencePerimeterDetailsFragment injectPresencePerimeterDetailsFragment(PresencePerimeterDetailsFragment instance) {
            PresencePerimeterDetailsFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresencePerimeterDetailsFragment_MembersInjector.injectPresenter(instance, (PresencePerimeterDetailsMvpPresenter) providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            // Uses the same router provider field as PresenceActivity. Changing that provider
            // changes where both screens send their navigation commands.
            ProfileFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            ProfileFragment_MembersInjector.injectMPresenter(instance, profileMvpPresenterOfProfileMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            RegisterActivity_MembersInjector.injectMPresenter(instance, registerMvpPresenterOfRegisterMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private ResponseAlarmDialog injectResponseAlarmDialog(ResponseAlarmDialog instance) {
            ResponseAlarmDialog_MembersInjector.injectMPresenter(instance, responseAlarmPresenterOfResponseAlarmMvpView());
            ResponseAlarmDialog_MembersInjector.injectMListAdapter(instance, ActivityModule_ProvideResponseAlarmListAdapterFactory.provideResponseAlarmListAdapter(activityModule));
            // The dialog's list gets a layout manager from its own call. RecyclerView rejects a
            // LayoutManager that is already attached to another RecyclerView.
            ResponseAlarmDialog_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScannerCameraFragment injectScannerCameraFragment(ScannerCameraFragment instance) {
            ScannerCameraFragment_MembersInjector.injectMPresenter(instance, scannerCameraFragmentPresenterOfScannerCameraFragmentMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private SensorWarningActivity injectSensorWarningActivity(SensorWarningActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            SensorWarningActivity_MembersInjector.injectMPresenter(instance, sensorWarningMvpPresenterOfSensorWarningMvpView());
            SensorWarningActivity_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            // The data manager comes from the shared provider, as for the physical button service.
            // The call service above is requested through the static factory instead.
            SensorWarningActivity_MembersInjector.injectDataManager(instance, (DataManager) provideDataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SettingFragment injectSettingFragment(SettingFragment instance) {
            SettingFragment_MembersInjector.injectMPresenter(instance, settingMvpPresenterOfSettingMvpView());
            SettingFragment_MembersInjector.injectUserChannelAdapter(instance, ActivityModule_ProvideUserChannelAdapterFactory.provideUserChannelAdapter(activityModule));
            return instance;
        }

        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            SplashActivity_MembersInjector.injectMPresenter(instance, splashMvpPresenterOfSplashMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private SyncWPFragment injectSyncWPFragment(SyncWPFragment instance) {
            SyncWPFragment_MembersInjector.injectMPresenter(instance, syncWPFragmentMvpPresenterOfSyncWPFragmentMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabAlarmDetailsFragment injectTabAlarmDetailsFragment(TabAlarmDetailsFragment instance) {
            // Two separate calls, one per list. RecyclerView rejects a LayoutManager already
            // attached to another RecyclerView, so passing one result to both fields would fail
            // once the second list is set up.
            TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabAlarmDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            TabAlarmDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            // This fragment and TabDetailsFragment are both wired to
            // tabDetailsMvpPresenterOfTabDetailsMvpView(), so they receive the same presenter
            // type.
            TabAlarmDetailsFragment_MembersInjector.injectMPresenter(instance, tabDetailsMvpPresenterOfTabDetailsMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabChatsFragment injectTabChatsFragment(TabChatsFragment instance) {
            TabChatsFragment_MembersInjector.injectMPresenter(instance, baseChatMvpPresenterOfBaseChatMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabCheckListsFragment injectTabCheckListsFragment(TabCheckListsFragment instance) {
            TabCheckListsFragment_MembersInjector.injectMPresenter(instance, tabCheckListsMvpPresenterOfTabCheckListsMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabDetailsFragment injectTabDetailsFragment(TabDetailsFragment instance) {
            // The same one-layout-manager-per-RecyclerView rule applies here: the live and
            // location lists each need the result of a separate call.
            TabDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            TabDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            TabDetailsFragment_MembersInjector.injectMPresenter(instance, tabDetailsMvpPresenterOfTabDetailsMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabDocumentsFragment injectTabDocumentsFragment(TabDocumentsFragment instance) {
            TabDocumentsFragment_MembersInjector.injectMPresenter(instance, tabDocumentsMvpPresenterOfTabDocumentsMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabPostLogChecklistFragment injectTabPostLogChecklistFragment(TabPostLogChecklistFragment instance) {
            TabPostLogChecklistFragment_MembersInjector.injectMPresenter(instance, tabPostLogChecklistPresenterOfTabPostLogChecklistMvpView());
            TabPostLogChecklistFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabPostLogDetailFragment injectTabPostLogDetailFragment(TabPostLogDetailFragment instance) {
            TabPostLogDetailFragment_MembersInjector.injectMPresenter(instance, tabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView());
            // The live and location lists again get separate layout manager calls. Keep them
            // separate if these lines are reordered or merged.
            TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabPostLogDetailFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            TabPostLogDetailFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            return instance;
        }
    }
}
