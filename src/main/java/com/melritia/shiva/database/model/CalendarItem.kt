/*
 * Holds one calendar entry that Gson reads and writes under short JSON keys. The @Transient fields
 * synced and showingTime are left out of that JSON.
 */
package com.melritia.shiva.database.model

import app.model.CourseItemType as e_2

import com.google.gson.annotations.SerializedName

/**
 * A new item built through the primary constructor defaults time to the moment it is created.
 */
data class CalendarItem(
    var id: Int = 0,
    @SerializedName("d")
    var date: String = "",
    @SerializedName("t")
    var type: e_2 = e_2.UNDEFINED,
    @SerializedName("c")
    var courseId: String = "",
    @SerializedName("ti")
    var title: String = "",
    @SerializedName("te")
    var time: Long = System.currentTimeMillis(),
    @Transient
    var synced: Boolean = false,

    @Transient
    var showingTime: String = ""
) {
    // Unlike the primary defaults, the empty item starts with a zero time.
    constructor() : this(0, "", e_2.UNDEFINED, "", "", 0L, false)
}
