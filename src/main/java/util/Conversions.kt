// Bridge: kotlin.time's unit conversions (convertDurationUnit, convertDurationUnitOverflow), which are internal there.
package util

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object Conversions {
    @JvmStatic
    fun convertUnit(value: Long, source: DurationUnit, target: DurationUnit): Long =
        target.toTimeUnit().convert(value, source.toTimeUnit())

    @JvmStatic
    fun convertUnitOverflow(value: Long, source: DurationUnit, target: DurationUnit): Long =
        target.toTimeUnit().convert(value, source.toTimeUnit())

    @JvmStatic
    fun convertUnitDouble(value: Double, source: DurationUnit, target: DurationUnit): Double {
        val sourceInTargets = target.toTimeUnit().convert(1, source.toTimeUnit())
        if (sourceInTargets > 0) return value * sourceInTargets
        val otherInSource = source.toTimeUnit().convert(1, target.toTimeUnit())
        return value / otherInSource
    }
}
