/*
 * Describes one checklist question and the user's answers to it. Gson fills it from JSON, and
 * Android components carry it as a Parcelable. A question may have a main part, a more part, a
 * single-choice radio part with its options, a multi-choice check part with its options, and a
 * comment part, each paired with an int type. The answers sit in mainAnswer, radioAnswer, a
 * checkAnswer list, moreAnswer and comment. The twenty fields pass through writeToParcel and the
 * Parcel constructor in one fixed order that both must keep.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckList implements Parcelable {
    /**
     * Sends each unparcel call to the protected Parcel constructor and gives Android typed arrays
     * of the requested size.
     */
    public static final Creator<CheckList> CREATOR = new Creator<CheckList>() {
        @Override
        public CheckList createFromParcel(Parcel in) {
            return new CheckList(in);
        }

        @Override
        public CheckList[] newArray(int size) {
            return new CheckList[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("name")
    @Expose
    private String name;

    // question main section
    @SerializedName("mainType")
    @Expose
    private int mainType;
    @SerializedName("mainText")
    @Expose
    private String mainText;

    // ques more section
    @SerializedName("moreType")
    @Expose
    private int moreType;
    @SerializedName("moreText")
    @Expose
    private String moreText;

    // ques selection one option section
    @SerializedName("radioType")
    @Expose
    private int radioType;
    @SerializedName("radioText")
    @Expose
    private String radioText;
    /**
     * Holds the choices for the single-choice part. Nothing here checks that radioAnswer is one of
     * them.
     */
    @SerializedName("radioOption")
    @Expose
    private List<String> radioOption;

    // ques selection more options section
    @SerializedName("checkType")
    @Expose
    private int checkType;
    @SerializedName("checkText")
    @Expose
    private String checkText;
    /**
     * Holds the choices for the multi-choice part. The picks are kept as a list in checkAnswer, so
     * several can be stored at once.
     */
    @SerializedName("checkOption")
    @Expose
    private List<String> checkOption;

    // question comment section
    @SerializedName("commentType")
    @Expose
    private int commentType;

    // user answer
    @SerializedName("mainAnswer")
    @Expose
    protected String mainAnswer;
    /**
     * The answer fields are protected, unlike the question fields, so classes in this package and
     * subclasses can read them directly.
     */
    @SerializedName("radioAnswer")
    @Expose
    protected String radioAnswer;
    @SerializedName("checkAnswer")
    @Expose
    protected List<String> checkAnswer;
    @SerializedName("moreAnswer")
    @Expose
    protected String moreAnswer;
    @SerializedName("comment")
    @Expose
    protected String comment;

    /**
     * Takes every field in declaration order, question fields first and answers last. The lists
     * are stored by reference, so later changes to the caller's lists show through this object.
     */
    public CheckList(int id, int type, String title, String name, int mainType, String mainText, int moreType, String moreText, int radioType, String radioText, List<String> radioOption, int checkType, String checkText, List<String> checkOption, int commentType, String mainAnswer, String radioAnswer, List<String> checkAnswer, String moreAnswer, String comment) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.name = name;
        this.mainType = mainType;
        this.mainText = mainText;
        this.moreType = moreType;
        this.moreText = moreText;
        this.radioType = radioType;
        this.radioText = radioText;
        this.radioOption = radioOption;
        this.checkType = checkType;
        this.checkText = checkText;
        this.checkOption = checkOption;
        this.commentType = commentType;
        this.mainAnswer = mainAnswer;
        this.radioAnswer = radioAnswer;
        this.checkAnswer = checkAnswer;
        this.moreAnswer = moreAnswer;
        this.comment = comment;
    }

    /**
     * Reads the twenty values in exactly the order writeToParcel writes them: ints with readInt,
     * strings with readString and lists with createStringArrayList. A null Parcel returns early,
     * leaving ints at zero and references null. A list written as null by writeStringList comes
     * back null from createStringArrayList, not empty.
     */
    protected CheckList(Parcel in) {
        if (in == null) {
            return;
        }
        id = in.readInt();
        type = in.readInt();
        title = in.readString();
        name = in.readString();
        mainType = in.readInt();
        mainText = in.readString();
        moreType = in.readInt();
        moreText = in.readString();
        radioType = in.readInt();
        radioText = in.readString();
        radioOption = in.createStringArrayList();
        checkType = in.readInt();
        checkText = in.readString();
        checkOption = in.createStringArrayList();
        commentType = in.readInt();

        // The answer fields follow the question fields, matching the second half of writeToParcel.
        mainAnswer = in.readString();
        radioAnswer = in.readString();
        checkAnswer = in.createStringArrayList();
        moreAnswer = in.readString();
        comment = in.readString();


    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this checklist's answers.
     */
    public List<String> getCheckAnswer() {
        return checkAnswer;
    }

    public List<String> getCheckOption() {
        return checkOption;
    }

    public String getCheckText() {
        return checkText;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getId() {
        return id;
    }

    public String getMainAnswer() {
        return mainAnswer;
    }

    public String getMainText() {
        return mainText;
    }

    public int getMainType() {
        return mainType;
    }

    public String getMoreAnswer() {
        return moreAnswer;
    }

    public String getMoreText() {
        return moreText;
    }

    public int getMoreType() {
        return moreType;
    }

    public String getName() {
        return name;
    }

    public String getRadioAnswer() {
        return radioAnswer;
    }

    public List<String> getRadioOption() {
        return radioOption;
    }

    public String getRadioText() {
        return radioText;
    }

    public int getRadioType() {
        return radioType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the given list by reference, and a null is kept and later parceled as null.
     */
    public void setCheckAnswer(List<String> checkAnswer) {
        this.checkAnswer = checkAnswer;
    }

    public void setCheckOption(List<String> checkOption) {
        this.checkOption = checkOption;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainAnswer(String mainAnswer) {
        this.mainAnswer = mainAnswer;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public void setMoreAnswer(String moreAnswer) {
        this.moreAnswer = moreAnswer;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setMoreType(int moreType) {
        this.moreType = moreType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadioAnswer(String radioAnswer) {
        this.radioAnswer = radioAnswer;
    }

    public void setRadioOption(List<String> radioOption) {
        this.radioOption = radioOption;
    }

    public void setRadioText(String radioText) {
        this.radioText = radioText;
    }

    public void setRadioType(int radioType) {
        this.radioType = radioType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor.
        // Adding a field in one place but not the other shifts the data, so every later read takes
        // the previous field's data.
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeInt(mainType);
        dest.writeString(mainText);
        dest.writeInt(moreType);
        dest.writeString(moreText);
        dest.writeInt(radioType);
        dest.writeString(radioText);
        // writeStringList accepts null and records it, so the reader restores null.
        dest.writeStringList(radioOption);
        dest.writeInt(checkType);
        dest.writeString(checkText);
        dest.writeStringList(checkOption);
        dest.writeInt(commentType);
        // The answers are written last, after commentType.
        dest.writeString(mainAnswer);
        dest.writeString(radioAnswer);
        dest.writeStringList(checkAnswer);
        dest.writeString(moreAnswer);
        dest.writeString(comment);
    }
}
