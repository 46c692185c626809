package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import com.melritia.shiva.enums.content.CourseType
import com.melritia.shiva.repositories.ProductType
import com.melritia.shiva.speech.enums.VoskEngineState
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PrimarySetting(
    val density: String = "xxhdpi",
    val isDensityCalculated: Boolean = false,
    val isCourseFetched: Boolean = false,
    val notificationToken: String = "not_set",
    val lastUpdateCheck: Long = -1L,
    val currentTermTitle: String = "ترم یکم",
    val currentReadingCourseId: Int? = null,
    val lastFinishedCourseId: Int? = null,
    val lastCourseId: Int = -1,
    val lastCourseType: CourseType? = null,
    val userRated: Boolean = false,
    val isChannelAdded: Boolean = false,
    val reminderWithoutClick: Int = 0,
    val chainGuideShown: Boolean = false,
    val courseDashboardGuideShown: Boolean = false,
    val enhancementDashboardGuideShown: Boolean = false,
    val leitnerDashboardGuideShown: Boolean = false,
    val newCourseInfoFetched: Boolean = false,
    val primaryAlarmSet: Boolean = false,
    val lastShowRating: Long = 0,
    val isSecured: Boolean = false,
    val uuid: String = "",
    val wordSwiped: Boolean = false,
    val onboardingShown: Boolean = false,
    val consumedChain: Int = 0,
    val courseUpdateCode: Long = -1L,
    val storyUpdateCode: Long = -1L,
    val speakingUpdateCode: Long = -1L,
    val dictationUpdateCode: Long = -1L,
    val gameUpdateCode: Long = -1L,
    val isBackupFetched: Boolean = false,
    val lastShowReviewRequest: Long = -1L,
    val obtaNorFetched: Boolean = false,
    val maxFreeCourseReachedMsgShown: Boolean = false,
    val snakdeAndLaddersMsgShown: Boolean = false,
    val lastUnsuccessfullTryToPurchase: Long = 0,
    val lastUnsuccessfullTryToPurchaseType: ProductType? = null,
    val notificationDenyCounter: Int = 0,
    val lastLadderboardCursorPosition: Int = 0,
    val lastShowSnakeAndLaddersSuggestion: Long = 0,
    val isSnakeAndLadderOpenedOnce: Boolean = false,
    val voskEngineState: VoskEngineState = VoskEngineState.NOT_DOWNLOADED,
    val downloadedVoskPath: String? = null,
    val armanFetched: Boolean = false,
    val isFirstRun: Boolean = false,
    val reminderChangeMessageShown: Boolean = false,
    val leitnerInfoShownOnce: Boolean = false,
    val lastTimeAppOpened: Long = 0,
    val reminderAutoDisabled: Boolean = false,
    val shouldShowGemInHeader: Boolean = false,
    val shouldShowGameButton: Boolean = false,
    val showBotPurchaseButton: Boolean = false
)
