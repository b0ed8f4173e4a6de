/*
 * Carries the menu's label texts, which Gson reads from JSON into string fields, with a plain
 * getter and setter for each. No field has a default, so any key missing from the JSON leaves its
 * label null, and the getter returns null. Most fields use a JSON key equal to their Java name.
 * The two waypoint fields read keys with other names, so JSON and code must be matched by the
 * annotation, not by the field name.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Labels used for menu
 */
public class LabelMenu {
    /**
     * The key "activateEvents" (plural) differs from "activateEvent" in the feature labels; both
     * keys are mapped as they stand.
     */
    @SerializedName("activateEvents")
    @Expose
    private String activateEvents;

    @SerializedName("activation")
    @Expose
    private String activation;

    @SerializedName("activateLoneWorker")
    @Expose
    private String activateLoneWorker;

    /**
     * This getter is declared above its field; Java allows members in any order, so it reads the
     * episodeDeactivationText field declared below.
     */
    public String getEpisodeDeactivationText() {
        return episodeDeactivationText;
    }

    public void setEpisodeDeactivationText(String episodeDeactivationText) {
        this.episodeDeactivationText = episodeDeactivationText;
    }

    /**
     * Filled from the key "episodeDeactivationText", and null when the JSON has no such key.
     */
    @SerializedName("episodeDeactivationText")
    @Expose
    private String episodeDeactivationText;


    @SerializedName("activeFlowExecutions")
    @Expose
    private String activeFlowExecutions;

    @SerializedName("chat")
    @Expose
    private String chat;

    @SerializedName("clickToHelp")
    @Expose
    private String clickToHelp;

    @SerializedName("deactivation")
    @Expose
    private String deactivation;

    @SerializedName("editSettings")
    @Expose
    private String editSettings;

    @SerializedName("flowExecution")
    @Expose
    private String flowExecution;

    @SerializedName("flows")
    @Expose
    private String flows;


    @SerializedName("flowLog")
    @Expose
    private String flowLog;

    @SerializedName("flowLogInfo")
    @Expose
    private String flowLogInfo;

    @SerializedName("groupChat")
    @Expose
    private String groupChat;

    @SerializedName("helpTitle")
    @Expose
    private String helpTitle;

    /**
     * Kept as plain text; nothing here checks that the value is a well-formed address.
     */
    @SerializedName("helpUrl")
    @Expose
    private String helpUrl;

    @SerializedName("log")
    @Expose
    private String log;

    @SerializedName("logout")
    @Expose
    private String logout;

    @SerializedName("loneWorker")
    @Expose
    private String loneWorker;

    @SerializedName("navigation")
    @Expose
    private String navigation;

    @SerializedName("noFurtherNotification")
    @Expose
    private String noFurtherNotification;

    @SerializedName("oneToOneChat")
    @Expose
    private String oneToOneChat;

    @SerializedName("postLogEventInfo")
    @Expose
    private String postLogEventInfo;

    @SerializedName("profile")
    @Expose
    private String profile;

    @SerializedName("replyToUsers")
    @Expose
    private String replyToUsers;

    @SerializedName("settings")
    @Expose
    private String settings;

    @SerializedName("showProfile")
    @Expose
    private String showProfile;

    @SerializedName("startFlows")
    @Expose
    private String startFlows;

    /**
     * The Java name differs from the JSON key: waypointTracking is read from
     * "locationPointsTracking". Searching the JSON for "waypointTracking" finds nothing.
     */
    @SerializedName("locationPointsTracking")
    @Expose
    private String waypointTracking;

    /**
     * waypointTrackingDescription is read from the key "startLocationPointsTracking", not from a
     * key named after the field.
     */
    @SerializedName("startLocationPointsTracking")
    @Expose
    private String waypointTrackingDescription;

    /**
     * Returns null when the JSON lacked "startLocationPointsTracking" and no setter was called.
     */
    public String getWaypointTrackingDescription() {
        return waypointTrackingDescription;
    }

    public void setWaypointTrackingDescription(String waypointTrackingDescription) {
        this.waypointTrackingDescription = waypointTrackingDescription;
    }

    public String getWaypointTracking() {
        return waypointTracking;
    }

    public void setWaypointTracking(String waypointTracking) {
        this.waypointTracking = waypointTracking;
    }

    public String getActivateEvents() {
        return activateEvents;
    }

    public String getActivateLoneWorker() {
        return activateLoneWorker;
    }


    public String getActivation() {
        return activation;
    }

    /**
     * Written on one line, but like the other getters it returns the field as it is, null
     * included.
     */
    public String getActiveFlowExecutions() {return activeFlowExecutions;}

    public String getChat() {
        return chat;
    }

    public String getClickToHelp() {
        return clickToHelp;
    }

    public String getDeactivation() {
        return deactivation;
    }

    public String getEditSettings() {
        return editSettings;
    }

    public String getFlowExecution() {
        return flowExecution;
    }

    public String getFlowLog() {
        return flowLog;
    }

    public String getFlowLogInfo() {
        return flowLogInfo;
    }

    public String getFlows() {
        return flows;
    }

    public String getGroupChat() {
        return groupChat;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getLog() {
        return log;
    }

    public String getLogout() {
        return logout;
    }

    public String getLoneWorker() {
        return loneWorker;
    }

    public String getNavigation() {
        return navigation;
    }

    public String getNoFurtherNotification() {
        return noFurtherNotification;
    }

    public String getOneToOneChat() {
        return oneToOneChat;
    }

    public String getPostLogEventInfo() {
        return postLogEventInfo;
    }

    public String getProfile() {
        return profile;
    }

    public String getReplyToUsers() {
        return replyToUsers;
    }

    /**
     * This is the label text for the "settings" key, not the Boolean visibility flag that Menu
     * keeps under the same key.
     */
    public String getSettings() {
        return settings;
    }

    public String getShowProfile() {
        return showProfile;
    }

    public String getStartFlows() {
        return startFlows;
    }

    public void setActivateEvents(String activateEvents) {
        this.activateEvents = activateEvents;
    }

    public void setActivateLoneWorker(String activateLoneWorker) {
        this.activateLoneWorker = activateLoneWorker;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public void setActiveFlowExecutions(String activeFlowExecutions) {
        this.activeFlowExecutions = activeFlowExecutions;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setClickToHelp(String clickToHelp) {
        this.clickToHelp = clickToHelp;
    }

    public void setDeactivation(String deactivation) {
        this.deactivation = deactivation;
    }

    public void setEditSettings(String editSettings) {
        this.editSettings = editSettings;
    }

    public void setFlowExecution(String flowExecution) {
        this.flowExecution = flowExecution;
    }

    public void setFlowLog(String flowLog) {
        this.flowLog = flowLog;
    }

    public void setFlowLogInfo(String flowLogInfo) {
        this.flowLogInfo = flowLogInfo;
    }

    public void setFlows(String flows) {
        this.flows = flows;
    }

    public void setGroupChat(String groupChat) {
        this.groupChat = groupChat;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public void setLoneWorker(String loneWorker) {
        this.loneWorker = loneWorker;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public void setNoFurtherNotification(String noFurtherNotification) {
        this.noFurtherNotification = noFurtherNotification;
    }

    public void setOneToOneChat(String oneToOneChat) {
        this.oneToOneChat = oneToOneChat;
    }

    public void setPostLogEventInfo(String postLogEventInfo) {
        this.postLogEventInfo = postLogEventInfo;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReplyToUsers(String replyToUsers) {
        this.replyToUsers = replyToUsers;
    }

    /**
     * Like every setter here, this accepts null and stores it without any check.
     */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setShowProfile(String showProfile) {
        this.showProfile = showProfile;
    }

    /**
     * Setting a value here only changes this object; nothing in the class sends it back as JSON.
     */
    public void setStartFlows(String startFlows) {
        this.startFlows = startFlows;
    }
}
