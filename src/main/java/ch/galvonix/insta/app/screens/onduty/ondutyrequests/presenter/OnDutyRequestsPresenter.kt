/*
 * Coordinates the requests screen by loading requests through a use case, mapping each domain
 * entity to a view entity and handing the list to the attached view. Reacting on a request shows
 * the loader and sends the reaction. When that stream completes, the presenter hides the loader
 * and reloads the list. Error responses are mapped from their error body and passed to a network
 * error use case, which decides whether a message is shown and then re-runs the failed call.
 */
package ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.ui.base.BasePresenter
import ch.galvonix.insta.domain.interactor.DefaultDisposable
import ch.galvonix.insta.domain.interactor.onduty.GetOnDutyRequestsUseCase
import ch.galvonix.insta.domain.interactor.onduty.ReactOnOnDutyRequestUseCase
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.ReactOnRequestEntity
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity

import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Implementation of onDuty presenter
 *
 */
class OnDutyRequestsPresenter<V : OnDutyRequestsMvpView>(
  private val getOnDutyRequestsUseCase: GetOnDutyRequestsUseCase,
  private val reactOnOnDutyRequestUseCase: ReactOnOnDutyRequestUseCase,
  private val handleNetworkErrorUseCase: HandleNetworkErrorUseCase,
  private val requestViewMapper: Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>,
  private val errorMapper: Mapper<ResponseBody, RetrofitErrorEntity>
) : BasePresenter<V>(), OnDutyRequestsMvpPresenter<V> {

  /**
   * Get all new requests and prepare mapped data
   */
  override fun getAllRequests() {
    // No loader is shown here, so callers show it first, and the view hides it when the mapped
    // data arrives.
    Timber.d("Get api data")

    // A successful response without a body leaves the shown list unchanged. Failures hide the
    // loader; transport failures are shown, error responses go through handleError.
    getOnDutyRequestsUseCase.start(Unit, DefaultDisposable(
      onNext = { response ->
        if (response.isSuccessful) {
          // no body means empty request so there was no error
          response.body()?.let { onDutyResponse ->
            mvpView?.updateRequestsData(onDutyResponse.items.map { requestViewMapper.map(it) })
          }
        } else {
          mvpView?.hideLoading()
          // handle specific error code
          handleError(response) { getAllRequests() }
        }
      },
      onError = { error ->
        Timber.e(error)
        mvpView?.hideLoading()
        mvpView?.onError(error.message)
      }
    ))
  }

  override fun reactOnRequest(action: ReactOnRequestEntity) {
    Timber.d("React on request")

    // An error response does not hide the loader; only onError or onComplete does.
    mvpView?.showLoading()

    reactOnOnDutyRequestUseCase.start(action, DefaultDisposable(
      onNext = { response ->
        if (response.isSuccessful) {
          Timber.d("Successful react on request")
        } else {
          // handle specific error code
          handleError(response) { reactOnRequest(action) }
        }
      },
      onError = { error ->
        Timber.e(error)
        mvpView?.hideLoading()
        mvpView?.onError(error.message)
      },
      onComplete = {
        mvpView?.hideLoading()
        Timber.d("Update after reaction")
        // update request data
        getAllRequests()
      }
    ))
  }

  /*
   * Handle errors depending on response code
   */
  private fun handleError(response: Response<*>, callbackFunction: () -> Unit) {
    Timber.d("handleError")

    // Without an error body nothing else happens: no message is shown and the call is not retried.
    response.errorBody()?.let {
      val errorEntity = errorMapper.map(it)

      // A true value (named logout) suppresses the error message, and the callback runs only on
      // completion, which re-runs the original call.
      handleNetworkErrorUseCase.start(errorEntity, DefaultDisposable(
        onNext = { logout ->
          if (!logout) mvpView?.onError(errorEntity.message)
        },
        onError = { mvpView?.onError(it.message) },
        onComplete = { callbackFunction() }
      ))
    }
  }
}
