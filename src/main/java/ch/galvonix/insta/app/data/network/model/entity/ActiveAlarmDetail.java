/*
 * Extends EventDetail with the alarm-specific parts of a detail: the activator, a live-log
 * permission flag, a reaction, a reaction summary, episode settings and a status history. Gson
 * fills all of these from JSON.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveAlarmDetail extends EventDetail {
    /**
     * activator and reactionSummary have getters but no setters, so only Gson or this class
     * assigns them.
     */
    @Expose
    @SerializedName("activator")
    protected AlarmActivator activator;
    @Expose
    @SerializedName("allowLiveLog")
    protected boolean allowLiveLog;
    @Expose
    @SerializedName("reaction")
    protected int reaction;
    @Expose
    @SerializedName("reactionSummary")
    protected ReactionSummary reactionSummary;
    @Expose
    @SerializedName("settings")
    protected EpisodeSetting settings;
    @Expose
    @SerializedName("statusHistory")
    protected StatusHistory statusHistory;

    /**
     * Passes the parcel to EventDetail only. The fields declared in this class are not read here
     * and keep their default values after unparceling.
     */
    protected ActiveAlarmDetail(Parcel parcel) {
        super(parcel);
    }

    /**
     * equals and hashCode both defer to EventDetail, so the fields added here play no part in
     * them.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public AlarmActivator getActivator() {
        return this.activator;
    }

    public int getReaction() {
        return this.reaction;
    }

    public ReactionSummary getReactionSummary() {
        return this.reactionSummary;
    }

    public EpisodeSetting getSettings() {
        return this.settings;
    }

    public StatusHistory getStatusHistory() {
        return this.statusHistory;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isAllowLiveLog() {
        return this.allowLiveLog;
    }

    public void setAllowLiveLog(boolean allowLiveLog) {
        this.allowLiveLog = allowLiveLog;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setSettings(EpisodeSetting episodeSetting) {
        this.settings = episodeSetting;
    }

    public void setStatusHistory(StatusHistory statusHistory) {
        this.statusHistory = statusHistory;
    }
}
