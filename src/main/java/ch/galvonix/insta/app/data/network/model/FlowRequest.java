package ch.galvonix.insta.app.data.network.model;

/**
 * Request send to server.
 */
public class FlowRequest {
}
