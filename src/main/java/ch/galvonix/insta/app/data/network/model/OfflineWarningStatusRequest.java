package ch.galvonix.insta.app.data.network.model;

/**
 * Body of the offline-warning status change.
 */
public class OfflineWarningStatusRequest {
}
