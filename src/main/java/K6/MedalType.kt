/*
 * Lets code in package K6 name the app's course MedalType directly.
 */
package K6

typealias MedalType = app.course.MedalType
