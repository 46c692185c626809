/*
 * Gives app.content.model.ExtractionState the name ExtractState within package extract.
 */
package extract

typealias ExtractState = app.content.model.ExtractionState
