/*
 * A JSON model of a notification: its numeric channel, id, recipient, a list of NotificationDetail
 * entries and a free-form data payload. It only stores and returns values and has no logic of its
 * own.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notification
{
	/**
	 * A primitive int, so it stays 0 when the JSON has no "channel" key.
	 */
	@Expose
	@SerializedName("channel")
	protected int channel;

	@Expose
	@SerializedName("details")
	protected List<NotificationDetail> details;

	@Expose
	@SerializedName("id")
	protected String id;

	@Expose
	@SerializedName("recipient")
	protected String recipient;

	/**
	 * Kept as a raw JsonElement, so its shape is not fixed here and callers must inspect it
	 * themselves. It is a public field with no getter or setter.
	 */
	@Expose
	@SerializedName("data")
	public JsonElement data;

	public int getChannel()
	{
		return channel;
	}

	public List<NotificationDetail> getDetails()
	{
		return details;
	}

	public String getId()
	{
		return id;
	}

	public String getRecipient()
	{
		return recipient;
	}

	public void setChannel(int channel)
	{
		this.channel = channel;
	}

	public void setDetails(List<NotificationDetail> details)
	{
		this.details = details;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setRecipient(String recipient)
	{
		this.recipient = recipient;
	}
}
