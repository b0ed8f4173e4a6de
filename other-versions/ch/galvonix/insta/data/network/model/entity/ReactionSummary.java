/*
 * Summarises how users reacted: counts of users who skipped, stopped or worked, a stop limit, the
 * total user count, and a list of per-activity tallies. The three percent getters turn each count
 * into a share of userCount. They return 0 when userCount is 0 instead of dividing by zero.
 */
package ch.galvonix.insta.data.network.model.entity;

import ch.galvonix.insta.common.Reaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReactionSummary
{
	@Expose
	@SerializedName("activity")
	private List<Activity> activities;

	@Expose
	@SerializedName("skipCount")
	private int skipCount;

	@Expose
	@SerializedName("stopCount")
	private int stopCount;

	@Expose
	@SerializedName("stopLimit")
	private int stopLimit;

	@Expose
	@SerializedName("userCount")
	private int userCount;

	@Expose
	@SerializedName("workCount")
	private int workCount;

	public List<Activity> getActivities()
	{
		return activities;
	}

	public int getSkipCount()
	{
		return skipCount;
	}

	public double getSkipPercent()
	{
		// The cast to double happens before the division. For example, skipCount 3 and userCount 8
		// give 3.0 / 8 * 100 = 37.5, where integer division would give 0. A userCount of 0 returns
		// 0 rather than NaN or Infinity.
		if (userCount != 0)
			return (double) skipCount / userCount * 100;
		return 0;
	}

	public int getStopCount()
	{
		return stopCount;
	}

	public int getStopLimit()
	{
		return stopLimit;
	}

	public double getStopPercent()
	{
		// Uses the same guard and formula as getSkipPercent. Nothing caps the result, so a
		// stopCount above userCount gives more than 100.
		if (userCount != 0)
			return (double) stopCount / userCount * 100;
		return 0;
	}

	public int getUserCount()
	{
		return userCount;
	}

	public int getWorkCount()
	{
		return workCount;
	}

	public double getWorkPercent()
	{
		// Uses the same guard and formula for workCount. For example, 8 of 8 users gives 100.0.
		if (userCount != 0)
			return (double) workCount / userCount * 100;
		return 0;
	}

	public void setActivities(List<Activity> activities)
	{
		this.activities = activities;
	}

	public void setSkipCount(int skipCount)
	{
		this.skipCount = skipCount;
	}

	public void setStopCount(int stopCount)
	{
		this.stopCount = stopCount;
	}

	public void setStopLimit(int stopLimit)
	{
		this.stopLimit = stopLimit;
	}

	public void setUserCount(int userCount)
	{
		this.userCount = userCount;
	}

	public void setWorkCount(int workCount)
	{
		this.workCount = workCount;
	}

	/**
	 * One entry of the "activity" list: an activity name, how often it occurred and a reaction
	 * code. It is a non-static inner class, so each instance belongs to a ReactionSummary.
	 */
	public class Activity
	{
		@Expose
		@SerializedName("activityCount")
		private int activityCount;

		@Expose
		@SerializedName("name")
		private String name;

		/**
		 * The JSON key "code" fills this field. It starts as the status of Reaction.CONFIRM until
		 * a value from the JSON or from setReaction replaces it.
		 */
		@Expose
		@SerializedName("code")
		private int reaction = Reaction.CONFIRM.getStatus();

		public int getActivityCount()
		{
			return activityCount;
		}

		public String getName()
		{
			return name;
		}

		public int getReaction()
		{
			return reaction;
		}

		public void setActivityCount(int activityCount)
		{
			this.activityCount = activityCount;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setReaction(int reaction)
		{
			this.reaction = reaction;
		}
	}
}
