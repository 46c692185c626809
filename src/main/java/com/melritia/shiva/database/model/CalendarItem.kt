package com.melritia.shiva.database.model

import app.model.CourseItemType as e_2

import U5.b_2

/**
 * time defaults to the moment of construction. synced and showingTime are transient fields, unlike
 * the rest.
 */
data class CalendarItem(
    var id: Int = 0,
    @b_2("d")
    var date: String = "",
    @b_2("t")
    var type: e_2 = e_2.UNDEFINED,
    @b_2("c")
    var courseId: String = "",
    @b_2("ti")
    var title: String = "",
    @b_2("te")
    var time: Long = System.currentTimeMillis(),
    @Transient
    var synced: Boolean = false,

    @Transient
    var showingTime: String = ""
) {
    // Unlike the primary defaults, the empty item starts with a zero time.
    constructor() : this(0, "", e_2.UNDEFINED, "", "", 0L, false)
}
