/*
 * Exposes the content model's extraction state under the app.extraction package.
 */
package app.extraction

typealias ExtractionState = app.content.model.ExtractionState
