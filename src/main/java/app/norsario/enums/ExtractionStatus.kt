/*
 * Names app.content.model.ExtractionState ExtractionStatus within the Norsario enums package.
 */
package app.norsario.enums

typealias ExtractionStatus = app.content.model.ExtractionState
