/*
 * Presenter contract for the checklist detail screen: one call that sends an answered CheckList
 * together with its Check and conversation id.
 */
package ch.galvonix.insta.ui.checklistdetail;

import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.base.MvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.bean.Check;

public interface CheckListDetailMvpPresenter<V extends CheckListDetailMvpView> extends MvpPresenter<V> {
    void onPutChecklistDataDetailAPI(Check check, String conversationId, CheckList checkList);

}
