package app.course

/**
 * 提醒（闹钟）实体。
 *
 * 定义按周重复的提醒规则。
 * 每个 Reminder 包含一个时间点和 7 个布尔标志表示每天是否激活。
 *
 * ═══════════════════════════════════════════════════════════════
 *  字段说明
 * ═══════════════════════════════════════════════════════════════
 *
 * | 字段       | 说明                                     |
 * |------------|------------------------------------------|
 * | id         | 提醒 ID                                  |
 * | type       | 链类型                                   |
 * | enable     | 总开关                                   |
 * | hour/minute| 触发时间                                 |
 * | sunday ~ friday | 每天是否激活（布尔标志）            |
 */
data class Reminder(
    var id: Long = 0,

    var type: ChainType,            // 链类型

    var enable: Boolean = true,  // 总开关

    var hour: Int = 0, // 小时

    var minute: Int = 0, // 分钟

    var sunday: Boolean = false,

    var saturday: Boolean = false,

    var monday: Boolean = false,

    var tuesday: Boolean = false,

    var wednesday: Boolean = false,

    var thursday: Boolean = false,

    var friday: Boolean = false,
)
