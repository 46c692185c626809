package app.config

import androidx.work.Constraints
import app.shiva.chat.AppHelpers

/** MultiCaseCoroutine case 18's name for the sync workers' constraints (AppHelpers.defaultWorkConstraints). */
object SyncConstraints {
    @JvmStatic fun create(): Constraints = AppHelpers.defaultWorkConstraints()
}
