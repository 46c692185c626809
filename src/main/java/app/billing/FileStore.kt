/*
 * Exposes files.FileStore under the app.billing package by a type alias.
 */
package app.billing

typealias FileStore = files.FileStore
