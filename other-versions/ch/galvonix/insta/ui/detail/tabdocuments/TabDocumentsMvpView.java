/*
 * View callbacks for the documents tab: receiving the folder tree, opening a document, and success
 * or error when showing one.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import ch.galvonix.insta.ui.base.MvpView;
import ch.galvonix.insta.ui.detail.tabdocuments.bean.Dir;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface TabDocumentsMvpView extends MvpView {

    void onErrorDocument(String error);

    void onSuccessDocument();

    void openDocument(String insta, String hash);

    void setDocument(TreeNode<Dir> dirs);
}
