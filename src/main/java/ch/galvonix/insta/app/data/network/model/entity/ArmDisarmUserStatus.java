package ch.galvonix.insta.app.data.network.model.entity;

/**
 * One entry of a user's arm and disarm list.
 */
public class ArmDisarmUserStatus {
}
