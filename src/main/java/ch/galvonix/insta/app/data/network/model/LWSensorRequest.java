/*
 * Gson writes the sensor results under "sensors"; the list is stored by reference and there is no
 * getter, so the constructor argument is the only input.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.LWSensorModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Results of a lone-worker sensor test, one entry per tested sensor.
 */
public class LWSensorRequest {
    @Expose
    @SerializedName("sensors")
    protected List<LWSensorModel> sensors;

    public LWSensorRequest(List<LWSensorModel> sensors) {
        this.sensors = sensors;
    }
}
