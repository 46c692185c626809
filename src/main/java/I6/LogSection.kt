/*
 * Exposes the app's logging section type under this package's name.
 */
package I6

typealias LogSection = app.logging.LogSection
