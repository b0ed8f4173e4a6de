/*
 * Empty response type with no fields, not derived from BaseModel.
 */
package ch.galvonix.insta.data.network.model;

public class FireAlarmResponse{

}
