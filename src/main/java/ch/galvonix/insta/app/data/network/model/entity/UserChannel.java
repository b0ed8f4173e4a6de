/*
 * Parcelable user contact channel, mapped by Gson and passed through a Parcel. Its getFullName
 * builds a display string from the numeric type and the data text. The type picks a label resource
 * that is passed to L.Companion.get. Non-empty data is put in front of the label for every type
 * except 6 and 8, and phone numbers are redacted for some types. The Parcel constructor and
 * writeToParcel handle all nine fields in one fixed order.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.utils.ExtensionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserChannel implements Parcelable {
    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("type")
    protected int type;
    @Expose
    @SerializedName("data")
    protected String data;
    /**
     * Bound to the JSON key "message", even though the field and its accessors call it status.
     */
    @Expose
    @SerializedName("message")
    protected int status;
    @Expose
    @SerializedName("tested")
    protected int tested;
    @Expose
    @SerializedName("userId")
    protected int userId;
    @Expose
    @SerializedName("flagTested")
    protected int flagTested;
    @Expose
    @SerializedName("channelId")
    protected int channelId;

    public UserChannel() {
    }

    /**
     * Reads the nine fields in exactly the order writeToParcel writes them, so any change must be
     * made in both places.
     */
    protected UserChannel(final Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
        data = in.readString();
        status = in.readInt();
        tested = in.readInt();
        userId = in.readInt();
        flagTested = in.readInt();
        channelId = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<UserChannel> CREATOR = new Creator<UserChannel>() {
        @Override
        public UserChannel createFromParcel(final Parcel in) {
            return new UserChannel(in);
        }

        @Override
        public UserChannel[] newArray(final int size) {
            return new UserChannel[size];
        }
    };

    public int getChannelId() {
        return channelId;
    }

    public String getData() {
        return data;
    }

    public int getFlagTested() {
        return flagTested;
    }

    /**
     * The flag is read only when type is 1 and data is non-empty. In that case it is unboxed, so
     * null must not be passed.
     */
    public String getFullName(Boolean isCanRedactPhoneNumbers) {
        String channelLabel;
        // Localized label resource for each channel type
        switch (type) {
            case 1:
                channelLabel = L.Companion.get(R.string.channel_phone);
                break;
            case 2:
                channelLabel = L.Companion.get(R.string.channel_call);
                break;
            case 3:
                channelLabel = L.Companion.get(R.string.channel_voice_call);
                break;
            case 4:
                channelLabel = L.Companion.get(R.string.channel_pager);
                break;
            case 5:
                channelLabel = L.Companion.get(R.string.channel_sms);
                break;
            case 6:
                channelLabel = L.Companion.get(R.string.channel_web);
                break;
            case 7:
                channelLabel = L.Companion.get(R.string.channel_push);
                break;
            case 8:
                channelLabel = L.Companion.get(R.string.channel_email);
                break;
            case 10:
                channelLabel = L.Companion.get(R.string.channel_app);
                break;
            case 12:
                channelLabel = L.Companion.get(R.string.channel_fax);
                break;
            // Types 9 and 11, and any number outside the listed cases, get the unknown label.
            default:
                channelLabel = L.Companion.get(R.string.channel_unknown);
                break;
        }
        // Types 6 and 8 never show data, and empty or null data leaves just the label.
        if (!TextUtils.isEmpty(data) && (type != 6) && (type != 8)) {
            // Types 2 and 5 are always redacted, type 1 only when the flag is true, and every
            // other type shows data unchanged. For example, type 5 returns the redacted data
            // followed directly by "(", the channel_sms label and ")", with no space in between.
            String numberOrAddress =
                    type == 2 ||
                            type == 5 ||
                            (type == 1 && isCanRedactPhoneNumbers)
                            ?
                            ExtensionsKt.redactPhoneNumbers(data) :
                            data;

            return numberOrAddress + "(" + channelLabel + ")";
        }
        return channelLabel;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getTested() {
        return tested;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setChannelId(final int channelId) {
        this.channelId = channelId;
    }

    public void setData(final String data) {
        this.data = data;
    }

    public void setFlagTested(final int flagTested) {
        this.flagTested = flagTested;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setTested(final int tested) {
        this.tested = tested;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public void setUserId(final int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(data);
        dest.writeInt(status);
        dest.writeInt(tested);
        dest.writeInt(userId);
        dest.writeInt(flagTested);
        dest.writeInt(channelId);
    }
}
