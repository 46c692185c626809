package app.settings

import android.content.Context
import app.storage.DataStores

/** The primary and system setting stores, as CoursePlaybackViewModel names them. */
fun getPrimarySetting(context: Context) = DataStores.getPrimarySetting(context)

fun getSystemSetting2(context: Context) = DataStores.getSystemSetting2(context)
