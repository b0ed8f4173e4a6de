/*
 * Holds a type, a code and barcode data in final fields set once in the constructor, so an
 * instance cannot change after it is built.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WPInformation {
    @Expose
    @SerializedName("type")
    private final int type;
    @Expose
    @SerializedName("code")
    private final int code;
    /**
     * Serialized under the key "data", although the field and its getter use the name barcodeData.
     */
    @Expose
    @SerializedName("data")
    private final BarcodeData barcodeData;

    public WPInformation(int type, int code, BarcodeData barcodeData) {
        this.type = type;
        this.code = code;
        this.barcodeData = barcodeData;
    }

    public BarcodeData getBarcodeData() {
        return this.barcodeData;
    }

    public int getCode() {
        return this.code;
    }

    public int getType() {
        return this.type;
    }
}
