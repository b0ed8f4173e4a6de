/*
 * Saves checklist answers through the DataManager and reports the outcome on the attached view.
 * onPutChecklistDataDetailAPI shows loading, performs the request on the io scheduler and handles
 * the result on the ui scheduler. On success it shows an update message; on failure it routes the
 * error as the inline comment describes.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.AnswerCheckListRequest;
import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CheckListDetailPresenter<V extends CheckListDetailMvpView> extends BasePresenter<V> implements CheckListDetailMvpPresenter<V> {
    public static final String TAG = "CheckListDetailPresent";

    @Inject
    public CheckListDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onPutChecklistDataDetailAPI(Check checkInDTO, String checkListId, CheckList checkList) {
        getMvpView().showLoading();
        // The subscription is added to the CompositeDisposable, so disposing that container
        // cancels a request that is still running.
        getCompositeDisposable().add(getDataManager().
                answerCheckList(new AnswerCheckListRequest(checkListId, checkInDTO, checkList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A result that arrives after the view detached is dropped without touching
                    // any view.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().showMessage(L.Companion.get(R.string.update_success));
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    // An ANError with a response or a non-zero error code goes to handleApiError.
                    // Any other failure shows a generic error, so the user knows nothing was saved.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        if (anError.getResponse() != null || anError.getErrorCode() != 0) {
                            handleApiError(anError);
                            return;
                        }
                    }
                    getMvpView().onError(L.Companion.get(R.string.some_error));
                }));
    }
}
