/*
 * Sends an answered checklist to the server through DataManager and reports progress and outcome
 * on the attached view. The request runs on the io scheduler and its result is delivered on the ui
 * scheduler. The subscription is kept in the CompositeDisposable supplied at construction.
 */
package ch.galvonix.insta.ui.checklistdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.AnswerCheckListRequest;
import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CheckListDetailPresenter<V extends CheckListDetailMvpView> extends BasePresenter<V>
        implements CheckListDetailMvpPresenter<V> {

    public static final String TAG = "CheckListDetailPresent";

    @Inject
    public CheckListDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onPutChecklistDataDetailAPI(Check detail, String conversationId, CheckList checkList) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .answerCheckList(new AnswerCheckListRequest(conversationId, detail, checkList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // A result arriving after the view has detached is dropped, so no method is
                    // called on a view that is gone.
                    if(!isViewAttached()){
                        return;
                    }
                    // On success the localized updated-successfully alert text is shown.
                    getMvpView().hideLoading();
                    getMvpView().showMessage(
                            Language.getText(TextIds.ALERT_TITLE_UPDATED_SUCCESSFUL.toString())
                    );
                }, throwable -> {
                    if(!isViewAttached()){
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only an ANError that has a response or a non-zero error code reaches
                    // handleApiError. Any other failure is shown to the user as a message.
                    if(throwable instanceof ANError){
                        ANError error = (ANError) throwable;
                        if(error.getResponse() != null || error.getErrorCode() != 0) {
                            handleApiError(error);
                            return;
                        }
                    }
                    // Falls back to toString when the throwable has no localized message, so the
                    // view never receives a null message.
                    String message = throwable.getLocalizedMessage();
                    getMvpView().showMessage(message != null ? message : throwable.toString());
                }));
    }

}
