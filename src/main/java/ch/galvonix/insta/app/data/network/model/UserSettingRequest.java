/*
 * Bundles a user's health profile for Gson: height, weight, diseases, allergies and infections as
 * strings, and the date of birth as a long. The constructor sets every field at once, and the
 * setters let a caller change single values before the object is serialized.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingRequest {
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("diseases")
    private String diseases;
    @Expose
    @SerializedName("allergies")
    private String allergies;
    @Expose
    @SerializedName("dateOfBirth")
    private long dateOfBirth;
    @Expose
    @SerializedName("infections")
    private String infections;

    /**
     * Takes the date of birth first, then the five strings in the order height, weight, diseases,
     * allergies, infections. Because those five share the String type, swapping two of them still
     * compiles and sends the values under the wrong keys.
     */
    public UserSettingRequest(long dateOfBirth,
    String height,
    String weight,
    String diseases,
    String allergies,
    String infections) {
        this.height = height;
        this.weight = weight;
        this.diseases = diseases;
        this.allergies = allergies;
        this.dateOfBirth = dateOfBirth;
        this.infections = infections;
    }

    public String getAllergies() {
        return this.allergies;
    }

    public long getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getDiseases() {
        return this.diseases;
    }

    public String getHeight() {
        return this.height;
    }

    public String getInfections() {
        return this.infections;
    }

    public String getWeight() {
        return this.weight;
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
