/*
 * Immutable request body holding one barcode string, sent under the JSON key "barcode".
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarcodeData {

  @Expose
  @SerializedName("barcode")
  private final String barcode;

  public BarcodeData(String barcode) {
    this.barcode = barcode;
  }

  public String getBarcode() {
    return barcode;
  }
}
