/*
 * Gson-mapped tenant record: an id, name, status and flags number, plus nested config,
 * post-activation episode and location provider objects, each exposed through plain getters and
 * setters.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenant {
    /**
     * Nested objects are null whenever their JSON keys are absent, so callers of their getters
     * must handle null.
     */
    @Expose
    @SerializedName("config")
    private Config config;
    @Expose
    @SerializedName("episodePostActivation")
    private EpisodePostActivation episodePostActivation;
    /**
     * Stored as a raw int, with no bits interpreted here; an absent key leaves 0.
     */
    @Expose
    @SerializedName("flags")
    private int flags;
    /**
     * Primitive, so an absent "id" or "status" key reads as 0, the same as a real zero.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("locationProvider")
    private LocationProvider locationProvider;
    /**
     * Null when the "name" key is absent.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("status")
    private int status;

    public Tenant() {
    }

    public Config getConfig() {
        return config;
    }

    public EpisodePostActivation getEpisodePostActivation() {
        return episodePostActivation;
    }

    public int getFlags() {
        return flags;
    }

    public int getId() {
        return id;
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setConfig(final Config config) {
        this.config = config;
    }

    public void setEpisodePostActivation(final EpisodePostActivation episodePostActivation) {
        this.episodePostActivation = episodePostActivation;
    }

    public void setFlags(final int flags) {
        this.flags = flags;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setLocationProvider(final LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setStatus(final int status) {
        this.status = status;
    }
}
