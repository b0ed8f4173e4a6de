/*
 * A Gson-mapped phone entry whose type drives getDrawable. Only the number has a setter, so name
 * and type come from parsing alone. A missing type key reads as 0 and so gets the landline icon.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A phone number of a user with its label. Type 2 is a mobile number, the one that can be called
 * or texted.
 */
public class Phone {
    @Expose
    @SerializedName("phone")
    protected String phone;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("type")
    protected int type;

    /**
     * The icon shown beside the number: a mobile phone for type 2, a landline for any other.
     */
    public int getDrawable() {
        return type == 2 ? R.drawable.ic_phone : R.drawable.ic_user_phone_file;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
