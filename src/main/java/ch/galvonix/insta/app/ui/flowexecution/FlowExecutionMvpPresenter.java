package ch.galvonix.insta.app.ui.flowexecution;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface FlowExecutionMvpPresenter<V extends FlowExecutionMvpView> extends MvpPresenter<V> {
    /**
     * orderOption is the sort dialog index. The fragment passes true for first loads and false for
     * pull-to-refresh.
     */
    void onViewPrepared(int orderOption, boolean isLongLoading);

    void orderBy(int option, List<ExecutedFlow> list);

    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();
}
