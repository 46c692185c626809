/*
 * Makes files.FileCache reachable from app.util under the same name.
 */
package app.util

typealias FileCache = files.FileCache
