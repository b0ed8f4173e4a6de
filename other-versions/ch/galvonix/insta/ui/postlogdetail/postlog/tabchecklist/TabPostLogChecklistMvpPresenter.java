/*
 * Lists the requests the checklist tab sends its presenter: load an episode's checklist tree from
 * the network or the cache, and fetch one checklist's detail with a password.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import ch.galvonix.insta.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.ui.base.MvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

public interface TabPostLogChecklistMvpPresenter<V extends TabPostLogChecklistMvpView> extends
    MvpPresenter<V> {

    void onGetChecklistDataDetailAPI(Check check, String episodeId, String password);

    void getCheckListOfEpisode(ChecklistDataRequest request);

    void getCheckListOfEpisodeCache(ChecklistDataRequest request);
}
