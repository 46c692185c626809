package app.work

import androidx.work.Constraints
import app.shiva.chat.AppHelpers

fun defaultWorkConstraints(): Constraints = AppHelpers.defaultWorkConstraints()

/** The constraints HomeViewModel's Firebase workers run under. */
object Requires {
    @JvmStatic fun networkConstraints(): Constraints = AppHelpers.defaultWorkConstraints()
}
