/*
 * Immutable Gson model pairing an integer type and code with a BarcodeData payload under the JSON
 * key "data". Values are fixed at construction and only getters are offered.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WPInformation {
    @SerializedName("data")
    @Expose
    private final BarcodeData barcodeData;
    @SerializedName("code")
    @Expose
    private final int code;
    @SerializedName("type")
    @Expose
    private final int type;

    /**
     * Stores the arguments as given, including a null barcodeData.
     */
    public WPInformation(int type, int code, BarcodeData barcodeData) {
        this.type = type;
        this.code = code;
        this.barcodeData = barcodeData;
    }

    public BarcodeData getBarcodeData() {
        return barcodeData;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
