/*
 * Response with nothing beyond the code and status from BaseModel.
 */
package ch.galvonix.insta.data.network.model;

public class BaseResponse extends BaseModel {

}
