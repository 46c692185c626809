/*
 * Record pairing a time and retention type with an optional course id and item type.
 */
package com.melritia.shiva.database.model

import app.item.CourseItemType as ItemType

import app.course.RetentionTypes as RetentionType

data class Retention(
    var id: Int = 0,
    var time: Long,
    var retentionTypes: RetentionType,
    var courseId: String?,
    var itemType: ItemType?,
) {
    /**
     * The no-argument form sets id and time to zero, the type to NONE, and both optional fields to
     * null.
     */
    constructor() : this(0, 0L, RetentionType.NONE, null, null)
}
