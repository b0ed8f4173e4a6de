/*
 * Maps each lone-worker screen's MVP presenter interface to its implementation. Two patterns
 * appear. Some providers just return a presenter Dagger already built from the graph and re-type
 * it as the interface. Others call the constructor directly, passing PreferencesHelper and, for
 * the connection test and the tests list, further use cases, data and navigation dependencies. No
 * provider is scoped, so every injection creates a new presenter and no state passes between
 * screens through this module.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker

import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpView
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpView
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpView
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestPresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody

@Module
object LoneWorkerModule {
    /**
     * Dagger resolves the concrete
     * LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView> elsewhere in the graph. The
     * type argument must match exactly, because generic types form distinct binding keys.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerActivationTabPresenter(presenter: LoneWorkerActivationTabPresenter< LoneWorkerActivationTabMvpView>)
            : LoneWorkerActivationTabMvpPresenter< LoneWorkerActivationTabMvpView> {
        return presenter
    }

    /**
     * Built by hand with the health-check use case, the network error handler and a mapper from an
     * error ResponseBody to RetrofitErrorEntity. That mapper needs a binding with exactly these
     * type arguments.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerConnectionTestPresenter(
        preferencesHelper: PreferencesHelper, checkHealthUseCase: CheckHealthUseCase,
        handleNetworkErrorUseCase: HandleNetworkErrorUseCase, errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
    ): LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> {
        return LoneWorkerConnectionTestPresenter(preferencesHelper, checkHealthUseCase, handleNetworkErrorUseCase, errorMapper)
    }

    /**
     * This presenter depends only on PreferencesHelper and is constructed directly, like the
     * physical button, Wi-Fi, manual and speaker tests below, so any change to its constructor
     * must be mirrored here.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerGpsTestPresenter(preferencesHelper: PreferencesHelper)
            : LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> {
        return LoneWorkerGpsTestPresenter(preferencesHelper)
    }

    /**
     * Constructed directly. The view type LoneWorkerPhysicalButtonTestMvpView is not passed in the
     * call; Kotlin infers it from the declared return type.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerPhysicalButtonTestPresenter(preferencesHelper: PreferencesHelper)
            : LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> {
        return LoneWorkerPhysicalButtonTestPresenter(preferencesHelper)
    }

    /**
     * Follows the same single-dependency pattern, and each injecting view gets its own presenter.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerWifiTestPresenter(preferencesHelper: PreferencesHelper)
            : LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> {
        return LoneWorkerWifiTestPresenter(preferencesHelper)
    }

    /**
     * Pass-through binding: the main tabs presenter comes from the graph, so its dependencies are
     * supplied wherever that presenter's binding is defined, not here.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerMainTabsMvpPresenter(presenter: LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView>)
            : LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> {
        return presenter
    }

    /**
     * Manual test presenter, built directly from PreferencesHelper with no other collaborators.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerManualTestPresenter(preferencesHelper: PreferencesHelper)
            : LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> {
        return LoneWorkerManualTestPresenter(preferencesHelper)
    }

    /**
     * Top-level lone-worker presenter, re-typed from the graph-built LoneWorkerPresenter. It is
     * unscoped, so two injection sites receive different instances.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerMvpPresenter(presenter: LoneWorkerPresenter<LoneWorkerMvpView>)
            : LoneWorkerMvpPresenter<LoneWorkerMvpView> {
        return presenter
    }

    /**
     * The no-moving test uses the pass-through pattern instead of direct construction, so its
     * dependencies can go beyond PreferencesHelper without this module changing.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerNoMovingTestPresenter(presenter: LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView>)
            : LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> {
        return presenter
    }

    /**
     * Speaker test presenter, again constructed directly with only PreferencesHelper.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerSpeakerTestPresenter(preferencesHelper: PreferencesHelper)
            : LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> {
        return LoneWorkerSpeakerTestPresenter(preferencesHelper)
    }

    /**
     * The tests list gets PreferencesHelper plus DataManager, SchedulerProvider and the Cicerone
     * Router for navigation. The argument order must match the presenter's constructor.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerTestsListPresenter(
        preferencesHelper: PreferencesHelper,
        appDataManager: DataManager, schedulerProvider: SchedulerProvider, router: Router)
            : LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> {
        return LoneWorkerTestsListPresenter(preferencesHelper, appDataManager, schedulerProvider, router)
    }

    /**
     * The vertical test presenter is re-typed from the graph, like the no-moving test. Dagger
     * fails at compile time if no binding exists for the concrete generic type.
     */
    @Provides
    @JvmStatic
    internal fun provideLoneWorkerVerticalTestPresenter(presenter: LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView>)
            : LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> {
        return presenter
    }

}
