package files

import api.model.Dashboard
import app.storage.EncryptedPreferences

/**
 * Keeps the account values of a dashboard in the encrypted store, under the keys the readers use:
 * remaining subscription (RD_XG91JK), full version (BFV_QZ72LW), login token, the free-course limits and gems.
 */
class FileCache(private val preferences: EncryptedPreferences) {
    fun save(data: Dashboard.Data) = preferences.edit {
        putInt("RD_XG91JK", data.remaining_subscribe)
        putString("LOGIN_TOKEN", data.login_token)
        putBoolean("BFV_QZ72LW", data.bought_full_version)
        putInt("MCWOL_45XZQP", data.setting.max_course_without_login)
        putInt("MFCALL_89NPQ", data.setting.max_free_course_all_term)
        putInt("MFCSNGL_72JKY", data.setting.max_free_course_single_term)
        putInt("GM_7Q2LK8", data.gem)
    }
}
