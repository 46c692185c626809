/*
 * Immutable snapshot of display and user settings; its defaults are the home screen's value before
 * data arrives.
 */
package app.home2

import app.datastore.serializers.NightMode
import com.melritia.shiva.model.datastore.UserInfo

data class SystemSettingLive(
    val nightMode: NightMode = NightMode.NONE,
    val userInfo: UserInfo = UserInfo(),
    val freeCoursesPassed: Boolean = false,
    val fullScreen: Boolean = false,
    val fontSize: Int = 3
)
