/*
 * Operations the flow execution screen needs from its presenter: loading flows with an order type
 * and loading flag, sorting a given list, and reading episode deactivation text and image.
 */
package ch.galvonix.insta.ui.flowexecution;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface FlowExecutionMvpPresenter<V extends FlowExecutionMvpView> extends MvpPresenter<V> {
    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();

    void onViewPrepared(int mOrderType, boolean isLoading);

    void orderBy(int mOrderType, List<ExecutedFlow> workFlows);
}
