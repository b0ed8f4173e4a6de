/*
 * View contract for the post log list, receiving each loaded page.
 */
package ch.galvonix.insta.app.ui.postlog;

import ch.galvonix.insta.app.data.network.model.PostLogResponse;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface PostLogMvpView extends MvpView {

    void updatePostLogList(PostLogResponse postLogResponse);
}
