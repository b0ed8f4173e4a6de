/*
 * Holds one message in two languages, English under the JSON key "EN" and German under "DE", with
 * plain getters and setters. It is Parcelable, so it can be passed through a Parcel. The
 * constructor that reads from a Parcel and writeToParcel handle the two strings in the same order.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageLanguage implements Parcelable
{
	@Expose
	@SerializedName("EN")
	protected String en;

	@Expose
	@SerializedName("DE")
	protected String de;

	protected MessageLanguage(Parcel in)
	{
		// The read order (en, then de) must match the write order in writeToParcel. If only one
		// side changes, the two texts swap.
		this.en = in.readString();
		this.de = in.readString();
	}

	public String getDe()
	{
		return this.de;
	}

	public String getEn()
	{
		return this.en;
	}

	public void setDe(String de)
	{
		this.de = de;
	}

	public void setEn(String en)
	{
		this.en = en;
	}

	public static final Creator<MessageLanguage> CREATOR = new Creator<MessageLanguage>()
	{
		@Override
		public MessageLanguage createFromParcel(Parcel source)
		{
			return new MessageLanguage(source);
		}

		@Override
		public MessageLanguage[] newArray(int size)
		{
			return new MessageLanguage[size];
		}
	};

	@Override
	public int describeContents()
	{
		// Returns 0 because only strings are written, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.en);
		dest.writeString(this.de);
	}
}
