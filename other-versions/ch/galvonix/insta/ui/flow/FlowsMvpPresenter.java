/*
 * Presenter contract for the flows list: it loads flows for a sort code and loading mode, re-sorts
 * a given list, and supplies an episode deactivation message and image.
 */
package ch.galvonix.insta.ui.flow;

import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.util.List;

public interface FlowsMvpPresenter<V extends FlowsMvpView> extends MvpPresenter<V>{

    void onViewPrepared(int orderType, boolean loadingView);

    void orderBy(int orderType, List<Flow> workFlows);

    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();
}
