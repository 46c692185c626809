package app.course

import com.google.gson.annotations.SerializedName
import app.model.CourseItemType

/**
 * 日历事件数据类。
 *
 * 对应课程日历中的一个事件条目。
 *
 * ═══════════════════════════════════════════════════════════════
 *  字段说明
 * ═══════════════════════════════════════════════════════════════
 *
 * | 字段          | JSON Key | 说明                                    |
 * |---------------|----------|-----------------------------------------|
 * | id            | (无)     | 条目 ID                                 |
 * | date          | "d"      | 日期字符串                              |
 * | type          | "t"      | 课程项类型                              |
 * | courseId      | "c"      | 关联课程的字符串 ID                     |
 * | title         | "ti"     | 事件标题                                |
 * | time          | "te"     | 时间（epoch 毫秒）                      |
 * | synced        | (transient) | 是否已同步（不进入 JSON）            |
 * | showingTime   | (transient) | UI 展示用的时间字符串（不进入 JSON） |
 */
data class CalendarItem(
    var id: Int = 0,

    @SerializedName("d") var date: String = "",
    @SerializedName("t") var type: CourseItemType = CourseItemType.UNDEFINED,

    @SerializedName("c") var courseId: String = "",
    @SerializedName("ti") var title: String = "",
    @SerializedName("te") var time: Long = System.currentTimeMillis(),

    // ── 瞬时标记（不序列化） ────────────────────────────────────
    @Transient var synced: Boolean = false,
    @Transient var showingTime: String = "",
) {
    // 无参构造时 time 为 0，而不是当前时间
    constructor() : this(0, "", CourseItemType.UNDEFINED, "", "", 0L, false)
}
