/*
 * Gson-mapped set of menu switches, one Boolean per JSON key. Because the fields are boxed, a key
 * missing from the JSON leaves null, and each is-getter turns that null into a fixed default: ten
 * switches default to true and seven to false. A setter stores a value that then overrides the
 * default, and only the three setters taking Boolean can put null back.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menu {
    /**
     * Fields are boxed so that an absent key (null) can be told apart from an explicit false.
     */
    @Expose
    @SerializedName("activation")
    private Boolean activation;
    @Expose
    @SerializedName("chat")
    private Boolean chat;
    @Expose
    @SerializedName("deactivation")
    private Boolean deactivation;
    @Expose
    @SerializedName("flowExecution")
    private Boolean flowExecution;
    @Expose
    @SerializedName("flowLog")
    private Boolean flowLog;
    @Expose
    @SerializedName("flows")
    private Boolean flows;
    @Expose
    @SerializedName("help")
    private Boolean help;
    @Expose
    @SerializedName("lwVisualization")
    private Boolean lwVisualization;
    @Expose
    @SerializedName("locationPointsTracking")
    private Boolean locationPointsTracking;
    @Expose
    @SerializedName("loneWorkerSettings")
    private Boolean loneWorkerSettings;
    @Expose
    @SerializedName("loneWorker")
    private Boolean loneWorker;
    @Expose
    @SerializedName("logout")
    private Boolean logout;
    @Expose
    @SerializedName("positioning")
    private Boolean positioning;
    @Expose
    @SerializedName("postLog")
    private Boolean postLog;
    @Expose
    @SerializedName("presence")
    private Boolean presence;
    @Expose
    @SerializedName("profile")
    private Boolean profile;
    @Expose
    @SerializedName("settings")
    private Boolean settings;

    public Menu() {
    }

    /**
     * Null counts as true here, as it does for chat, deactivation, help, loneWorker,
     * loneWorkerSettings, logout, postLog, profile and settings, so these read true unless the
     * JSON sets them to false.
     */
    public boolean isActivation() {
        return activation == null || activation;
    }

    public boolean isChat() {
        return chat == null || chat;
    }

    public boolean isDeactivation() {
        return deactivation == null || deactivation;
    }

    /**
     * Null counts as false here, as it does for flowLog, flows, lwVisualization, positioning,
     * presence and locationPointsTracking, so these need an explicit true.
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

    public boolean isLoneWorker() {
        return loneWorker == null || loneWorker;
    }

    public boolean isLoneWorkerSettings() {
        return loneWorkerSettings == null || loneWorkerSettings;
    }

    /**
     * The getter and setter use a longer name than the JSON key "lwVisualization" they map to.
     */
    public boolean isLoneWorkersVisualization() {
        return lwVisualization != null && lwVisualization;
    }

    public boolean isLogout() {
        return logout == null || logout;
    }

    /**
     * Returns a boxed Boolean, but the expression is a primitive, so the result is never null.
     */
    public Boolean isPositioning() {
        return positioning != null && positioning;
    }

    public boolean isPresence() {
        return presence != null && presence;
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

    /**
     * Reports the "locationPointsTracking" key under a different name; the boxed result is never
     * null.
     */
    public Boolean isWaypointTrackingAvailable() {
        return locationPointsTracking != null && locationPointsTracking;
    }

    /**
     * This setter and the others taking a primitive boolean leave the field non-null, so it can no
     * longer fall back to its default.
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

    public void setLoneWorker(boolean loneWorker) {
        this.loneWorker = loneWorker;
    }

    public void setLoneWorkerSettings(boolean loneWorkerSettings) {
        this.loneWorkerSettings = loneWorkerSettings;
    }

    /**
     * Takes Boolean, so passing null restores the default of false; the same holds for
     * setPositioning and setPresence.
     */
    public void setLoneWorkersVisualization(final Boolean lwVisualization) {
        this.lwVisualization = lwVisualization;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public void setPositioning(Boolean positioning) {
        this.positioning = positioning;
    }

    public void setPostLog(boolean postLog) {
        this.postLog = postLog;
    }

    public void setPresence(Boolean presence) {
        this.presence = presence;
    }

    public void setProfile(boolean profile) {
        this.profile = profile;
    }

    public void setSettings(boolean settings) {
        this.settings = settings;
    }
}
