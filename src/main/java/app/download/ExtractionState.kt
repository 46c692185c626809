/*
 * Makes the content model's ExtractionState available under the download package.
 */
package app.download

typealias ExtractionState = app.content.model.ExtractionState
