/*
 * Holds one checklist entry for a tree-style list: ids, a name, a protection flag, a hash, a
 * folder id and an optional photo. getLayoutId tells the tree view which row layout to inflate.
 * equals and hashCode compare entries by every field except photo. The Parcel constructor and
 * writeToParcel carry all seven fields, photo included, in one fixed order.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists.bean;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.network.model.entity.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Check implements LayoutItemType, Parcelable {
    private String id;
    private String userId;
    private String checklistName;
    private boolean flagProtected;
    private String hash;
    private String folderId;

    /**
     * Only photo carries Gson Expose and SerializedName annotations, so the JSON key "photo" maps
     * here; the other fields have neither.
     */
    @Expose
    @SerializedName("photo")
    protected Image photo;

    /**
     * Leaves userId and photo null, so equals treats this entry as different from one built with a
     * userId even when every other field matches.
     */
    public Check(String id, String checklistName, boolean flagProtected, String hash, String folderId) {
        this.id = id;
        this.checklistName = checklistName;
        this.flagProtected = flagProtected;
        this.hash = hash;
        this.folderId = folderId;
    }


    public Check(String userId, String id, String checklistName, boolean flagProtected, String hash, String folderId) {
        this.userId = userId;
        this.id = id;
        this.checklistName = checklistName;
        this.flagProtected = flagProtected;
        this.hash = hash;
        this.folderId = folderId;
    }

    /**
     * Name-only entry: ids, hash and folderId stay null and flagProtected stays false; hashCode
     * guards each null, so hashing still works.
     */
    public Check(String checklistName){
        this.checklistName = checklistName;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_checklist_file;
    }

    /**
     * photo is left out of the comparison, so two entries that differ only in their image are
     * equal; keep this field set in step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Check)) return false;

        Check check = (Check) obj;
        if (!Objects.equals(this.userId, check.userId)) return false;
        if (!Objects.equals(this.id, check.id)) return false;
        if (!Objects.equals(this.checklistName, check.checklistName)) return false;
        if (this.flagProtected != check.flagProtected) return false;
        if (!Objects.equals(this.folderId, check.folderId)) return false;
        return Objects.equals(this.hash, check.hash);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields with factor 31, each null counting as 0. Example: all strings
        // null and flagProtected true gives 0, 0, 0, 1, 31, then 961.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (checklistName != null ? checklistName.hashCode() : 0);
        result = 31 * result + (flagProtected ? 1 : 0);
        result = 31 * result + (folderId != null ? folderId.hashCode() : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        return result;
    }

    /**
     * Reads in exactly the order writeToParcel writes: userId, id, checklistName, flag byte, hash,
     * folderId, photo. Reordering either side shifts every later field.
     */
    protected Check(Parcel in) {
        userId = in.readString();
        id = in.readString();
        checklistName = in.readString();
        flagProtected = in.readByte() != 0;
        hash = in.readString();
        folderId = in.readString();
        // Image's class loader lets the nested Parcelable be resolved; a null photo written by
        // writeParcelable reads back as null.
        photo = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(id);
        dest.writeString(checklistName);
        dest.writeByte((byte) (flagProtected ? 1 : 0));
        dest.writeString(hash);
        dest.writeString(folderId);
        dest.writeParcelable(photo, flags);
    }

    /**
     * Android looks this up by name to rebuild Check instances and arrays from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<Check> CREATOR = new Creator<Check>() {
        @Override
        public Check createFromParcel(Parcel in) {
            return new Check(in);
        }

        @Override
        public Check[] newArray(int size) {
            return new Check[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isFlagProtected() {
        return flagProtected;
    }

    public void setFlagProtected(boolean flagProtected) {
        this.flagProtected = flagProtected;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getCheckListName() {
        return checklistName;
    }

    public void setChecklistName(String checklistName) {
        this.checklistName = checklistName;
    }

    public Image getPhoto() {
        return photo;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
