package ch.galvonix.insta.app.data.network.model;

/**
 * Body of the mute status change.
 */
public class MuteStatusRequest {
}
