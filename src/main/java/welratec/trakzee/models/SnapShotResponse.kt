/*
 * Snapshot reply parsed by Gson, with the request time as a Long plus functionality and link
 * strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SnapShotResponse {
	@SerializedName("request_time")
	var requestTime: Long = 0

	@SerializedName("functionality")
	var functionality: String = ""

	@SerializedName("link")
	var link: String = ""
}
