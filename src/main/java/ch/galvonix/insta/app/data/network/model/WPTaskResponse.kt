/*
 * Maps one task record from JSON through Gson, matching each annotated field to the key named in
 * its @SerializedName. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor, and a JSON key that is missing keeps its default value. The unannotated fields
 * after items hold screen state and have no @Expose marker, so a Gson instance that requires
 * @Expose leaves them out.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WPTaskResponse(
	@Expose
	@SerializedName("taskId")
	var taskId: Int? = null,
	@Expose
	@SerializedName("status")
	var status: Int? = null,
	@Expose
	@SerializedName("name")
	var name: String? = null,
	@Expose
	@SerializedName("description")
	var description: String? = null,
	@Expose
	@SerializedName("type")
	var type: Int? = null,
	@Expose
	@SerializedName("active")
	var active: Int? = null,
	@Expose
	@SerializedName("createdAt")
	var createdAt: Long? = null,
	@Expose
	@SerializedName("createdBy")
	var createdBy: Long? = null,
	@Expose
	@SerializedName("priority")
	var priority: Int? = null,
	@Expose
	@SerializedName("workTime")
	var workTime: Boolean = false,
	@Expose
	@SerializedName("comment")
	var comment: String? = null,
	@Expose
	@SerializedName("items")
	var items: MutableList<WPTaskComponentResponse>? = null,
	var timeCritical: String = "",
	var typeForUI: Int = 1,
	var isChecked: Boolean = false,
	var isDisable: Boolean = false,
	var isRequest: Boolean = false,
	var assetName: String = "",
	var assetNote: String = ""
) {
	// Name with the comment appended in parentheses when one is present
	val fullName: String?
		get() = if (!comment.isNullOrEmpty()) {
			"$name ($comment)"
		} else {
			// A null or empty comment falls back to the bare name, which may itself be null; for
			// example, name "Pump" with comment "" gives "Pump".
			name
		}
}
