/*
 * Declares no fields, so none of the response body's data is kept on it.
 */
package ch.galvonix.insta.app.data.network.model;

public class FireAlarmResponse {
}
