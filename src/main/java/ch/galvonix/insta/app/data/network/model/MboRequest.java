package ch.galvonix.insta.app.data.network.model;

/**
 * Body of the must-be-online status change.
 */
public class MboRequest {
}
