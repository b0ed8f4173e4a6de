/*
 * View contract for the checklist detail screen, adding a method that receives the CheckList items
 * to show.
 */
package ch.galvonix.insta.ui.checklistdetail;

import ch.galvonix.insta.data.network.model.entity.CheckList;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface CheckListDetailMvpView extends MvpView {


    void setCheckListDetail(List<CheckList> checkList);
}
