package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import ch.galvonix.insta.app.screens.events.detail.tabdocuments.bean.Dir;
import ch.galvonix.insta.app.ui.base.MvpView;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabDocumentsMvpView extends MvpView {

    void onErrorDocument(String error);

    void onSuccessDocument();

    /**
     * The fragment hands the path ID and the default password to DocumentDetailActivity.
     */
    void openDocument(String pathID, String defaultPassword);


    void setDocument(TreeNode<Dir> data);


}
