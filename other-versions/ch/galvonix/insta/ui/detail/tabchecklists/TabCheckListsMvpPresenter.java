/*
 * Requests the checklist tab makes: the checklist structure for a list of ids from the API or the
 * cache, and one checklist's detail, with or without an episode id.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import ch.galvonix.insta.ui.base.MvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

import java.util.List;

public interface TabCheckListsMvpPresenter<V extends TabCheckListsMvpView> extends MvpPresenter<V> {
    void onGetStructureAPI(List<String>listId);

    void onGetStructureCache(List<String>listId);

    void onGetChecklistDetailAPI(Check check, String password);

    void onGetChecklistDataDetailAPI(Check check, String episodeId, String password);
}
