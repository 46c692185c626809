/*
 * Exposes the app's default WorkManager constraints as a package-level function.
 */
package work

import androidx.work.Constraints
import app.shiva.chat.AppHelpers

fun defaultConstraints(): Constraints = AppHelpers.defaultWorkConstraints()
