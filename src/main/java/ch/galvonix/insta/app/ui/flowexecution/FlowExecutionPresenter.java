/*
 * Fetches the executed-flow list from the data manager on the io scheduler, delivers it on the ui
 * scheduler and hands it to the view sorted by an order option. orderBy reuses the same sort when
 * the user picks a new order for a list already on screen. A response or error that arrives after
 * the view has detached is dropped. The two episode-deactivation getters pass values straight
 * through from the data manager.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import ch.galvonix.insta.app.common.OrderFlowExecution;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlowExecutionPresenter<V extends FlowExecutionMvpView> extends BasePresenter<V>
    implements FlowExecutionMvpPresenter<V> {

  public static final String TAG = "FlowExecutionPresenter";

  @Inject
  public FlowExecutionPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Return Flow order.
   *
   * @param option selected order option
   * @param flowList flow list
   */
  private List<ExecutedFlow> orderList(int option, List<ExecutedFlow> flowList) {
    // Sorts the given list in place and returns that same list; an option matching none of the
    // four values leaves the order untouched. Collections.sort is stable, so equal keys keep their
    // incoming order.
    if (option == OrderFlowExecution.OLDEST_FLOW_EXEC_FIRST.value()) {
      Collections.sort(flowList, (flow1, flow2) -> {
        if (flow1.getCreatedAt() != null && flow2.getCreatedAt() != null) {
          return flow1.getCreatedAt().compareTo(flow2.getCreatedAt());
        } else {
          // Null dates sort first in this ascending order: with flow1 null and flow2 set, the
          // result is -1 and flow1 comes first; two nulls compare as 0.
          return flow1.getCreatedAt() != null ? 1 : flow2.getCreatedAt() == null ? 0 : -1;
        }
      });
    } else if (option == OrderFlowExecution.LAST_FLOW_EXEC_FIRST.value()) {
      Collections.sort(flowList, (flow1, flow2) -> {
        if (flow1.getCreatedAt() != null && flow2.getCreatedAt() != null) {
          return flow2.getCreatedAt().compareTo(flow1.getCreatedAt());
        } else {
          // The operands are swapped relative to the oldest-first case, so null dates end up last
          // here: flow1 null and flow2 set gives 1 and flow1 goes after.
          return flow2.getCreatedAt() != null ? 1 : flow1.getCreatedAt() == null ? 0 : -1;
        }
      });
    } else if (option == OrderFlowExecution.A_Z.value()) {
      Collections.sort(flowList, (flow1, flow2) -> {
        if (flow1.getName() != null && flow2.getName() != null) {
          return flow1.getName().compareToIgnoreCase(flow2.getName());
        } else {
          // Names are compared ignoring case, so "abc" and "ABC" tie; a null name sorts before
          // every non-null name.
          return flow1.getName() != null ? 1 : flow2.getName() == null ? 0 : -1;
        }
      });
    } else if (option == OrderFlowExecution.Z_A.value()) {
      Collections.sort(flowList, (flow1, flow2) -> {
        if (flow1.getName() != null && flow2.getName() != null) {
          return flow2.getName().compareToIgnoreCase(flow1.getName());
        } else {
          // Null names sort last in Z to A, mirroring the A to Z case.
          return flow2.getName() != null ? 1 : flow1.getName() == null ? 0 : -1;
        }
      });
    }
    return flowList;
  }

  @Override
  public String getEpisodeDeactivationImage() {
    return getDataManager().getEpisodeDeactivationImage();
  }

  @Override
  public String getEpisodeDeactivationMessage() {
    return getDataManager().getEpisodeDeactivationMessage();
  }

  @Override
  public void onViewPrepared(final int orderOption, boolean isLongLoading) {
    // The spinner is shown only for a long load, but both callbacks hide it, so hideLoading must
    // tolerate being called without a prior showLoading.
    if (isLongLoading) {
      getMvpView().showLoading();
    }
    getCompositeDisposable().add(getDataManager().getFlowExecutionListApiCall()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {

                   // The request can finish after the view is gone; returning early avoids calling
                   // into a detached view.
                   if (!isViewAttached()) {
                     return;
                   }

                   getMvpView().hideLoading();

                   // A null body is treated as an empty list, so the view still gets
                   // updateFlowList and viewPrepared.
                   List<ExecutedFlow> list =
                       response == null ? new ArrayList<>() : response;

                   getMvpView().updateFlowList(orderList(orderOption, list));
                   getMvpView().viewPrepared();
                 }
            , throwable -> {
              if (!isViewAttached()) {
                return;
              }

              getMvpView().hideLoading();

              // Only ANError failures reach handleApiError; any other throwable just hides the
              // spinner and is otherwise ignored.
              if (throwable instanceof ANError) {
                handleApiError((ANError) throwable);
              }
          }
        ));

  }

  @Override
  public void orderBy(int option, List<ExecutedFlow> list) {
    // The caller's list is sorted in place even though the result goes only to the view.
    if (getMvpView() != null) {
      getMvpView().updateFlowList(orderList(option, list));
    }
  }
}
