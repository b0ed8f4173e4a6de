/*
 * Gson request body holding a health profile: a birth date as a long, and height, weight,
 * diseases, allergies and infections as strings. All six values come in through the constructor,
 * and any of them can later be replaced through its setter.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingRequest {
    @SerializedName("allergies")
    @Expose
    private String allergies;
    /**
     * A primitive long, so it cannot be null and is sent as 0 when 0 is passed.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private long dateOfBirth;
    @SerializedName("diseases")
    @Expose
    private String diseases;
    /**
     * Height and weight travel as free strings, so no unit or number format is checked here.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("infections")
    @Expose
    private String infections;
    @SerializedName("weight")
    @Expose
    private String weight;

    /**
     * The parameter order differs from the field order: dateOfBirth comes first and infections
     * last. Five arguments are Strings, so swapping two of them still compiles and sends the
     * values under the wrong keys.
     */
    public UserSettingRequest(long dateOfBirth, String height, String weight, String diseases, String allergies, String infections) {
        this.height = height;
        this.weight = weight;
        this.diseases = diseases;
        this.allergies = allergies;
        this.dateOfBirth = dateOfBirth;
        this.infections = infections;
    }

    public String getAllergies() {
        return allergies;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDiseases() {
        return diseases;
    }

    public String getHeight() {
        return height;
    }

    public String getInfections() {
        return infections;
    }

    public String getWeight() {
        return weight;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public void setDateOfBirth(long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setInfections(String infections) {
        this.infections = infections;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
