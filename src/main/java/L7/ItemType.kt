/*
 * Calendar state ItemType under the L7 name; an alias, not a copy.
 */
package L7

typealias ItemType = calendar.state.ItemType
