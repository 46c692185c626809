/*
 * Returns the Application behind any context through Hilt's Contexts.getApplication helper.
 */
package common

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

fun Context.findApplication(): Application = Contexts.getApplication(this)
