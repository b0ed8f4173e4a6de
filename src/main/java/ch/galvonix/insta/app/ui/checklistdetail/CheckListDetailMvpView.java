/*
 * View contract through which a presenter delivers the CheckList items to display.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface CheckListDetailMvpView extends MvpView {

    void setCheckListDetail(List<CheckList> checkListDetailList);

}
