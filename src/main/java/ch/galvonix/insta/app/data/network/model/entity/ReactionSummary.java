/*
 * Gson-mapped summary of responses: a total user count, counts of work, skip and stop responses, a
 * stop limit and a list of per-activity tallies. The three percent getters compute their share
 * from the stored counts on every call, so changing a count changes the next result.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import ch.galvonix.insta.app.common.Reaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReactionSummary {
    @Expose
    @SerializedName("userCount")
    private int userCount;
    @Expose
    @SerializedName("workCount")
    private int workCount;
    @Expose
    @SerializedName("skipCount")
    private int skipCount;
    @Expose
    @SerializedName("stopCount")
    private int stopCount;
    @Expose
    @SerializedName("stopLimit")
    private int stopLimit;
    /**
     * Bound to the JSON key "activity"; null when that key is absent.
     */
    @Expose
    @SerializedName("activity")
    private List<Activity> activities;

    public ReactionSummary() {
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public int getSkipCount() {
        return skipCount;
    }

    /**
     * Multiplying by 1.0 forces floating-point division: with skipCount 3 and userCount 12 this
     * gives 0.25 × 100 = 25.0, where int division would give 0.
     */
    public double getSkipPercent() {
        // A zero userCount returns 0 instead of dividing by zero, which would give NaN or
        // Infinity.
        if (userCount != 0) {
            return (skipCount * 1.0) / (userCount * 1.0) * 100;
        }
        return 0;
    }

    public int getStopCount() {
        return stopCount;
    }

    public int getStopLimit() {
        return stopLimit;
    }

    /**
     * Uses the same formula as getSkipPercent; nothing clamps the result, so a stopCount above
     * userCount yields more than 100.
     */
    public double getStopPercent() {
        if (userCount != 0) {
            return (stopCount * 1.0) / (userCount * 1.0) * 100;
        }
        return 0;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getWorkCount() {
        return workCount;
    }

    public double getWorkPercent() {
        if (userCount != 0) {
            return (workCount * 1.0) / (userCount * 1.0) * 100;
        }
        return 0;
    }

    public void setActivities(final List<Activity> activities) {
        this.activities = activities;
    }

    public void setSkipCount(final int skipCount) {
        this.skipCount = skipCount;
    }

    public void setStopCount(final int stopCount) {
        this.stopCount = stopCount;
    }

    public void setStopLimit(final int stopLimit) {
        this.stopLimit = stopLimit;
    }

    /**
     * Sets the divisor used by all three percent getters.
     */
    public void setUserCount(final int sumCount) {
        this.userCount = sumCount;
    }

    public void setWorkCount(final int workCount) {
        this.workCount = workCount;
    }

    /**
     * Static nested class, so instances hold no reference to an enclosing ReactionSummary.
     */
    public static class Activity {
        /**
         * Defaults to the status of Reaction.CONFIRM. Gson creates Activity through the
         * no-argument constructor, so this default stays when the "code" key is absent.
         */
        @Expose
        @SerializedName("code")
        private int reaction = Reaction.CONFIRM.getStatus();
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("activityCount")
        private int activityCount;

        public Activity() {
        }

        public int getActivityCount() {
            return activityCount;
        }

        public String getName() {
            return name;
        }

        public int getReaction() {
            return reaction;
        }

        public void setActivityCount(final int activityCount) {
            this.activityCount = activityCount;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setReaction(final int reaction) {
            this.reaction = reaction;
        }
    }
}
