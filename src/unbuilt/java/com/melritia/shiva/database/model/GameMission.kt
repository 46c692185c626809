package com.melritia.shiva.database.model

import J7.b_2

data class GameMission(
    var id: Int = 0,

    @b_2("relational_id")
    var relational_id: Int = 0,

    @b_2("code")
    var code: String = "",

    @b_2("title")
    var title: String = "",

    @b_2("gem")
    var gem: Int = 0,

    @b_2("max_achieve")
    var max_achieve: Int = 0,

    @b_2("type")
    var type: GameMissionType = GameMissionType.UNSPECIFIED,

    @Transient
    var currentState: GameMissionState = GameMissionState.NOT_ACHIEVED
)
