/*
 * Presenter that loads the request list and sends reactions through two use cases, passing the
 * results to the attached view. Successful list responses are mapped item by item into view
 * entities. Unsuccessful responses go to handleError, which runs the network error use case on the
 * mapped error body and retries the original call when that use case reports the error handled. A
 * reaction ends by hiding the loader and loading the list again.
 */
package ch.galvonix.insta.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.interactor.DefaultDisposable
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestResponse
import ch.galvonix.insta.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.ui.base.BasePresenter
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class OnDutyRequestsPresenter<V : OnDutyRequestsMvpView> constructor(
    private val getOnDutyRequestsUseCase: GetOnDutyRequestsUseCase,
    private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
    private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
    private val requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
    private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
) :
    BasePresenter<V>(), OnDutyRequestsMvpPresenter<V> {

    // Lets the network error handler process the failure, then runs the callback (usually a retry)
    // only when the handler reports that it dealt with the error
    private fun handleError(
        response: Response<*>,
        callbackFunction: () -> Unit
    ) {
        Timber.d("handleError")
        // A failed response with no error body is dropped here: the view gets no message and no
        // retry runs.
        response.errorBody()?.let { errorBody ->
            errorMapper.map(errorBody).let { errorEntity ->
                var handled = false
                // handled is set in nextConsumer and read in completeAction, so a retry needs the
                // use case to emit its Boolean before it completes; if nothing is emitted, handled
                // stays false.
                handleNetworkErrorUseCase.start(
                    errorEntity,
                    DefaultDisposable<Boolean>(
                        nextConsumer = {
                            handled = it
                            if (!it) {
                                // A false result means the error was not dealt with, so the mapped
                                // server message is shown and no retry follows.
                                mvpView?.onError(errorEntity.message)
                            }
                        },
                        errorConsumer = { throwable -> mvpView?.onError(throwable.message) },
                        completeAction = { if (handled) callbackFunction.invoke() }
                    )
                )
            }
        }
    }

    override fun getAllRequests() {
        Timber.d("Get api data")
        // Transport failures reach errorConsumer, which logs them, hides the loader and tells the view.
        getOnDutyRequestsUseCase.start(
            Unit,
            DefaultDisposable<Response<OnDutyRequestResponse>>(
                nextConsumer = {
                    if (it.isSuccessful) {
                        // A successful response with a null body leaves the view unchanged;
                        // otherwise each item is mapped and the whole list is passed in one call.
                        it.body()?.let { response ->
                            mvpView?.updateRequestsData(response.items.map(requestViewMapper::map))
                        }
                    } else {
                        // Each retry runs through getAllRequests again, so another failure that is
                        // handled triggers another retry.
                        mvpView?.hideLoading()
                        // Retries the whole fetch once the error handler completes, if it handled
                        // the error.
                        handleError(it) { getAllRequests() }
                    }
                },
                errorConsumer = { error ->
                    Timber.e(error)
                    mvpView?.hideLoading()
                    mvpView?.onError(error.message)
                })
        )
    }

    override fun reactOnRequest(action: ReactOnRequestEntity) {
        Timber.d("React on request")
        // The loader stays visible until completeAction or errorConsumer hides it.
        mvpView?.showLoading()
        // completeAction does not check isSuccessful, so the list is loaded again whenever the
        // call completes, even after an unsuccessful response that may also be retrying.
        reactOnOnDutyRequestUseCase.start(
            action,
            DefaultDisposable<Response<Void>>(
                nextConsumer = {
                    if (it.isSuccessful) {
                        Timber.d("Successful react on request")
                    } else {
                        // The retry reuses the same action, so the loader is shown again and its
                        // own completion loads the list once more.
                        handleError(it) { reactOnRequest(action) }
                    }
                },
                errorConsumer = {
                    Timber.e(it)
                    mvpView?.hideLoading()
                    mvpView?.onError(it.message)
                },
                completeAction = {
                    mvpView?.hideLoading()
                    Timber.d("Update after reaction")
                    getAllRequests()
                })
        )
    }
}
