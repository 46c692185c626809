/*
 * Exposes calendar.state.ItemType under the calendartype package without a second enum.
 */
package calendartype

typealias ItemType = calendar.state.ItemType
