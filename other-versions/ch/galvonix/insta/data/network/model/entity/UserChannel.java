/*
 * Describes one notification channel of a user, read from JSON and passable through a Parcel. Most
 * members only store values. getFullName builds a display label by mapping the numeric type to a
 * localized channel name through Language.getText and, for most types, putting the channel's data
 * string in front of it. The Parcel constructor and writeToParcel move nine fields in one fixed
 * order.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserChannel implements Parcelable
{
	@Expose
	@SerializedName("id")
	protected int id;

	@Expose
	@SerializedName("name")
	protected String name;

	@Expose
	@SerializedName("type")
	protected int type;

	@Expose
	@SerializedName("data")
	protected String data;

	/**
	 * The JSON key "message" fills the status field, not a key named "status".
	 */
	@Expose
	@SerializedName("message")
	protected int status;

	@Expose
	@SerializedName("tested")
	protected int tested;

	@Expose
	@SerializedName("userId")
	protected int userId;

	@Expose
	@SerializedName("flagTested")
	protected int flagTested;

	@Expose
	@SerializedName("channelId")
	protected int channelId;

	/**
	 * Creates an empty channel: the int fields are 0 and name and data are null until the setters
	 * fill them.
	 */
	public UserChannel()
	{
	}

	protected UserChannel(Parcel in)
	{
		// The reads must follow exactly the order of writeToParcel: id, name, type, data, status,
		// tested, userId, flagTested, channelId. Moving one read shifts every value after it.
		this.id = in.readInt();
		this.name = in.readString();
		this.type = in.readInt();
		this.data = in.readString();
		this.status = in.readInt();
		this.tested = in.readInt();
		this.userId = in.readInt();
		this.flagTested = in.readInt();
		this.channelId = in.readInt();
	}

	public int getChannelId()
	{
		return channelId;
	}

	public String getData()
	{
		return data;
	}

	public int getFlagTested()
	{
		return flagTested;
	}

	public String getFullName()
	{
		String fullName;

		// Types 1 to 8 and 10 each have their own TextIds key. Every other value, including 0, 9
		// and negative numbers, falls to the default CHANNEL_APP label. The key passed to
		// Language.getText is the enum constant's string form.
		switch (type)
		{
			case 1:
				fullName = Language.getText(TextIds.CHANNEL_SMS.toString());
				break;

			case 2:
				fullName = Language.getText(TextIds.CHANNEL_CALL.toString());
				break;

			case 3:
				fullName = Language.getText(TextIds.CHANNEL_PUSH.toString());
				break;

			case 4:
				fullName = Language.getText(TextIds.CHANNEL_EMAIL.toString());
				break;

			case 5:
				fullName = Language.getText(TextIds.CHANNEL_PAGER.toString());
				break;

			case 6:
				fullName = Language.getText(TextIds.CHANNEL_TUSNET_CONNECTION.toString());
				break;

			case 7:
				fullName = Language.getText(TextIds.CHANNEL_IOT_THINGBOARD.toString());
				break;

			case 8:
				fullName = Language.getText(TextIds.CHANNEL_DEEPSTREAM.toString());
				break;

			case 10:
				fullName = Language.getText(TextIds.CHANNEL_ATT.toString());
				break;

			default:
				fullName = Language.getText(TextIds.CHANNEL_APP.toString());
				break;
		}

		// TextUtils.isEmpty is true for both null and "", so an empty data field gives the bare
		// label. Types 6 and 8 never show data. For example, type 4 with data "a" returns "a(" +
		// the email label + ")", with no space before the parenthesis, while type 6 with the same
		// data returns only its label.
		if (!TextUtils.isEmpty(data) && type != 6 && type != 8)
			return data + "(" + fullName + ")";
		
		return fullName;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public int getStatus()
	{
		return status;
	}

	public int getTested()
	{
		return tested;
	}

	public int getType()
	{
		return type;
	}

	public int getUserId()
	{
		return userId;
	}

	public void setChannelId(int channelId)
	{
		this.channelId = channelId;
	}

	public void setData(String data)
	{
		this.data = data;
	}

	public void setFlagTested(int flagTested)
	{
		this.flagTested = flagTested;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setTested(int tested)
	{
		this.tested = tested;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setUserId(int userId)
	{
		this.userId = userId;
	}

	public static final Creator<UserChannel> CREATOR = new Creator<UserChannel>()
	{
		@Override
		public UserChannel createFromParcel(Parcel source)
		{
			return new UserChannel(source);
		}

		@Override
		public UserChannel[] newArray(int size)
		{
			return new UserChannel[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This write order must stay in step with the Parcel constructor above; a field added on
		// one side must be added at the same position on the other.
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeInt(this.type);
		dest.writeString(this.data);
		dest.writeInt(this.status);
		dest.writeInt(this.tested);
		dest.writeInt(this.userId);
		dest.writeInt(this.flagTested);
		dest.writeInt(this.channelId);
	}
}
