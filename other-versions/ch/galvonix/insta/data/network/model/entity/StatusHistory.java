/*
 * Holds a duration and a list of History entries read from JSON, with getters and setters. It is
 * Parcelable: the constructor that reads from a Parcel and writeToParcel move the duration first
 * and then the typed list. History must therefore supply its own CREATOR and parcel methods.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusHistory implements Parcelable
{
	@Expose
	@SerializedName("duration")
	private int duration;

	@Expose
	@SerializedName("history")
	private List<History> history;

	protected StatusHistory(Parcel in)
	{
		// The read order (int, then typed list) must match writeToParcel. createTypedArrayList
		// rebuilds each element through History.CREATOR, and a list written as null comes back as
		// null.
		this.duration = in.readInt();
		this.history = in.createTypedArrayList(History.CREATOR);
	}

	public int getDuration()
	{
		return duration;
	}

	public List<History> getHistory()
	{
		return history;
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	public void setHistory(List<History> history)
	{
		this.history = history;
	}

	public static final Creator<StatusHistory> CREATOR = new Creator<StatusHistory>()
	{
		@Override
		public StatusHistory createFromParcel(Parcel source)
		{
			return new StatusHistory(source);
		}

		@Override
		public StatusHistory[] newArray(int size)
		{
			return new StatusHistory[size];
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
		dest.writeInt(this.duration);
		// Writes the list length and then each element through History's own writeToParcel.
		dest.writeTypedList(this.history);
	}
}
