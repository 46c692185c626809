/*
 * Gives one short name for a lazily computed value of any type, null included.
 */
package app.core

typealias LazyValue = Lazy<Any?>
