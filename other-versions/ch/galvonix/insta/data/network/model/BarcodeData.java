/*
 * Wraps one barcode string, sent under the JSON key barcode; the field is final and has no setter.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarcodeData {

    @SerializedName("barcode")
    @Expose
    private final String barcode;

    public BarcodeData(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }
}
