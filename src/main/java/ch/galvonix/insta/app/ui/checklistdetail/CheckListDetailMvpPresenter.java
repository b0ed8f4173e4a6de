/*
 * Declares the presenter call that saves one checklist's answers together with its check and
 * checklist id.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface CheckListDetailMvpPresenter<V extends CheckListDetailMvpView> extends MvpPresenter<V> {
    void onPutChecklistDataDetailAPI(Check checkInDTO, String checkListId, CheckList checkList);
}
