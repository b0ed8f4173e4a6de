package ch.galvonix.insta.app.ui.flow;

import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

public interface FlowsMvpPresenter<V extends FlowsMvpView> extends MvpPresenter<V> {
    /**
     * orderId is the index chosen in the order dialog. The flag controls whether a progress
     * dialog is shown.
     */
    void onViewPrepared(int orderId, boolean showLoading);

    String getEpisodeDeactivationMessage();

    String getEpisodeDeactivationImage();

    /**
     * Called with the dialog's index and the last list the view received.
     */
    void orderBy(int orderId, List<Flow> flowList);
}
