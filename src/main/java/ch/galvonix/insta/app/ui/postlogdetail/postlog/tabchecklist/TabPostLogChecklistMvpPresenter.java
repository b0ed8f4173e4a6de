/*
 * The operations the checklist tab asks of its presenter: loading an episode's checklist tree from
 * the network or from the cache, and loading one check's detail.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import ch.galvonix.insta.app.data.network.model.ChecklistDataRequest;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface TabPostLogChecklistMvpPresenter<V extends TabPostLogChecklistMvpView> extends MvpPresenter<V> {
    void getCheckListOfEpisode(ChecklistDataRequest checklistDataRequest);

    void getCheckListOfEpisodeCache(ChecklistDataRequest checklistDataRequest);

    /**
     * The fragment passes an empty string as the password for unprotected checks.
     */
    void onGetChecklistDataDetailAPI(Check checkBean, String episodeId, String password);

}
