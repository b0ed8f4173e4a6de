package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.util.List;

/**
 * The cache and API variants take the same checklist set id list. The fragment picks one by network
 * state.
 */
public interface TabCheckListsMvpPresenter<V extends TabCheckListsMvpView> extends MvpPresenter<V> {

    void onGetStructureCache(List<String> checklistSetIds);

    void onGetStructureAPI(List<String> checklistSetIds);

    /**
     * password is the dialog input for protected checklists, or empty otherwise.
     */
    void onGetChecklistDetailAPI(Check checkList, String password);

    void onGetChecklistDataDetailAPI(Check checkList, String episodeId, String password);
}
