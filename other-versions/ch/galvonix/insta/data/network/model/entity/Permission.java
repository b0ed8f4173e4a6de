/*
 * Stores five permission flags (gps, photo, camera, microphone, notification) read from JSON. All
 * five are treated as granted unless explicitly set to false. The boxed Boolean fields can be
 * null, but the getters report null as true, so a flag only reads false after a real false value.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permission
{
	@Expose
	@SerializedName("gps")
	private Boolean gps;

	@Expose
	@SerializedName("photo")
	private Boolean photo;

	@Expose
	@SerializedName("camera")
	private Boolean camera;

	@Expose
	@SerializedName("microphone")
	private Boolean microphone;

	@Expose
	@SerializedName("notification")
	private Boolean notification;

	/**
	 * Starts every flag at true, so a freshly built instance grants everything.
	 */
	public Permission()
	{
		this.gps = true;
		this.photo = true;
		this.camera = true;
		this.microphone = true;
		this.notification = true;
	}

	public boolean isCamera()
	{
		// A null field counts as allowed. The getter returns false only for an explicit false, and
		// the four getters below follow the same rule.
		return camera == null || camera;
	}

	public boolean isGps()
	{
		return gps == null || gps;
	}

	public boolean isMicrophone()
	{
		return microphone == null || microphone;
	}

	public boolean isNotification()
	{
		return notification == null || notification;
	}

	public boolean isPhoto()
	{
		return photo == null || photo;
	}

	/**
	 * Takes a primitive boolean, so none of the setters can store null.
	 */
	public void setCamera(boolean available)
	{
		camera = available;
	}

	public void setGps(boolean allowed)
	{
		gps = allowed;
	}

	public void setMicrophone(boolean available)
	{
		microphone = available;
	}

	public void setNotification(boolean available)
	{
		notification = available;
	}

	public void setPhoto(boolean available)
	{
		photo = available;
	}
}
