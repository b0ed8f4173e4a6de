/*
 * Holds settings and dialog text that Gson reads from JSON: an angle, timing values, tones,
 * pre-episode reminder values, a countdown, a warning message, a dialog title, message and button
 * labels, and tested and result values. Each field has a getter and a setter and is protected, so
 * subclasses can use it directly. The object passes between Android components as a Parcel.
 * writeToParcel writes the sixteen fields in its own order, with the two messages first, which
 * differs from the order they are declared in. The Parcel constructor reads them back in that same
 * order. A Parcel stores no field names, so the two lists must stay in step; reordering one side
 * would put the later values into the wrong fields.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 提示框参数
 */

public class LWDataModel implements Parcelable {

    //加速度
    @SerializedName("degrees") // 角度
    @Expose
    protected float degrees;
    @SerializedName("verticalTime")  // 持续时间
    @Expose
    protected int verticalTime;
    @SerializedName("noMovingTime")  // 持续时间 - 无动作
    @Expose
    protected int noMovingTime;
    @SerializedName("delay") // 延迟中
    @Expose
    protected int delay;
    @SerializedName("findMeTone") // 铃声
    @Expose
    protected String findMeTone;
    
    @SerializedName("preEpisodeTime") // 事件前时间长度
    @Expose
    protected int preEpisodeTime;
    @SerializedName("preEpisodeInterval") // 事件前提醒间隔时间
    @Expose
    protected int preEpisodeInterval;
    @SerializedName("preEpisodeTone") // 事件前铃声
    @Expose
    protected String preEpisodeTone;
    
    @SerializedName("countdown") // 事件中无动作时间
    @Expose
    protected int countdown;
    
    @SerializedName("preEpisodeWarnMessage")
    @Expose
    protected String preEpisodeWarnMessage;
    
    @SerializedName("message")
    @Expose
    protected String message;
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
     * tested and result are ints here, written with writeInt and read with readInt, not booleans
     * as in LWSensorModel.
     */
    @SerializedName("tested")
    @Expose
    protected int tested;
    @SerializedName("result")
    @Expose
    protected int result;

    /**
     * The empty constructor leaves numbers at zero and strings null until Gson or the setters fill
     * them.
     */
    public LWDataModel() {
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public float getDegrees() {
        return degrees;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getFindMeTone() {
        return findMeTone;
    }

    public void setFindMeTone(String findMeTone) {
        this.findMeTone = findMeTone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPreEpisodeWarnMessage() {
        return preEpisodeWarnMessage;
    }

    public void setPreEpisodeWarnMessage(String preEpisodeWarnMessage) {
        this.preEpisodeWarnMessage = preEpisodeWarnMessage;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }

    public int getNoMovingTime() {
        return noMovingTime;
    }

    public void setNoMovingTime(int noMovingTime) {
        this.noMovingTime = noMovingTime;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    public int getPreEpisodeInterval() {
        return preEpisodeInterval;
    }

    public void setPreEpisodeInterval(int preEpisodeInterval) {
        this.preEpisodeInterval = preEpisodeInterval;
    }

    public int getPreEpisodeTime() {
        return preEpisodeTime;
    }

    public void setPreEpisodeTime(int preEpisodeTime) {
        this.preEpisodeTime = preEpisodeTime;
    }

    public String getPreEpisodeTone() {
        return preEpisodeTone;
    }

    public void setPreEpisodeTone(String preEpisodeTone) {
        this.preEpisodeTone = preEpisodeTone;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getTested() {
        return tested;
    }

    public void setTested(int tested) {
        this.tested = tested;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVerticalTime() {
        return verticalTime;
    }

    public void setVerticalTime(int verticalTime) {
        this.verticalTime = verticalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written with writeString, which accepts null, so unset text comes back as
        // null. message and preEpisodeWarnMessage come first here although they are declared
        // later, and the constructor below relies on this exact order.
        dest.writeString(this.message);
        dest.writeString(this.preEpisodeWarnMessage);
        // degrees is the only float and is matched by readFloat at the same position in the
        // constructor.
        dest.writeFloat(this.degrees);
        dest.writeInt(this.verticalTime);
        dest.writeInt(this.noMovingTime);
        dest.writeInt(this.delay);
        dest.writeString(this.findMeTone);
        dest.writeInt(this.preEpisodeTime);
        dest.writeInt(this.preEpisodeInterval);
        dest.writeString(this.preEpisodeTone);
        dest.writeInt(this.countdown);
        dest.writeString(this.title);
        dest.writeString(this.negativeButton);
        dest.writeString(this.positiveButton);
        dest.writeInt(this.tested);
        dest.writeInt(this.result);
    }

    /**
     * Reads the sixteen values in the order writeToParcel wrote them; e.g. the third value read is
     * degrees, just as degrees was the third written. Adding a field means adding it to both
     * methods at the same position.
     */
    protected LWDataModel(Parcel in) {
        this.message = in.readString();
        this.preEpisodeWarnMessage = in.readString();
        this.degrees = in.readFloat();
        this.verticalTime = in.readInt();
        this.noMovingTime = in.readInt();
        this.delay = in.readInt();
        this.findMeTone = in.readString();
        this.preEpisodeTime = in.readInt();
        this.preEpisodeInterval = in.readInt();
        this.preEpisodeTone = in.readString();
        this.countdown = in.readInt();
        this.title = in.readString();
        this.negativeButton = in.readString();
        this.positiveButton = in.readString();
        this.tested = in.readInt();
        this.result = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to create arrays of them
     * when a Parcel holds several.
     */
    public static final Creator<LWDataModel> CREATOR = new Creator<LWDataModel>() {
        @Override
        public LWDataModel createFromParcel(Parcel source) {
            return new LWDataModel(source);
        }

        @Override
        public LWDataModel[] newArray(int size) {
            return new LWDataModel[size];
        }
    };
}
