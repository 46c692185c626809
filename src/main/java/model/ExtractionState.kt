/*
 * Makes model.ExtractionState an alias of app.content.model.ExtractionState; no separate type
 * exists.
 */
package model

typealias ExtractionState = app.content.model.ExtractionState
