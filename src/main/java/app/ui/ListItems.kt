/*
 * Gives app.listitems.ListItems a second name in app.ui, as an alias rather than a new type.
 */
package app.ui

typealias ListItems = app.listitems.ListItems
