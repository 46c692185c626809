/*
 * Describes one game mission with its code, title, gem reward, achievement cap and type, mapped to
 * JSON keys by Gson.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

/**
 * currentState is transient, so Gson neither writes nor reads it and it starts as NOT_ACHIEVED.
 */
data class GameMission(
    var id: Int = 0,

    @SerializedName("relational_id")
    var relational_id: Int = 0,

    @SerializedName("code")
    var code: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("gem")
    var gem: Int = 0,

    @SerializedName("max_achieve")
    var max_achieve: Int = 0,

    @SerializedName("type")
    var type: GameMissionType = GameMissionType.UNSPECIFIED,

    @Transient
    var currentState: GameMissionState = GameMissionState.NOT_ACHIEVED
)
