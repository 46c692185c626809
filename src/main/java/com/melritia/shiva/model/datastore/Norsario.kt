package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import app.norsario.models.GuideHolder
import kotlinx.serialization.Serializable
import season.Season

/**
 * Every field has a default, so stored data written before a field existed still decodes;
 * guideHolder starts null.
 */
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
    val isMyHafteh: Boolean = false,
    val saveToimage: Boolean = false,
    val viewTypeDialog: Boolean = false,
    val isMyColor: Boolean = false,
    val isSingleLesson: Boolean = false,
    // Read and written by GamePlayViewModel (country, stored coin and score, the tutorial guide step).
    val countryName: String = "",
    val coin: Int = 0,
    val score: Int = 0,
    val guideStep: Int = 0,
    // The level GamePlayViewModel.selectLevel makes current; kept in memory only (the stored file's fields are the ones above).
    @kotlinx.serialization.Transient val currentLevel: app.content.NorsarioContent.Level? = null,
)
