/*
 * Presenter contract for loading a page of post logs by offset, query and order type.
 */
package ch.galvonix.insta.ui.postlog;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface PostLogMvpPresenter<V extends PostLogMvpView> extends MvpPresenter<V> {
    void searchPostLog(int offset, String query, int mOrderType, boolean showLoading);
}
