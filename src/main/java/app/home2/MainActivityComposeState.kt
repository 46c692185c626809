/*
 * Holds the main screen's state as one immutable value that callers copy to change.
 */
package app.home2

import android.content.Intent

data class MainActivityComposeState(
    val destination: String?,
    val checkDensity: Boolean,
    val systemSetting: SystemSettingLive,
    val newIntent: Intent?,
    val lastAddedChain: Long?,
)
