package com.melritia.shiva

import android.app.Activity
import android.content.res.Configuration

/** A theme setting MainActivity.showThemeConfig applies to the activity with the current configuration. */
fun interface ThemeConfiguration {
    fun applyTo(activity: Activity, configuration: Configuration)
}
