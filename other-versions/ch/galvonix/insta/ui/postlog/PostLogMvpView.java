/*
 * View contract for receiving a post-log page response to display.
 */
package ch.galvonix.insta.ui.postlog;

import ch.galvonix.insta.data.network.model.PostLogResponse;
import ch.galvonix.insta.ui.base.MvpView;

public interface PostLogMvpView extends MvpView {
    void updatePostLogList(PostLogResponse response);
}
