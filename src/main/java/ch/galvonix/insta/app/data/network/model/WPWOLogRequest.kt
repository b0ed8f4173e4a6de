/*
 * Log entry that Realm stores and Gson serializes; the constructor copies its four optional
 * arguments into private exposed fields, which are reached only through the getter and setter
 * pairs.
 */
package ch.galvonix.insta.app.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The class is open, and every parameter is defaulted so Kotlin emits the no-argument constructor
 * that Realm needs.
 */
open class WPWOLogRequest(type: Int? = null, code: Int? = null, time: Long? = null,data:WOLogDataModel?=null) :RealmObject(){
	@Expose
	@SerializedName("type")
	private var type: Int? = null
	@Expose
	@SerializedName("code")
	private var code: Int? = null
	@Expose
	@SerializedName("time")
	private var time: Long? = null
	@Expose
	@SerializedName("data")
	private var data: WOLogDataModel? = null

	/**
	 * Runs after the field initializers have set null, so the constructor arguments are the values
	 * that remain.
	 */
	init {
		this.type = type
		this.code = code
		this.time = time
		this.data = data
	}

	fun getType(): Int? {
		return type
	}

	fun setType(type: Int?) {
		this.type = type
	}

	fun getCode(): Int? {
		return code
	}

	fun setCode(code: Int?) {
		this.code = code
	}

	fun getTime(): Long? {
		return time
	}

	fun setTime(time: Long?) {
		this.time = time
	}

	fun getData(): WOLogDataModel? {
		return data
	}

	fun setData(data: WOLogDataModel?) {
		this.data = data
	}

}
