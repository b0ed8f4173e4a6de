/*
 * Holds one checklist entry for a tree-style list: identifiers, a display name, a protection flag,
 * a hash, a folder id and an optional photo. It implements LayoutItemType so the tree view library
 * can pick item_checklist_file as the row layout, and Parcelable so instances can travel in a
 * Bundle or Intent. Only photo carries Gson annotations, which map it to the JSON key "photo"; the
 * other fields are filled by the constructors or setters.
 */
package ch.galvonix.insta.ui.detail.tabchecklists.bean;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.network.model.entity.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class Check implements LayoutItemType, Parcelable {
    /**
     * Android uses CREATOR to rebuild Check objects from a Parcel, and each instance comes from
     * the Parcel constructor, so the field order is fixed there.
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
    private String userId, id, checklistName, hash, folderId;
    private boolean flagProtected;
    @SerializedName("photo")
    @Expose
    protected Image photo;

    /**
     * Leaves userId null, and equals treats null as a value of its own, so a Check built here
     * never equals one that has a non-null userId.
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
     * Sets only the name: ids, hash and folderId stay null, flagProtected stays false and photo
     * stays null.
     */
    public Check(String name) {
        checklistName = name;
    }

    /**
     * Reads in exactly the order writeToParcel writes (userId, id, checklistName, flag byte, hash,
     * folderId, photo); changing only one side would shift every later field.
     */
    protected Check(Parcel in) {
        userId = in.readString();
        id = in.readString();
        checklistName = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        flagProtected = in.readByte() != 0;
        hash = in.readString();
        folderId = in.readString();
        photo = in.readParcelable(Image.class.getClassLoader());
    }

    /**
     * Two Checks are equal when all five strings match, with null matching only null, and the
     * flags match; photo is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Check)) return false;

        Check obj = (Check) o;
        if (userId != null ? !userId.equals(obj.userId) : obj.userId != null) return false;
        if (id != null ? !id.equals(obj.id) : obj.id != null) return false;
        if (checklistName != null ? !checklistName.equals(obj.checklistName) : obj.checklistName != null) return false;
        if (flagProtected != obj.flagProtected) return false;
        if (folderId != null ? !folderId.equals(obj.folderId) : obj.folderId != null) return false;
        return hash != null ? hash.equals(obj.hash) : obj.hash == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCheckListName() {
        return checklistName;
    }

    public String getFolderId() {
        return folderId;

    }

    public String getHash() {
        return hash;
    }

    /**
     * Tells the tree view library which row layout to inflate for this node type.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_checklist_file;
    }

    public String getId() {
        return id;
    }

    public Image getPhoto() {
        return photo;
    }

    public String getUserId() {
        return userId;
    }
    /**
     * Mixes the same six fields that equals compares, leaving photo out, so equal Checks hash
     * alike. With every string null and the flag false, each step gives 31*0+0 and the result is
     * 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (checklistName != null ? checklistName.hashCode() : 0);
        result = 31 * result + (flagProtected ? 1 : 0);
        result = 31 * result + (folderId != null ? folderId.hashCode() : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        return result;
    }
    public boolean isFlagProtected() {
        return flagProtected;
    }

    public void setChecklistName(String checklistName) {
        this.checklistName = checklistName;
    }

    public void setFlagProtected(boolean flagProtected) {
        this.flagProtected = flagProtected;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(id);
        dest.writeString(checklistName);
        dest.writeByte((byte) (flagProtected ? 1 : 0));
        dest.writeString(hash);
        dest.writeString(folderId);
        // A null photo is allowed by writeParcelable and comes back as null in the Parcel
        // constructor.
        dest.writeParcelable(photo, flags);
    }
}
