/*
 * Callbacks through which the checklist tab receives results: the loaded tree whose direct
 * children become rows, the detail entries of an opened checklist, and error text, which goes to
 * the password field while that dialog is showing.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabCheckListsMvpView extends MvpView {

    void setCheckList(TreeNode<Dir> structures);

    void setCheckListDetail(Check checkList, List<CheckList> checkListDetails);

    void onErrorCheckList(String message);
}
