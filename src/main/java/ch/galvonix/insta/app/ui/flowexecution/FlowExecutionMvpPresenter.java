package ch.galvonix.insta.app.ui.flowexecution;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface FlowExecutionMvpPresenter<V extends FlowExecutionMvpView> extends MvpPresenter<V> {
    /**
     * sortBy is the sort dialog index. The fragment passes true for first loads and false for
     * pull-to-refresh.
     */
    void onViewPrepared(int sortBy, boolean isAutoRefresh);

    void orderBy(int type, List<ExecutedFlow> workFlows);

    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();
}
