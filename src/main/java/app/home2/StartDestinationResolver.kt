/*
 * Chooses the first screen from stored course, onboarding and user data together with the current
 * practice scope. It then writes the result into the view model's settings state as destination.
 * Missing settings count as not fetched and not shown, and missing user info counts as id -1.
 */
package app.home2

import app.flow2.firstValue
import app.shiva.core.PracticeScope
import androidx.datastore.core.DataStore
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.update

suspend fun resolveStartDestination(owner: HomeViewModel) {
    val settings = owner.settings

    val primarySetting = firstValue((settings.primarySettingStore as DataStore<PrimarySetting?>).data)
    val courseFetched = primarySetting?.isCourseFetched ?: false
    val shown = primarySetting?.onboardingShown ?: false
    val userId = firstValue((settings.userInfoStore as DataStore<UserInfo?>).data)?.user_id ?: -1L
    // Only ids above 0 count as logged in, so an id of 0 is treated as a guest.
    val isLogin = userId > 0L

    val dest = when (PracticeScope.current) {
        PracticeScope.USER -> justifyText(isLogin, courseFetched, shown, "login_select")

        PracticeScope.GUEST -> justifyText(isLogin, courseFetched, shown, "login_select")

        PracticeScope.LOGIN_GUEST -> "fetch_course"
    }

    owner.settingsState.update { it.copy(destination = dest) }
}

/**
 * Rules are checked in order. For example, a logged-out user who has seen onboarding gets the
 * default login_select, and a logged-in user without a fetched course gets fetch_course.
 */
private fun justifyText(isLogin: Boolean, courseFetched: Boolean, shown: Boolean, default: String): String = when {
    isLogin && courseFetched -> "splash"
    !shown && !isLogin -> "onboarding"
    isLogin -> "fetch_course"
    else -> default
}
