/*
 * The callbacks a presenter uses to hand the checklist tab its tree, an error message, or a
 * check's detail.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import ch.galvonix.insta.app.data.network.model.entity.CheckList;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean.Check;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabPostLogChecklistMvpView extends MvpView {
    /**
     * The fragment ignores a null or empty list and keeps the tree it already shows.
     */
    void showCheckListOfEpisode(List<TreeNode> rootNode);

    void onErrorCheckList(String error);

    void setCheckListDetail(Check check, List<CheckList> listCheckList);
}
