/*
 * Pairs two untyped maps: a mapping and an excludeGuide map.
 */
package app.norsario.models

data class FoundedWords(
    val mapping: Map<Any, Any>,
    val excludeGuide: Map<Any, Any>,
)
