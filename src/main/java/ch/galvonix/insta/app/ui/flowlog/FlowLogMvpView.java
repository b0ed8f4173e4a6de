package ch.galvonix.insta.app.ui.flowlog;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface FlowLogMvpView extends MvpView {
    /**
     * requestOffset echoes the request: 0 replaces the list, any other value appends to it.
     */
    void updateFlowLogList(List<ExecutedFlow> executedFlowList, int requestOffset);
}
