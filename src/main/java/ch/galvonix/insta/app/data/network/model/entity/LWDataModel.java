/*
 * Holds a block of settings and texts read from JSON: messages, a dialog title and button labels,
 * tone strings, a degrees angle, several int timings and counts, and tested and result codes. It
 * carries them between Android components as a Parcel, and its protected fields are open to
 * subclasses. The parcel constructor and writeToParcel list all sixteen fields in one fixed order,
 * mixing strings, a float and ints, and the two lists must stay identical both in order and in the
 * read or write method used for each field.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWDataModel implements Parcelable {

    @SerializedName("message")
    @Expose
    protected String message;

    @SerializedName("preEpisodeWarnMessage")
    @Expose
    protected String preEpisodeWarnMessage;

    /**
     * degrees is a float and is parcelled with readFloat and writeFloat; reading it as an int
     * would misalign every later field.
     */
    @SerializedName("degrees")
    @Expose
    protected float degrees;

    @SerializedName("verticalTime")
    @Expose
    protected int verticalTime;

    @SerializedName("noMovingTime")
    @Expose
    protected int noMovingTime;

    @SerializedName("delay")
    @Expose
    protected int delay;

    @SerializedName("findMeTone")
    @Expose
    protected String findMeTone;

    @SerializedName("preEpisodeTime")
    @Expose
    protected int preEpisodeTime;

    @SerializedName("preEpisodeInterval")
    @Expose
    protected int preEpisodeInterval;

    @SerializedName("preEpisodeTone")
    @Expose
    protected String preEpisodeTone;

    /**
     * countdown is an int from JSON and sits in the parcel slot right after preEpisodeTone.
     */
    @SerializedName("countdown")
    @Expose
    protected int countdown;

    @SerializedName("title")
    @Expose
    protected String title;

    @SerializedName("negativeButton")
    @Expose
    protected String negativeButton;

    @SerializedName("positiveButton")
    @Expose
    protected String positiveButton;

    /**
     * tested and result are kept as int codes here, unlike the boolean fields of the same names in
     * LWSensorModel.
     */
    @SerializedName("tested")
    @Expose
    protected int tested;

    @SerializedName("result")
    @Expose
    protected int result;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; because Parcel stores no
     * field names, a parcel laid out in any other way is misread without an error.
     */
    protected LWDataModel(Parcel in) {
        message = in.readString();
        preEpisodeWarnMessage = in.readString();
        degrees = in.readFloat();
        verticalTime = in.readInt();
        noMovingTime = in.readInt();
        delay = in.readInt();
        findMeTone = in.readString();
        preEpisodeTime = in.readInt();
        preEpisodeInterval = in.readInt();
        preEpisodeTone = in.readString();
        countdown = in.readInt();
        title = in.readString();
        negativeButton = in.readString();
        positiveButton = in.readString();
        tested = in.readInt();
        result = in.readInt();
    }

    /**
     * The empty constructor leaves strings null and numbers zero until Gson or the setters fill
     * them.
     */
    public LWDataModel() {

    }

    /**
     * The getters and setters below are plain field access with no checks, so null or out-of-range
     * values pass straight through.
     */
    public int getCountdown() {
        return countdown;
    }

    public float getDegrees() {
        return degrees;
    }

    public int getDelay() {
        return delay;
    }

    public String getFindMeTone() {
        return findMeTone;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public int getNoMovingTime() {
        return noMovingTime;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    public int getPreEpisodeInterval() {
        return preEpisodeInterval;
    }

    public int getPreEpisodeTime() {
        return preEpisodeTime;
    }

    public String getPreEpisodeTone() {
        return preEpisodeTone;
    }

    public String getPreEpisodeWarnMessage() {
        return preEpisodeWarnMessage;
    }

    public int getResult() {
        return result;
    }

    public int getTested() {
        return tested;
    }

    public String getTitle() {
        return title;
    }

    public int getVerticalTime() {
        return verticalTime;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setFindMeTone(String findMeTone) {
        this.findMeTone = findMeTone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }

    public void setNoMovingTime(int noMovingTime) {
        this.noMovingTime = noMovingTime;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    public void setPreEpisodeInterval(int preEpisodeInterval) {
        this.preEpisodeInterval = preEpisodeInterval;
    }

    public void setPreEpisodeTime(int preEpisodeTime) {
        this.preEpisodeTime = preEpisodeTime;
    }

    public void setPreEpisodeTone(String preEpisodeTone) {
        this.preEpisodeTone = preEpisodeTone;
    }

    public void setPreEpisodeWarnMessage(String preEpisodeWarnMessage) {
        this.preEpisodeWarnMessage = preEpisodeWarnMessage;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTested(int tested) {
        this.tested = tested;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerticalTime(int verticalTime) {
        this.verticalTime = verticalTime;
    }

    /**
     * Android calls CREATOR to rebuild an LWDataModel from a parcel and to allocate typed arrays
     * of it.
     */
    public static final Creator<LWDataModel> CREATOR = new Creator<LWDataModel>() {
        @Override
        public LWDataModel createFromParcel(Parcel in) {
            return new LWDataModel(in);
        }

        @Override
        public LWDataModel[] newArray(int size) {
            return new LWDataModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen fields in the constructor's order; writeString records a null string with
     * a marker, and readString then returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(preEpisodeWarnMessage);
        dest.writeFloat(degrees);
        dest.writeInt(verticalTime);
        dest.writeInt(noMovingTime);
        dest.writeInt(delay);
        dest.writeString(findMeTone);
        dest.writeInt(preEpisodeTime);
        dest.writeInt(preEpisodeInterval);
        dest.writeString(preEpisodeTone);
        dest.writeInt(countdown);
        dest.writeString(title);
        dest.writeString(negativeButton);
        dest.writeString(positiveButton);
        dest.writeInt(tested);
        dest.writeInt(result);
    }
}
