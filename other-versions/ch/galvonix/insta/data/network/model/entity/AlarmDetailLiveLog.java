/*
 * Live-log snapshot of one alarm episode read from JSON. It holds skipped and working counts,
 * confirmed and to-confirm values as strings, and separate lists of entries for users and
 * equipment. getLiveLogs merges both lists into a single flat list of LiveLog objects.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailLiveLog {
    /**
     * Confirmed and toConfirm arrive as strings while skipped and working are ints, so arithmetic
     * on the first two needs parsing first.
     */
    @SerializedName("confirmed")
    @Expose
    protected String confirmed;
    @SerializedName("episodeId")
    @Expose
    protected String episodeId;
    @SerializedName("equipments")
    @Expose
    protected List<LiveLogUser> equipments;
    @SerializedName("skipped")
    @Expose
    protected int skipped;
    @SerializedName("toConfirm")
    @Expose
    protected String toConfirm;
    @SerializedName("users")
    @Expose
    protected List<LiveLogUser> users;
    @SerializedName("working")
    @Expose
    protected int working;

    public String getConfirmed() {
        return confirmed;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public List<LiveLogUser> getEquipments() {
        return equipments;
    }

    /**
     * Builds a new list on each call: every user first, in list order, then every equipment entry,
     * each converted by LiveLog.getLiveLog. A null or empty list is skipped, so with both lists
     * null the result is empty rather than null. Example: two users and one equipment entry give
     * three LiveLogs, with the equipment entry last.
     */
    public List<LiveLog> getLiveLogs() {
        List<LiveLog> liveLogs = new ArrayList<>();
        List<LiveLogUser> users = this.users;
        if (users != null && !users.isEmpty()) {
            for (LiveLogUser user : this.users) {
                liveLogs.add(LiveLog.getLiveLog(user));
            }
        }
        List<LiveLogUser> equipments = this.equipments;
        if (equipments != null && !equipments.isEmpty()) {
            for (LiveLogUser equipment : this.equipments) {
                liveLogs.add(LiveLog.getLiveLog(equipment));
            }
        }
        return liveLogs;
    }

    public int getSkipped() {
        return skipped;
    }

    public String getToConfirm() {
        return toConfirm;
    }

    public List<LiveLogUser> getUsers() {
        return users;
    }

    public int getWorking() {
        return working;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEquipments(List<LiveLogUser> equipments) {
        this.equipments = equipments;
    }

    public void setSkipped(int skipped) {
        this.skipped = skipped;
    }

    public void setToConfirm(String toConfirm) {
        this.toConfirm = toConfirm;
    }

    public void setUsers(List<LiveLogUser> users) {
        this.users = users;
    }

    public void setWorking(int working) {
        this.working = working;
    }
}
