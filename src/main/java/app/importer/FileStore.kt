/*
 * Exposes files.FileStore under the package app.importer, with nothing added.
 */
package app.importer

typealias FileStore = files.FileStore
