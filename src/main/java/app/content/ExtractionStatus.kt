/*
 * Gives app.norsario.enums.ExtractionStatus a name in app.content; both names are the same enum
 * type.
 */
package app.content

typealias ExtractionStatus = app.norsario.enums.ExtractionStatus
