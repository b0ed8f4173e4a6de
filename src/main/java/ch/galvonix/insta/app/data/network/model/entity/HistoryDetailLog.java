/*
 * Holds one log entry, an id and its content text, which Gson reads from JSON and Android passes
 * between components as a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryDetailLog implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Sets only content; id stays null until setId or Gson fills it.
     */
    public HistoryDetailLog(String content) {
        this.content = content;
    }

    /**
     * The parcel carries only content, matching writeToParcel, so an instance rebuilt from a
     * parcel has a null id even when the original had one.
     */
    protected HistoryDetailLog(Parcel in) {
        content = in.readString();
    }

    public static final Creator<HistoryDetailLog> CREATOR = new Creator<HistoryDetailLog>() {
        @Override
        public HistoryDetailLog createFromParcel(Parcel in) {
            return new HistoryDetailLog(in);
        }

        @Override
        public HistoryDetailLog[] newArray(int size) {
            return new HistoryDetailLog[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }
}
