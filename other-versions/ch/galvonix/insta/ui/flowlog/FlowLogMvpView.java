/*
 * Receives each loaded page of executed flows along with the offset it was requested at.
 */
package ch.galvonix.insta.ui.flowlog;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface FlowLogMvpView extends MvpView {
    void updateFlowLogList(List<ExecutedFlow> list, int offset);
}
