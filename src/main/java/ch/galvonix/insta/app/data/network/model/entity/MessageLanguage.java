/*
 * Parcelable holder for a text in two languages, mapped by Gson from the "EN" and "DE" keys and
 * passed between Android components through a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageLanguage implements Parcelable {
    @Expose
    @SerializedName("EN")
    protected String en;
    @Expose
    @SerializedName("DE")
    protected String de;

    /**
     * Reads en then de, the same order writeToParcel writes them; changing one without the other
     * swaps the two texts.
     */
    protected MessageLanguage(final Parcel in) {
        en = in.readString();
        de = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<MessageLanguage> CREATOR = new Creator<MessageLanguage>() {
        @Override
        public MessageLanguage createFromParcel(final Parcel in) {
            return new MessageLanguage(in);
        }

        @Override
        public MessageLanguage[] newArray(final int size) {
            return new MessageLanguage[size];
        }
    };

    public String getDe() {
        return de;
    }

    public String getEn() {
        return en;
    }

    public void setDe(final String de) {
        this.de = de;
    }

    public void setEn(final String en) {
        this.en = en;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(en);
        dest.writeString(de);
    }
}
