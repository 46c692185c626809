package app.performance

import app.provider.FlowUtils
import app.report.PerformanceLevel

/**
 * Missing from the tree; written from app.callbacks.ListContentInvoker kind 1 (the course report's skill ratings): a
 * percent of right answers as a level, on the tree's one percent rule (FlowUtils.levelForPercent: 90 high, 70 medium).
 */
object PerformanceLevels {
    fun fromPercent(percent: Int): PerformanceLevel = PerformanceLevel.valueOf(FlowUtils.levelForPercent(percent).name)
}
