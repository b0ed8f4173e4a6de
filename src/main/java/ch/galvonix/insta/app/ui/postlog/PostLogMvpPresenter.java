/*
 * Presenter contract for the post log list, adding one paged search call.
 */
package ch.galvonix.insta.app.ui.postlog;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface PostLogMvpPresenter<V extends PostLogMvpView> extends MvpPresenter<V> {

    /**
     * showLoading false leaves the loading indicator hidden; the fragment passes false only for a
     * swipe refresh.
     */
    void searchPostLog(int offset, String query, int orderType, boolean showLoading);
}
