/*
 * A JSON model of a tenant with an id, name and status code, plus three nested settings objects
 * (Config, EpisodePostActivation, LocationProvider). It has only getters and setters and no logic,
 * so any meaning of the values comes from the code that reads them.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tenant
{
	/**
	 * The nested objects stay null when their key is absent from the JSON, so callers should check
	 * them before use.
	 */
	@Expose
	@SerializedName("config")
	private Config config;

	@Expose
	@SerializedName("episodePostActivation")
	private EpisodePostActivation episodePostActivation;

	/**
	 * A primitive int, so a missing "id" key leaves it at 0.
	 */
	@Expose
	@SerializedName("id")
	private int id;

	@Expose
	@SerializedName("locationProvider")
	private LocationProvider locationProvider;

	@Expose
	@SerializedName("name")
	private String name;

	/**
	 * A raw numeric status code. This class does not interpret it.
	 */
	@Expose
	@SerializedName("status")
	private int status;

	public Config getConfig()
	{
		return config;
	}

	public EpisodePostActivation getEpisodePostActivation()
	{
		return episodePostActivation;
	}

	public int getId()
	{
		return id;
	}

	public LocationProvider getLocationProvider()
	{
		return locationProvider;
	}

	public String getName()
	{
		return name;
	}

	public int getStatus()
	{
		return status;
	}

	public void setConfig(Config config)
	{
		this.config = config;
	}

	public void setEpisodePostActivation(EpisodePostActivation episodePostActivation)
	{
		this.episodePostActivation = episodePostActivation;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setLocationProvider(LocationProvider locationProvider)
	{
		this.locationProvider = locationProvider;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}
}
