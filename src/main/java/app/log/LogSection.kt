/*
 * Re-exports app.logging.LogSection under app.log; both names are the same enum type.
 */
package app.log

typealias LogSection = app.logging.LogSection
