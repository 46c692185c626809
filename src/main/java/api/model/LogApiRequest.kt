/*
 * Bundles log report sections with a version and uuid; device fields default to the running
 * device's Build values, read each time an instance is built without them, and the app version
 * fields default to fixed constants.
 */
package api.model

import android.os.Build

data class LogApiRequest(
	val sections: List<app.course.LogReport>,
	val version: Int,
	val uuid: String,
	val android_api: Int = Build.VERSION.SDK_INT,
	val manufacture: String = Build.BRAND,
	val device_model: String = Build.MODEL,
	val version_name: String = "9.0.6M",
	val version_code: Int = 3119
) {
	override fun toString(): String =
		"LogApi(sections=$sections, version=$version, uuid=$uuid, android_api=$android_api, manufacture=$manufacture, device_model=$device_model, version_name=$version_name, version_code=$version_code)"
}
