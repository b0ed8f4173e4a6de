/*
 * Holds one user's settings as parsed from JSON, and extends User with flags, limits, timing
 * values, free-text health fields and nested objects such as the template, channels, visibility
 * and events. Gson annotations tie each field to its JSON key, so the key string, not the Java
 * name, must match the payload. Most on/off options are stored as int. Boolean getters turn them
 * into true or false, and int setters, plus a few boolean setters, write them back. The getters do
 * not all test the same way: some treat any nonzero value as true, others only exactly 1.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSetting extends User
{
    /**
     * The health text fields such as this one are protected rather than private, so subclasses and
     * code in this package can reach them without going through the accessors.
     */
    @Expose
    @SerializedName("allergies")
    protected String allergies;
    /**
     * Kept as a raw int with only int accessors; unlike the other allow fields, it has no boolean
     * reading.
     */
    @Expose
    @SerializedName("allowLwViewer")
    private int allowLwViewer;
    /**
     * Read through isAllowMBO, which is true only for exactly 1; a stored 2 reads as false.
     */
    @Expose
    @SerializedName("allowMBO")
    private int allowMBO;
    @Expose
    @SerializedName("allowOfflineWarning")
    private int allowOfflineWarning;
    /**
     * Exposed through getFlagAllowSilent and setFlagAllowSilent, so its JSON key and its accessor
     * names differ.
     */
    @Expose
    @SerializedName("allowSilent")
    private int allowSilent;
    @Expose
    @SerializedName("allowStoreLocation")
    private int allowStoreLocation;
    @Expose
    @SerializedName("armGroup")
    private int armGroup;
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("dateOfBirth")
    protected String dateOfBirth;
    /**
     * The accessors pass this same array reference in and out, so changing its elements from
     * outside changes this object too.
     */
    @Expose
    @SerializedName("disarmEventId")
    private int[] disarmEventId;
    @Expose
    @SerializedName("disarmMaxHours")
    private int disarmMaxHours;
    @Expose
    @SerializedName("disarmStatus")
    private int disarmStatus;
    @Expose
    @SerializedName("diseases")
    protected String diseases;
    @Expose
    @SerializedName("enlargembo")
    private long enlargembo;
    /**
     * The JSON key is plural, but the accessors are named getEvent and setEvent. The field stays
     * null when the payload has no such key.
     */
    @Expose
    @SerializedName("events")
    private List<Event> events;
    @Expose
    @SerializedName("finishDisarmAt")
    private String finishDisarmAt;
    @Expose
    @SerializedName("flagAdditionalVerification")
    private int flagAdditionalVerification;
    @Expose
    @SerializedName("flagArm")
    private int flagArm;
    @Expose
    @SerializedName("flagCheckLocation")
    private int flagCheckLocation;
    @Expose
    @SerializedName("flagLoneWorker")
    private int flagLoneWorker;
    @Expose
    @SerializedName("flagMBOUserChange")
    protected int flagMBOUserChange;
    @Expose
    @SerializedName("flagMicrophone")
    private int flagMicrophone;
    /**
     * Read by getFlagMustBeOnline, which tests for exactly 1. It is written by both a boolean and
     * an int overload of its setter.
     */
    @Expose
    @SerializedName("flagMustBeOnline")
    private int flagMustBeOnline;
    /**
     * Read by getFlagMute, which treats any nonzero value as true, so an int stored by the int
     * setter other than 1 still reads as true.
     */
    @Expose
    @SerializedName("flagMute")
    private int flagMute;
    @Expose
    @SerializedName("flagNotifications")
    private int flagNotifications;
    @Expose
    @SerializedName("flagOfflineWarning")
    private int flagOfflineWarning;
    @Expose
    @SerializedName("flagPINCode")
    private int flagPINCode;
    @Expose
    @SerializedName("flagRespectDevice")
    private int flagRespectDevice;
    /**
     * Protected like the health fields; getFlagWarningFeature counts only exactly 1 as on.
     */
    @Expose
    @SerializedName("flagWarningFeature")
    protected int flagWarningFeature;
    @Expose
    @SerializedName("height")
    protected String height;
    @Expose
    @SerializedName("infections")
    protected String infections;
    /**
     * A boxed Long, so unlike the primitive timing fields it stays null instead of 0 when the key
     * is absent from the JSON.
     */
    @Expose
    @SerializedName("lwStartedAt")
    private Long lwStartedAt;
    @Expose
    @SerializedName("lwTemplateId")
    private int lwTemplateId;
    @Expose
    @SerializedName("maxDaysArm")
    private int maxDaysArm;
    @Expose
    @SerializedName("maxEnlargembo")
    private long maxEnlargembo;
    @Expose
    @SerializedName("muteTimeout")
    private int muteTimeout;
    @Expose
    @SerializedName("offlineTime")
    private int offlineTime;
    @Expose
    @SerializedName("onlineTimeout")
    private int onlineTimeout;
    @Expose
    @SerializedName("permissionDisableLWOnCharging")
    private int permissionDisableLWOnCharging;
    @Expose
    @SerializedName("permissionLoneWorker")
    private int permissionLoneWorker;
    @Expose
    @SerializedName("startDisarmAt")
    private String startDisarmAt;
    @Expose
    @SerializedName("template")
    private LWTemplateModel template;
    @Expose
    @SerializedName("userChannels")
    private List<UserChannel> userChannels;
    @Expose
    @SerializedName("visibility")
    private Visibility visibility;
    /**
     * The warning timings are long, while muteTimeout, offlineTime and onlineTimeout are int; the
     * class stores them with no unit conversion or bounds.
     */
    @Expose
    @SerializedName("warningDuration")
    private long warningDuration;
    @Expose
    @SerializedName("warningIntervalTime")
    private long warningIntervalTime;
    @Expose
    @SerializedName("warningMessage")
    private String warningMessage;
    @Expose
    @SerializedName("warningTime")
    private long warningTime;
    @Expose
    @SerializedName("weight")
    protected String weight;

    /**
     * Boolean overload: writes 1 for true and 0 for false. The byte literals widen to int, so the
     * stored value is plain 1 or 0.
     */
    public void setFlagMustBeOnline(boolean value)
    {
        flagMustBeOnline = value ? (byte) 1 : (byte) 0;
    }

    public void setFlagMute(boolean value)
    {
        flagMute = value ? (byte) 1 : (byte) 0;
    }

    public void setFlagOfflineWarning(boolean value)
    {
        flagOfflineWarning = value ? (byte) 1 : (byte) 0;
    }

    public void setFlagRespectDevice(boolean value)
    {
        flagRespectDevice = value ? (byte) 1 : (byte) 0;
    }

    /**
     * Int overload stores the value as given; for example, 2 makes getFlagMustBeOnline return
     * false, because that getter checks for exactly 1.
     */
    public void setFlagMustBeOnline(int flagMustBeOnline)
    {
        this.flagMustBeOnline = flagMustBeOnline;
    }

    /**
     * Int overload stores the value unchanged; because getFlagMute tests for nonzero, 2 or -1 read
     * as true.
     */
    public void setFlagMute(int flagMute)
    {
        this.flagMute = flagMute;
    }

    public void setFlagOfflineWarning(int flagOfflineWarning)
    {
        this.flagOfflineWarning = flagOfflineWarning;
    }

    public void setFlagRespectDevice(int flagRespectDevice)
    {
        this.flagRespectDevice = flagRespectDevice;
    }

    /**
     * Assigns the caller's list reference itself to events, so later changes to that list show
     * through getEvent.
     */
    public void setEvent(List<Event> event)
    {
        this.events = event;
    }

    public String getFinishDisarmAt()
    {
        return finishDisarmAt;
    }

    public void setFinishDisarmAt(String finishDisarmAt)
    {
        this.finishDisarmAt = finishDisarmAt;
    }

    public String getStartDisarmAt()
    {
        return startDisarmAt;
    }

    public void setStartDisarmAt(String startDisarmAt)
    {
        this.startDisarmAt = startDisarmAt;
    }

    public List<UserChannel> getUserChannels()
    {
        return userChannels;
    }

    public void setUserChannels(List<UserChannel> userChannels)
    {
        this.userChannels = userChannels;
    }

    public Visibility getVisibility()
    {
        return visibility;
    }

    public void setVisibility(Visibility visibility)
    {
        this.visibility = visibility;
    }

    // Accessors

    public String getAllergies()
    {
        return allergies;
    }

    /**
     * Comparing the int with (byte) 1 widens the byte, so this is the same as allowMBO == 1: 0, 2
     * and every other value give false.
     */
    public boolean isAllowMBO()
    {
        return allowMBO == (byte) 1;
    }

    public boolean isAllowOfflineWarning()
    {
        return allowOfflineWarning == (byte) 1;
    }

    public boolean isAllowStoreLocation()
    {
        return allowStoreLocation == (byte) 1;
    }

    public int getAllowLwViewer()
    {
        return allowLwViewer;
    }

    public int getArmGroup()
    {
        return armGroup;
    }

    public int getCode()
    {
        return code;
    }

    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public int getDisarmMaxHours()
    {
        return disarmMaxHours;
    }

    public int getDisarmStatus()
    {
        return disarmStatus;
    }

    public String getDiseases()
    {
        return diseases;
    }

    public long getEnlargembo()
    {
        return enlargembo;
    }

    public List<Event> getEvent()
    {
        return events;
    }

    /**
     * Exactly-1 test: a stored 2 gives false here, while getFlagNotifications would give true for
     * the same number.
     */
    public boolean getFlagCheckLocation()
    {
        return flagCheckLocation == 1;
    }

    public int getFlagMBOUserChange()
    {
        return flagMBOUserChange;
    }

    /**
     * Nonzero test: any value but 0, negatives included, gives true.
     */
    public boolean getFlagNotifications()
    {
        return flagNotifications != 0;
    }

    public int getLwTemplateId()
    {
        return lwTemplateId;
    }

    public int getMuteTimeout()
    {
        return muteTimeout;
    }

    public int getOfflineTime()
    {
        return offlineTime;
    }

    public int getOnlineTimeout()
    {
        return onlineTimeout;
    }

    public LWTemplateModel getTemplate()
    {
        return template;
    }

    public String getWarningMessage()
    {
        return warningMessage;
    }

    public long getWarningTime()
    {
        return warningTime;
    }

    public void setAllergies(String allergies)
    {
        this.allergies = allergies;
    }

    public void setAllowLwViewer(int allowLwViewer)
    {
        this.allowLwViewer = allowLwViewer;
    }

    public void setAllowMBO(int flagMBO)
    {
        this.allowMBO = flagMBO;
    }

    public void setAllowOfflineWarning(int allowOfflineWarning)
    {
        this.allowOfflineWarning = allowOfflineWarning;
    }

    public void setAllowStoreLocation(int flagStorePath)
    {
        this.allowStoreLocation = flagStorePath;
    }

    public void setArmGroup(int armGroup)
    {
        this.armGroup = armGroup;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDisarmMaxHours(int disarmMaxHours)
    {
        this.disarmMaxHours = disarmMaxHours;
    }

    public void setDisarmStatus(int disarmStatus)
    {
        this.disarmStatus = disarmStatus;
    }

    public void setDiseases(String diseases)
    {
        this.diseases = diseases;
    }

    public void setEnlargembo(long enlargembo)
    {
        this.enlargembo = enlargembo;
    }

    public void setFlagCheckLocation(int flagCheckLocation)
    {
        this.flagCheckLocation = flagCheckLocation;
    }

    public void setFlagMBOUserChange(int flagMBOUserChange)
    {
        this.flagMBOUserChange = flagMBOUserChange;
    }

    public void setFlagNotifications(int flagNotifications)
    {
        this.flagNotifications = flagNotifications;
    }

    public void setLwTemplateId(int lwTemplateId)
    {
        this.lwTemplateId = lwTemplateId;
    }

    public void setMuteTimeout(int muteTimeout)
    {
        this.muteTimeout = muteTimeout;
    }

    public void setOfflineTime(int offlineTime)
    {
        this.offlineTime = offlineTime;
    }

    public void setOnlineTimeout(int onlineTimeout)
    {
        this.onlineTimeout = onlineTimeout;
    }

    public void setTemplate(LWTemplateModel template)
    {
        this.template = template;
    }

    public void setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
    }

    public void setWarningTime(long warningTime)
    {
        this.warningTime = warningTime;
    }

    public String getWeight()
    {
        return weight;
    }

    public void setWeight(String weight)
    {
        this.weight = weight;
    }

    public String getHeight()
    {
        return height;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getInfections()
    {
        return infections;
    }

    public void setInfections(String infections)
    {
        this.infections = infections;
    }

    /**
     * Reads the allowSilent field; any nonzero value counts as true.
     */
    public boolean getFlagAllowSilent()
    {
        return allowSilent != 0;
    }

    public void setFlagAllowSilent(int flagAllowSilent)
    {
        this.allowSilent = flagAllowSilent;
    }

    public boolean getFlagMute()
    {
        return flagMute != 0;
    }

    public void setFlagArm(int flagArm)
    {
        this.flagArm = flagArm;
    }

    public long getMaxEnlargembo()
    {
        return maxEnlargembo;
    }

    public void setMaxEnlargembo(long maxEnlargembo)
    {
        this.maxEnlargembo = maxEnlargembo;
    }

    public boolean getFlagRespectDevice()
    {
        return flagRespectDevice != 0;
    }

    public long getWarningDuration()
    {
        return warningDuration;
    }

    public void setWarningDuration(long warningDuration)
    {
        this.warningDuration = warningDuration;
    }

    public boolean getFlagOfflineWarning()
    {
        return flagOfflineWarning != 0;
    }

    /**
     * True only for 1. Values from the boolean setter are always 0 or 1 and read as expected, but
     * an int such as 2 reads as false.
     */
    public boolean getFlagMustBeOnline()
    {
        return flagMustBeOnline == 1;
    }

    public int getMaxDaysArm()
    {
        return maxDaysArm;
    }

    public void setMaxDaysArm(int maxDaysArm)
    {
        this.maxDaysArm = maxDaysArm;
    }

    /**
     * Returns null when the payload had no lwStartedAt; assigning that result to a primitive long
     * then throws NullPointerException.
     */
    public Long getLwStartedAt()
    {
        return lwStartedAt;
    }

    public void setLwStartedAt(Long lwStartedAt)
    {
        this.lwStartedAt = lwStartedAt;
    }

    public long getWarningIntervalTime()
    {
        return this.warningIntervalTime;
    }

    public void setWarningIntervalTime(long warningIntervalTime)
    {
        this.warningIntervalTime = warningIntervalTime;
    }

    public boolean getFlagArm()
    {
        return flagArm != 0;
    }

    public boolean getFlagMicrophone()
    {
        return flagMicrophone != 0;
    }

    public int getFlagLoneWorker()
    {
        return flagLoneWorker;
    }

    public int getPermissionLoneWorker()
    {
        return permissionLoneWorker;
    }

    /**
     * Returns the raw int, while isPermissionDisableLwOnChargingGranted reduces the same field to
     * true only for 1.
     */
    public int getFlagPermissionDisableLWOnCharging()
    {
        return permissionDisableLWOnCharging;
    }

    public boolean isPermissionDisableLwOnChargingGranted()
    {
        return permissionDisableLWOnCharging == (byte) 1;
    }

    public void setFlagPermissionDisableLWOnCharging(int flag)
    {
        this.permissionDisableLWOnCharging = flag;
    }

    /**
     * Boolean counterpart of setFlagPermissionDisableLWOnCharging; stores 1 or 0 in the same
     * field.
     */
    public void setPermissionDisableLwOnChargingGranted(boolean value)
    {
        this.permissionDisableLWOnCharging = value ? (byte) 1 : (byte) 0;
    }

    public void setPermissionLoneWorker(int permissionLoneWorker)
    {
        this.permissionLoneWorker = permissionLoneWorker;
    }

    public void setFlagMicrophone(int flagMicrophone)
    {
        this.flagMicrophone = flagMicrophone;
    }

    public void setFlagLoneWorker(int flagLoneWorker)
    {
        this.flagLoneWorker = flagLoneWorker;
    }

    public int[] getDisarmEventId()
    {
        return disarmEventId;
    }

    /**
     * Keeps the passed array itself; later edits by the caller show through getDisarmEventId.
     */
    public void setDisarmEventId(int[] disarmEventId)
    {
        this.disarmEventId = disarmEventId;
    }

    public boolean getFlagPINCode()
    {
        return flagPINCode != 0;
    }

    /**
     * Stores the int as given; getFlagPINCode reports true for any nonzero value.
     */
    public void setFlagPINCode(int flagPinUseVerifier)
    {
        this.flagPINCode = flagPinUseVerifier;
    }

    public boolean getFlagWarningFeature()
    {
        return flagWarningFeature == 1;
    }

    public void setFlagWarningFeature(int flagWarningFeature)
    {
        this.flagWarningFeature = flagWarningFeature;
    }

    /**
     * Joins firstName and lastName, both inherited from User, with one space. String concatenation
     * turns a null part into the text null, so a first name of "A" with a null last name gives "A
     * null".
     */
    public String getFullName()
    {
        return firstName + " " + lastName;
    }

    public void setFlagAdditionalVerification(int flagAdditionalVerification)
    {
        this.flagAdditionalVerification = flagAdditionalVerification;
    }

    /**
     * Nonzero test, so any stored value other than 0 reads as true.
     */
    public boolean getFlagAdditionalVerification()
    {
        return this.flagAdditionalVerification != 0;
    }
}
