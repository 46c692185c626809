/*
 * A mutable medal record whose defaults let it be built empty, starting as BRONZE and not
 * achieved.
 */
package com.melritia.shiva.database.model

import K6.MedalType

data class Medal(
    var id: Int = 0,
    var title: String = "",
    var desc: String = "",
    var image: String? = "",
    var type: MedalType = MedalType.BRONZE,
    var achieved: Boolean? = false,
    var placeholder: String = "",
    var position: Int = 0
)
