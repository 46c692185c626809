/*
 * Records a retention entry: a time, purchase group, course and item type.
 */
package app.course

import app.sync2.PurchaseGroup
import app.item.CourseItemType

data class Retention(
    var id: Int = 0,

    var time: Long,
    var retentionTypes: PurchaseGroup,
    var courseId: String?,
    var itemType: CourseItemType?,
) {
    /**
     * Builds an empty entry: zero id and time, NONE group, null course and type.
     */
    constructor() : this(0, 0L, PurchaseGroup.NONE, null, null)
}
