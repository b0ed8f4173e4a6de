/*
 * Gson fills one page of episodes, and getPostLogs merges that page into the grouped list the
 * caller holds. Only the last group is ever extended, so pages have to be passed in the order they
 * were fetched to keep each day in one group.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.Log;
import ch.galvonix.insta.app.data.network.model.entity.PostLog;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the episode history.
 */
public class PostLogResponse {
    @Expose
    @SerializedName("offset")
    protected int offset;
    @Expose
    @SerializedName("pageSize")
    protected int pageSize;
    @Expose
    @SerializedName("episodes")
    protected List<Log> episodes;

    public int getOffset() {
        return offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Log> getEpisodes() {
        return episodes;
    }

    /**
     * Appends this page's episodes to postLogs in place, grouped by the day they stopped. An
     * episode of the same day as the last group joins it; any other starts a new group titled
     * with its day.
     */
    public List<PostLog> getPostLogs(List<PostLog> postLogs) {
        // A page without episodes leaves the list untouched and returns it as is.
        if (episodes == null) {
            return postLogs;
        }
        for (Log log : episodes) {
            if (!postLogs.isEmpty()) {
                PostLog postLog = postLogs.get(postLogs.size() - 1);
                // Each group is created with one item, so get(0) never fails; only the last group
                // is compared through sameCreatedDate, so an episode that matches an earlier group
                // starts a second group for that day.
                if (postLog.getItems().get(0).sameCreatedDate(log)) {
                    postLog.getItems().add(log);
                    continue;
                }
            }
            // A missing or non-numeric stoppedAt gives an empty title; otherwise the value is
            // parsed as seconds and formatted as a short date and time.
            String stoppedAt = CommonUtils.isNumeric(log.getStoppedAt())
                    ? CommonUtils.secondToShortDateTime(Integer.parseInt(log.getStoppedAt())) : "";
            List<Log> items = new ArrayList<>();
            items.add(log);
            postLogs.add(new PostLog(stoppedAt, items));
        }
        return postLogs;
    }
}
