/*
 * Holds show/hide flags for the menu, read from JSON into nullable Boolean fields so that a
 * missing key can be told apart from false. Each getter decides what null means for its entry.
 * activation, chat, deactivation, help, logout, loneWorker, loneWorkerSettings, postLog, profile
 * and settings count null as shown. flowExecution, flowLog, flows, positioning and
 * locationPointsTracking count null as hidden.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Menu showhide state
 */
public class Menu {

    /**
     * The fields are boxed Booleans, so a key missing from the JSON stays null instead of becoming
     * false. The getters below rely on that.
     */
    @SerializedName("activation")
    @Expose
    private Boolean activation;

    @SerializedName("chat")
    @Expose
    private Boolean chat;

    @SerializedName("deactivation")
    @Expose
    private Boolean deactivation;

    @SerializedName("flowExecution")
    @Expose
    private Boolean flowExecution;

    @SerializedName("flowLog")
    @Expose
    private Boolean flowLog;

    @SerializedName("flows")
    @Expose
    private Boolean flows;

    @SerializedName("help")
    @Expose
    private Boolean help;

    @SerializedName("logout")
    @Expose
    private Boolean logout;

    @SerializedName("loneWorker")
    @Expose
    private Boolean loneWorker;

    @SerializedName("loneWorkerSettings")
    @Expose
    private Boolean loneWorkerSettings;

    @SerializedName("positioning")
    @Expose
    private Boolean positioning;

    @SerializedName("postLog")
    @Expose
    private Boolean postLog;

    @SerializedName("profile")
    @Expose
    private Boolean profile;

    @SerializedName("settings")
    @Expose
    private Boolean settings;

    @SerializedName("locationPointsTracking")
    @Expose
    private Boolean locationPointsTracking;

    /**
     * null or true gives true, and only an explicit false hides the entry. The same rule holds for
     * every getter written as "field == null || field".
     */
    public boolean isActivation() { //Boolean can be null
        return activation == null || activation;
    }

    public boolean isChat() {
        return chat == null || chat;
    }

    public boolean isDeactivation() {
        return deactivation == null || deactivation;
    }

    /**
     * The reverse rule: null or false gives false, so this entry shows only when the JSON says
     * true. The && stops before unboxing when the field is null.
     */
    public boolean isFlowExecution() {
        return flowExecution != null && flowExecution;
    }

    public boolean isFlowLog() {
        return flowLog != null && flowLog;
    }

    public boolean isFlows() {
        return flows != null && flows;
    }

    public boolean isHelp() {
        return help == null || help;
    }

    public boolean isLogout() {
        return logout == null || logout;
    }

    public boolean isLoneWorker() {
        return loneWorker == null || loneWorker;
    }

    public boolean isLoneWorkerSettings() {
        return loneWorkerSettings == null || loneWorkerSettings;
    }

    /**
     * The return type is a boxed Boolean, but the expression never yields null, because a null
     * field short-circuits to false.
     */
    public Boolean isPositioning() {
        return positioning != null && positioning;
    }

    public boolean isPostLog() {
        return postLog == null || postLog;
    }

    public boolean isProfile() {
        return profile == null || profile;
    }

    public boolean isSettings() {
        return settings == null || settings;
    }

    //If null,not available
    public Boolean isWaypointTrackingAvailable() {
        // Reads the "locationPointsTracking" key. A null field yields false, so waypoint tracking
        // counts as not available unless the JSON says true.
        return locationPointsTracking != null && locationPointsTracking;
    }

    /**
     * Setters that take a primitive boolean leave the field non-null after the call, so the
     * getter's null default no longer applies to it.
     */
    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setDeactivation(boolean deactivation) {
        this.deactivation = deactivation;
    }

    public void setFlowExecution(boolean flowExecution) {
        this.flowExecution = flowExecution;
    }

    public void setFlowLog(boolean flowLog) {
        this.flowLog = flowLog;
    }

    public void setFlows(boolean flows) {
        this.flows = flows;
    }

    public void setHelp(boolean help) {
        this.help = help;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public void setLoneWorker(boolean loneWorker) {
        this.loneWorker = loneWorker;
    }

    public void setLoneWorkerSettings(boolean loneWorkerSettings) {
        this.loneWorkerSettings = loneWorkerSettings;
    }

    /**
     * Unlike the other setters, this one takes a Boolean, so passing null returns positioning to
     * its unset state, which isPositioning reads as false.
     */
    public void setPositioning(Boolean positioning) {
        this.positioning = positioning;
    }

    public void setPostLog(boolean postLog) {
        this.postLog = postLog;
    }

    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    public void setSettings(boolean settings) {
        // Storing false here hides settings even though a missing key would have shown it.
        this.settings = settings;
    }

}
