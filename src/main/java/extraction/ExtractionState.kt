/*
 * Makes app.content.model.ExtractionState available under that name in package extraction.
 */
package extraction

typealias ExtractionState = app.content.model.ExtractionState
