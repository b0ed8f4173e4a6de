/*
 * Detailed alarm model extending EventDetail with an activator, a live-log flag, a reaction, a
 * reaction summary, episode settings and a status history, all read from JSON. Equality and
 * hashing are left to EventDetail, so these extra fields do not affect either.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveAlarmDetail extends EventDetail {
    @SerializedName("activator")
    @Expose
    protected AlarmActivator activator;
    /**
     * A primitive, so a missing JSON key reads as false.
     */
    @SerializedName("allowLiveLog")
    @Expose
    protected boolean allowLiveLog;
    @SerializedName("reaction")
    @Expose
    protected int reaction;
    @SerializedName("reactionSummary")
    @Expose
    protected ReactionSummary reactionSummary;
    @SerializedName("settings")
    @Expose
    protected EpisodeSetting settings;
    @SerializedName("statusHistory")
    @Expose
    protected StatusHistory statusHistory;

    /**
     * Restores only what EventDetail reads from the parcel; the fields declared here keep their
     * defaults of null, false and 0.
     */
    protected ActiveAlarmDetail(Parcel parcel) {
        super(parcel);
    }

    /**
     * Delegates to EventDetail, keeping equals paired with the hashCode below.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public AlarmActivator getActivator() {
        return activator;
    }

    public int getReaction() {
        return reaction;
    }

    public ReactionSummary getReactionSummary() {
        return reactionSummary;
    }

    public EpisodeSetting getSettings() {
        return settings;
    }

    public StatusHistory getStatusHistory() {
        return statusHistory;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public boolean isAllowLiveLog() {
        return allowLiveLog;
    }

    public void setAllowLiveLog(boolean allowLiveLog) {
        this.allowLiveLog = allowLiveLog;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setSettings(EpisodeSetting episodeSetting) {
        settings = episodeSetting;
    }

    public void setStatusHistory(StatusHistory statusHistory) {
        this.statusHistory = statusHistory;
    }
}
