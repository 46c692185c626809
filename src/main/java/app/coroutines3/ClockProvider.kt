/*
 * Makes app.util.ClockProvider usable here under the same name, as one type.
 */
package app.coroutines3

typealias ClockProvider = app.util.ClockProvider
