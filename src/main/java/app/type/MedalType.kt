/*
 * Gives app.course.MedalType a second name in app.type, as an alias rather than a new type.
 */
package app.type

typealias MedalType = app.course.MedalType
