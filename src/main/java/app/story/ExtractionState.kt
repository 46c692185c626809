/*
 * Lets app.story code use app.content.model.ExtractionState under the name ExtractionState,
 * without importing it.
 */
package app.story

typealias ExtractionState = app.content.model.ExtractionState
