package ch.galvonix.insta.app.data.network.model;

/**
 * Reply to an alarm confirmation; callers use only its arrival.
 */
public class ConfirmAlarmResponse extends BaseModel {
}
