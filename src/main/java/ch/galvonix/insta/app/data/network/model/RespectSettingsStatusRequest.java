package ch.galvonix.insta.app.data.network.model;

/**
 * Body of the respect-device-settings status change.
 */
public class RespectSettingsStatusRequest {
}
