/*
 * Adds nothing to BaseModel, so it exposes only code, status and isSuccess.
 */
package ch.galvonix.insta.app.data.network.model;

public class BaseResponse extends BaseModel {
}
