/*
 * Holds the menu labels sent by the server. Gson fills each private String from the JSON key in
 * its @SerializedName annotation, and callers read the labels through getters. No field has a
 * default, so any label missing from the payload comes back as null and callers need their own
 * fallback text. Two fields have Java names that differ from their JSON keys, and two
 * visualization labels are reached through accessors named LoneWorkerVisualization. The annotation
 * string, not the Java name, decides which key fills a field.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain holder with no constructor, validation or derived values; setters replace a label and
 * getters return it unchanged.
 */
public class LabelMenu {
    @SerializedName("navigation")
    @Expose
    private String navigation;

    @SerializedName("activatePresence")
    @Expose
    private String activatePresence;

    /**
     * A single label String, unlike the settings object that LWTemplateModel carries under the
     * same JSON key.
     */
    @SerializedName("settings")
    @Expose
    private String settings;

    @SerializedName("deactivation")
    @Expose
    private String deactivation;

    @SerializedName("profile")
    @Expose
    private String profile;

    @SerializedName("activation")
    @Expose
    private String activation;

    @SerializedName("replyToUsers")
    @Expose
    private String replyToUsers;

    @SerializedName("presence")
    @Expose
    private String presence;

    /**
     * activeFlowExecutions and flowExecution below are separate keys and separate labels; filling
     * one never fills the other.
     */
    @SerializedName("activeFlowExecutions")
    @Expose
    private String activeFlowExecutions;

    @SerializedName("log")
    @Expose
    private String log;

    /**
     * Uses the plural key activateEvents, which is distinct from the activateEvent key that
     * LabelFeature reads.
     */
    @SerializedName("activateEvents")
    @Expose
    private String activateEvents;

    @SerializedName("editSettings")
    @Expose
    private String editSettings;

    @SerializedName("chat")
    @Expose
    private String chat;

    @SerializedName("groupChat")
    @Expose
    private String groupChat;

    @SerializedName("flowExecution")
    @Expose
    private String flowExecution;

    /**
     * flowLog and flowLogInfo come from separate keys, so each can differ or be null on its own.
     */
    @SerializedName("flowLog")
    @Expose
    private String flowLog;

    @SerializedName("flowLogInfo")
    @Expose
    private String flowLogInfo;

    @SerializedName("startFlows")
    @Expose
    private String startFlows;

    @SerializedName("flows")
    @Expose
    private String flows;

    @SerializedName("logout")
    @Expose
    private String logout;

    @SerializedName("oneToOneChat")
    @Expose
    private String oneToOneChat;

    @SerializedName("postLogEventInfo")
    @Expose
    private String postLogEventInfo;

    @SerializedName("noFurtherNotification")
    @Expose
    private String noFurtherNotification;

    /**
     * clickToHelp, helpTitle and helpUrl come from three separate keys; none of them is built from
     * another.
     */
    @SerializedName("clickToHelp")
    @Expose
    private String clickToHelp;

    /**
     * activateLoneWorker and loneWorker are separate labels read from separate keys.
     */
    @SerializedName("activateLoneWorker")
    @Expose
    private String activateLoneWorker;

    @SerializedName("loneWorker")
    @Expose
    private String loneWorker;

    /**
     * Read and written through getActivateLoneWorkerVisualization and
     * setActivateLoneWorkerVisualization. Renaming the field needs no change to the JSON key.
     */
    @SerializedName("activateLwVisualization")
    @Expose
    private String activateLwVisualization;

    /**
     * Reached through getLoneWorkerVisualization and setLoneWorkerVisualization, not through
     * accessors named after the field.
     */
    @SerializedName("lwVisualization")
    @Expose
    private String lwVisualization;

    /**
     * Filled from the JSON key startLocationPointsTracking, not from a key that matches the field
     * name; changing the annotation would leave this label null.
     */
    @SerializedName("startLocationPointsTracking")
    @Expose
    private String waypointTrackingDescription;

    /**
     * Filled from the key locationPointsTracking and returned by getWaypointTracking.
     */
    @SerializedName("locationPointsTracking")
    @Expose
    private String waypointTracking;

    /**
     * Stored exactly as received. Nothing here parses or checks it as a URL, so callers must
     * handle a null or malformed value.
     */
    @SerializedName("helpUrl")
    @Expose
    private String helpUrl;

    @SerializedName("helpTitle")
    @Expose
    private String helpTitle;

    /**
     * showProfile is its own key and label, separate from profile above.
     */
    @SerializedName("showProfile")
    @Expose
    private String showProfile;

    /**
     * Read from episodeDeactivationText, separate from the deactivation label above.
     */
    @SerializedName("episodeDeactivationText")
    @Expose
    private String episodeDeactivationText;

    public String getActivateEvents() {
        return activateEvents;
    }

    public String getActivateLoneWorker() {
        return activateLoneWorker;
    }

    /**
     * Returns activateLwVisualization, the label read from the activateLwVisualization key.
     */
    public String getActivateLoneWorkerVisualization() {
        return  activateLwVisualization;
    }

    public String getActivatePresence() {
        return activatePresence;
    }

    public String getActivation() {
        return activation;
    }

    public String getActiveFlowExecutions() {
        return activeFlowExecutions;
    }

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

    public String getEpisodeDeactivationText() {
        return episodeDeactivationText;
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

    /**
     * Returns lwVisualization, which is filled from the lwVisualization key.
     */
    public String getLoneWorkerVisualization() {
        return  lwVisualization;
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

    public String getPresence() {
        return presence;
    }

    public String getProfile() {
        return profile;
    }

    public String getReplyToUsers() {
        return replyToUsers;
    }

    /**
     * Returns the label String, not a settings object.
     */
    public String getSettings() {
        return settings;
    }
    /**
     * Returns the showProfile label, or null if the key was absent.
     */
    public String getShowProfile() {return showProfile;}

    public String getStartFlows() {
        return startFlows;
    }


    /**
     * Returns the label parsed from locationPointsTracking.
     */
    public String getWaypointTracking() {
        return waypointTracking;
    }

    /**
     * Returns the label parsed from startLocationPointsTracking.
     */
    public String getWaypointTrackingDescription() {
        return waypointTrackingDescription;
    }


    public void setActivateEvents(String activateEvents) {
        this.activateEvents = activateEvents;
    }


    public void setActivateLoneWorker(String activateLoneWorker) {
        this.activateLoneWorker = activateLoneWorker;
    }

    /**
     * Sets the label that getActivateLoneWorkerVisualization returns and that serializes under
     * activateLwVisualization.
     */
    public void setActivateLoneWorkerVisualization(String activateLwVisualization) {
        this.activateLwVisualization = activateLwVisualization;
    }

    public void setActivatePresence(String activatePresence) {
        this.activatePresence = activatePresence;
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

    public void setEpisodeDeactivationText(String episodeDeactivationText) {
        this.episodeDeactivationText = episodeDeactivationText;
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

    /**
     * Sets lwVisualization, which getLoneWorkerVisualization returns.
     */
    public void setLoneWorkerVisualization(String lwVisualization) {
        this.lwVisualization = lwVisualization;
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

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReplyToUsers(String replyToUsers) {
        this.replyToUsers = replyToUsers;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setShowProfile(String showProfile) {
        this.showProfile = showProfile;
    }

    public void setStartFlows(String startFlows) {
        this.startFlows = startFlows;
    }


    /**
     * Sets the value that serializes under locationPointsTracking.
     */
    public void setWaypointTracking(String waypointTracking) {
        this.waypointTracking = waypointTracking;
    }

    /**
     * Sets the value that serializes under startLocationPointsTracking.
     */
    public void setWaypointTrackingDescription(String waypointTrackingDescription) {
        this.waypointTrackingDescription = waypointTrackingDescription;
    }
}
