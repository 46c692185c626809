/*
 * Lets this package refer to app.content.model.ExtractionState by its short name.
 */
package app.content4

typealias ExtractionState = app.content.model.ExtractionState
