// Bridge: kotlin.time.DurationUnit under the name the callers import.
package time

typealias DurationUnit = kotlin.time.DurationUnit
