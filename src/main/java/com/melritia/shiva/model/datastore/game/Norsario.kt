/*
 * Serializable game state: last season, shown flags for each three-line direction and the broke
 * tutorial, a post-backup season-change flag and an optional guide holder.
 */
package com.melritia.shiva.model.datastore.game

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import li.Season
import mi.GuideHolder

@Keep
@Serializable
data class Norsario(
    val lastSeason: Season = Season.ONE,
    val tutorThreeLineRightToLeftShown: Boolean = false,
    val tutorThreeLineLeftToRightShown: Boolean = false,
    val tutorThreeLineTopToBottomShown: Boolean = false,
    val tutorThreeLineBottomToTopShown: Boolean = false,
    val tutorThreeBrokeShown: Boolean = false,
    val seasonChangedAfterBackupFetch: Boolean = false,
    val guideHolder: GuideHolder? = null,
)
