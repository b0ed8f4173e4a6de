/*
 * Wraps a disarm window, the from and until strings, around a list of per-user statuses that Gson
 * reads from the keys disarm_from, disarm_until and list. Equality and hashing cover all three
 * fields, so two instances parsed from the same JSON compare equal.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArmDisarmUser {
    @SerializedName("disarm_until")
    @Expose
    private String disarmUtil;
    @SerializedName("disarm_from")
    @Expose
    private String disarmFrom;
    
    @SerializedName("list")
    @Expose
    private List<ArmDisarmUserStatus> armDisarmUserStatusList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArmDisarmUser)) return false;
        ArmDisarmUser that = (ArmDisarmUser) o;
        // disarmUtil is dereferenced here, so it must be non-null on this object. The list check
        // below instead allows null on either side.
        if (!disarmUtil.equals(that.disarmUtil)) return false;
        if (armDisarmUserStatusList == null ? that.armDisarmUserStatusList != null
                : !armDisarmUserStatusList.equals(that.armDisarmUserStatusList)) return false;
        return disarmFrom.equals(that.disarmFrom);
    }

    public List<ArmDisarmUserStatus> getArmDisarmUserStatusList() {
        return armDisarmUserStatusList;
    }

    public String getDisarmFrom() {
        return disarmFrom;
    }

    public String getDisarmUtil() {
        return disarmUtil;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiply-by-31 scheme and dereferences all of them,
        // so none may be null. For example, string hashes 1 and 2 and a list hash of 3 give
        // (1*31+2)*31+3 = 1026.
        int result = disarmFrom.hashCode();
        result = 31 * result + disarmUtil.hashCode();
        result = 31 * result + armDisarmUserStatusList.hashCode();
        return result;
    }

    public void setArmDisarmUserStatusList(List<ArmDisarmUserStatus> armDisarmUserStatusList) {
        this.armDisarmUserStatusList = armDisarmUserStatusList;
    }

    public void setDisarmFrom(String disarmFrom) {
        this.disarmFrom = disarmFrom;
    }

    public void setDisarmUtil(String disarmUtil) {
        this.disarmUtil = disarmUtil;
    }
}
