/*
 * Holds one immutable, serializable record of app-wide flags, counters, identifiers and
 * last-viewed references, with every field defaulted so a fresh instance needs no arguments.
 */
package com.melritia.shiva.model.datastore.setting

import androidx.annotation.Keep
import com.melritia.shiva.content.db.model.enums.CourseType
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FunctionalitySetting(
    val density: String = "xxhdpi",
    val isDensityCalculated: Boolean = false,
    val isContentFetched: Boolean = false,
    val notificationToken: String = "not_set",
    val lastReadingTermTitle: String = "ترم یکم",
    val currentReadingCourseIdString: String? = null,
    val lastReadingCourseStringId: String? = null,
    val lastReadingCourseType: CourseType? = null,
    val lastShowingLeitnerWordOnNotification: String? = null,
    val lastShowingLeitnerIdOnNotification: Int? = null,
    val isChannelAdded: Boolean = false,
    val reminderWithoutClick:Int = 0,
    val primaryAlarmSet:Boolean = false,
    val isSecured:Boolean = false,
    val uuid : String = "",
    val consumedChain:Int = 0,
    val lastShowReviewRequest:Long = -1,
    val notificationDenyCounter:Int = 0,
    val voskDownloadPending: Boolean = false,
    val voskExtracted: Boolean = false,
    val progressBackupFetched: Boolean = false,
    val leitnerBackupFetched: Boolean = false,
    val streakBackupFetched: Boolean = false,
    val calendarItemBackupFetched: Boolean = false,
    val remoteImagesFetched: Boolean = false,
    val lastRemoteImagesSyncAt: Long = 0L,
    val gameSensitiveDataFetched:Boolean = false
)
