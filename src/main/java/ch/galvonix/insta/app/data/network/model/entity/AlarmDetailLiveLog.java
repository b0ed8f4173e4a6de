/*
 * Holds the live log of an alarm episode: confirmed, to-confirm, working and skipped values, plus
 * two lists of LiveLogUser entries for users and equipment. getLiveLogs merges both lists into one
 * list of LiveLog items.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailLiveLog {
    @Expose
    @SerializedName("confirmed")
    protected String confirmed;
    @Expose
    @SerializedName("episodeId")
    protected String episodeId;
    @Expose
    @SerializedName("equipments")
    protected List<LiveLogUser> equipments;
    /**
     * working and skipped are ints, while confirmed and toConfirm are strings.
     */
    @Expose
    @SerializedName("skipped")
    protected int skipped;
    @Expose
    @SerializedName("toConfirm")
    protected String toConfirm;
    @Expose
    @SerializedName("users")
    protected List<LiveLogUser> users;
    @Expose
    @SerializedName("working")
    protected int working;

    public String getConfirmed() {
        return this.confirmed;
    }

    public String getEpisodeId() {
        return this.episodeId;
    }

    public List<LiveLogUser> getEquipments() {
        return this.equipments;
    }

    /**
     * Builds a new list on each call, converting users first and then equipment through
     * LiveLog.getLiveLog, so users always come before equipment. A null or empty list adds
     * nothing, and if both lists are missing the result is an empty list, not null. For example,
     * two users and one equipment give three entries, with the users at positions 0 and 1.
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
        return this.skipped;
    }

    public String getToConfirm() {
        return this.toConfirm;
    }

    public List<LiveLogUser> getUsers() {
        return this.users;
    }

    public int getWorking() {
        return this.working;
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
