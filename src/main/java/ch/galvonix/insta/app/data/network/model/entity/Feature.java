/*
 * Holds per-feature on/off switches read from JSON. Each switch is a nullable Boolean, so a key
 * missing from the JSON can be told apart from false, and every getter turns that missing case
 * into true. Once a setter stores a value, the getter returns that value instead of the default.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    /**
     * Stays null when the JSON omits "chat", and isChat then reports true.
     */
    @Expose
    @SerializedName("chat")
    private Boolean chat;

    @Expose
    @SerializedName("checklists")
    private Boolean checklists;

    @Expose
    @SerializedName("disableEvents")
    private Boolean disableEvents;

    @Expose
    @SerializedName("disableUsers")
    private Boolean disableUsers;

    @Expose
    @SerializedName("documents")
    private Boolean documents;

    @Expose
    @SerializedName("enhancedSecurity")
    private Boolean enhancedSecurity;

    @Expose
    @SerializedName("notificationSound")
    private Boolean notificationSound;

    @Expose
    @SerializedName("recipients")
    private Boolean recipients;

    public boolean isChat() {
        if (chat != null) {
            return chat;
        }
        return true;
    }

    public boolean isChecklists() {
        if (checklists != null) {
            return checklists;
        }
        return true;
    }

    /**
     * The default of true applies here as well, so a missing disableEvents key reads as true, the
     * same as for the other switches.
     */
    public boolean isDisableEvents() {
        if (disableEvents != null) {
            return disableEvents;
        }
        return true;
    }

    public boolean isDisableUsers() {
        if (disableUsers != null) {
            return disableUsers;
        }
        return true;
    }

    public boolean isDocuments() {
        if (documents != null) {
            return documents;
        }
        return true;
    }

    /**
     * Returns a boxed Boolean, unlike most of the getters, but the result is never null because
     * the missing case returns true.
     */
    public Boolean isEnhancedSecurity() {
        if (enhancedSecurity != null) {
            return enhancedSecurity;
        }
        return true;
    }

    public Boolean isNotificationSound() {
        if (notificationSound != null) {
            return notificationSound;
        }
        return true;
    }

    public boolean isRecipients() {
        if (recipients != null) {
            return recipients;
        }
        return true;
    }

    /**
     * The primitive parameter is autoboxed, so after this call chat is never null and the default
     * no longer applies.
     */
    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public void setChecklists(boolean checklists) {
        this.checklists = checklists;
    }

    public void setDisableEvents(boolean disableEvents) {
        this.disableEvents = disableEvents;
    }

    public void setDisableUsers(boolean disableUsers) {
        this.disableUsers = disableUsers;
    }

    public void setDocuments(boolean documents) {
        this.documents = documents;
    }

    /**
     * Takes a boxed Boolean, so passing null brings back the default of true reported by
     * isEnhancedSecurity.
     */
    public void setEnhancedSecurity(Boolean enhancedSecurity) {
        this.enhancedSecurity = enhancedSecurity;
    }

    public void setNotificationSound(Boolean notificationSound) {
        this.notificationSound = notificationSound;
    }

    public void setRecipients(boolean recipients) {
        this.recipients = recipients;
    }

}
