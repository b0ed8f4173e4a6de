/*
 * Builds the list of sensor tests from the template stored in user settings, and later turns the
 * results those tests wrote into the items into an upload request and local sensor rows.
 * initSensorTestsList combines the template's active items with the synthetic GPS, speaker,
 * connection and SOS button tests the template enables, and gives each synthetic item a fresh
 * LWDataModel for the tests to fill in. saveSensorTestingResult reads each item's data.tested and
 * data.result, then, when allowed, uploads through onSendConfirmTestSensor and saves the rows
 * through DataManager. The upload path leaves the screen through the router whether it succeeds or
 * not.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.presenter

import ch.galvonix.insta.app.R
import ch.galvonix.insta.app.common.LWSensorType
import ch.galvonix.insta.app.common.LWType
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.db.model.Sensor
import ch.galvonix.insta.app.data.network.model.LWSensorRequest
import ch.galvonix.insta.app.data.network.model.entity.LWDataModel
import ch.galvonix.insta.app.data.network.model.entity.LWInstruction
import ch.galvonix.insta.app.data.network.model.entity.LWSensorModel
import ch.galvonix.insta.app.data.network.model.entity.LWTemplateItemModel
import ch.galvonix.insta.app.data.prefs.PreferencesHelper
import ch.galvonix.insta.app.localization.L
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.app.utils.rx.SchedulerProvider

import ch.galvonix.insta.domain.common.api.AppConstants
import com.androidnetworking.error.ANError
import com.github.terrakok.cicerone.Router

import java.util.ArrayList
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

import timber.log.Timber

class LoneWorkerTestsListPresenter<V : LoneWorkerTestsListMvpView> constructor(
    private val preferencesHelper: PreferencesHelper,
    private val appDataManager: DataManager,
    private val appSchedulerProvider: SchedulerProvider,
    private val router: Router
) : BasePresenter<V>(), LoneWorkerTestsListMvpPresenter<V> {

    /**
     * Each path ends with router.exit, whether offline, successful or failed, unless the view has
     * already detached when the result arrives. When offline, the error is shown and nothing is
     * uploaded.
     */
    private fun onSendConfirmTestSensor(lwSensorRequest: LWSensorRequest) {
        if (!mvpView.isNetworkConnected) {
            mvpView.onError(L.get(R.string.err_internet_is_off))
            router.exit()
            return
        }
        mvpView?.showLoading()
        // The upload runs on the io scheduler and its result is handled on the ui scheduler.
        appDataManager.putUserSensor(lwSensorRequest)
            .subscribeOn(appSchedulerProvider.io())
            .observeOn(appSchedulerProvider.ui())
            .subscribe({ _ ->
                if (!isViewAttached) return@subscribe
                router.exit()
            }, { throwable ->
                if (!isViewAttached) return@subscribe
                // Only an ANError goes to handleApiError; any other throwable just leaves the
                // screen.
                if (throwable is ANError) {
                    handleApiError(throwable)
                }
                router.exit()
            })
    }

    /**
     * Builds the list only when user settings hold a template with non-null items; otherwise the
     * view is never updated.
     */
    override fun initSensorTestsList() {
        Timber.d("initSensorTestsList")
        val requests = preferencesHelper.userSettingPref
        if (requests != null) {
            val template = requests.template
            val items = template?.items
            if (template != null && items != null) {
                val testList: MutableList<LWTemplateItemModel> = ArrayList()
                for (sensor in items) {
                    // Active manual items are inserted at the front, so they come first but in
                    // reverse template order: manual A then B become [B, A, ...].
                    if (sensor.type == LWType.MANUAL) {
                        if (sensor.status == 1) {
                            testList.add(0, sensor)
                        }
                    } else {
                        // Types 0, 4, 5, 6 and 8 are not listed as tests
                        if (sensor.type != LWType.UN_KNOW &&
                            sensor.type != LWType.FIND_ME &&
                            sensor.type != LWType.PRE_ALARM &&
                            sensor.type != LWType.SOS &&
                            sensor.type != LWType.NO_ACTION
                        ) {
                            // Other kept types need status 1 and are appended after the manual
                            // items, in template order.
                            if (sensor.status == 1) {
                                testList.add(sensor)
                            }
                        }
                    }
                }
                // Synthetic tests are appended in the order GPS, speaker, connection, SOS button,
                // each only when its template flag equals 1.
                if (template.flagGpsTest == 1) {
                    // Each synthetic item gets a random id from 0 to Int.MAX_VALUE - 1, so the id
                    // is never negative.
                    val gps = LWTemplateItemModel(99)
                    gps.id = Random().nextInt(Int.MAX_VALUE)
                    // The template's instruction becomes the GPS instruction that the GPS test
                    // fragment shows in place of its default text.
                    val instruction = template.instruction
                    if (instruction != null) {
                        val lwInstruction = LWInstruction()
                        lwInstruction.gps = instruction
                        gps.setInstructions(lwInstruction)
                    }
                    // Each synthetic item starts with a fresh LWDataModel, the object the tests
                    // write tested and result into and saveSensorTestingResult reads back.
                    gps.data = LWDataModel()
                    testList.add(gps)
                }
                if (template.speakerTest == 1) {
                    val speaker = LWTemplateItemModel(9)
                    speaker.id = Random().nextInt(Int.MAX_VALUE)
                    // The speaker tone is copied only when the template settings provide one.
                    val speakerTone = template.getSettings().getSpeakerTone()
                    if (speakerTone != null) {
                        speaker.setSpeakerTone(speakerTone)
                    }
                    speaker.data = LWDataModel()
                    testList.add(speaker)
                }
                if (template.connectionTest == 1) {
                    val connection =
                        LWTemplateItemModel(10)
                    connection.id = Random().nextInt(Int.MAX_VALUE)
                    connection.data = LWDataModel()
                    testList.add(connection)
                }
                if (template.sosButtonTest == 1) {
                    val sos =
                        LWTemplateItemModel(11)
                    sos.id = Random().nextInt(Int.MAX_VALUE)
                    sos.data = LWDataModel()
                    testList.add(sos)
                }
                // The template id goes to the view with the list; in saveSensorTestingResult a
                // templateId becomes the id of manual items.
                mvpView.updateTestsList(template.id, testList)
            }
        }
    }

    /**
     * An empty list does nothing. Every row shares one testedAt, the current time cut to whole
     * seconds; for example, 12,345,678 ms becomes 12,345.
     */
    override fun saveSensorTestingResult(
        isTestMode: Boolean,
        templateId: Int?,
        templateItemModels: List<LWTemplateItemModel>
    ) {
        if (templateItemModels.isNotEmpty()) {
            val testedAt =
                TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
            val sensorsList: MutableList<Sensor> = ArrayList()
            val sensorLWRequests: MutableList<LWSensorModel> = ArrayList()
            // Starts at 1 and drops to 0 for good once any item has data.result == 0; any other
            // value leaves it unchanged, so results 1, 0, 1 give 0.
            var failRes = 1
            for (lwSensorModel in templateItemModels) {
                val sensorModel = LWSensorModel()
                // tested and result become true only for the exact value 1.
                sensorModel.isTested = lwSensorModel.data.tested == 1
                sensorModel.isResult = lwSensorModel.data.result == 1
                failRes = if (lwSensorModel.data.result == 0) 0 else failRes
                // Template item type mapped to the sensor type sent to the server
                when (lwSensorModel.type) {
                    LWType.VERTICAL -> sensorModel.type = LWSensorType.VERTICAL
                    LWType.NO_MOVING -> sensorModel.type = LWSensorType.NO_MOVING
                    LWType.WIFI -> sensorModel.type = LWSensorType.WIFI
                    AppConstants.GPS_TEST -> sensorModel.type = LWSensorType.GPS
                    LWType.SPEAKER -> sensorModel.type = LWSensorType.SPEAKER
                    LWType.PHYSICAL_BUTTON -> sensorModel.type = LWSensorType.PHYSICAL_BUTTON
                    LWType.CONNECTION -> sensorModel.type = LWSensorType.CONNECTION
                    // Manual items also carry their title and, when templateId is not null, use it
                    // as the request's id.
                    LWType.MANUAL -> {
                        sensorModel.type = LWSensorType.MANUAL
                        sensorModel.title = lwSensorModel.data.title
                        templateId?.let {
                            sensorModel.id = it
                        }
                    }
                }
                // The local row keeps the item's own id, type, status and raw result, independent
                // of the request mapping above.
                sensorsList.add(
                    Sensor(
                        lwSensorModel.id,
                        lwSensorModel.type,
                        lwSensorModel.status,
                        lwSensorModel.data.result,
                        testedAt
                    )
                )
                sensorLWRequests.add(sensorModel)
            }
            // Outside test mode a non-empty list is always sent and saved; in test mode only when
            // no item failed, so a single failed item sends and saves nothing. saveSensorList runs
            // right after the upload starts and does not wait for it.
            if (!isTestMode || failRes != 0) {
                onSendConfirmTestSensor(LWSensorRequest(sensorLWRequests))
                appDataManager.saveSensorList(sensorsList)
            }
        }
    }
}
