/*
 * Lets app.store code use files.FileStore under the name FileStore, without importing it.
 */
package app.store

typealias FileStore = files.FileStore
