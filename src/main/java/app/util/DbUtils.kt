/*
 * Makes app.data.DbUtils reachable from app.util under the same name.
 */
package app.util

typealias DbUtils = app.data.DbUtils
