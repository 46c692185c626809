/*
 * Pairs an optional list of strings with a TutorType.
 */
package app.norsario.models

data class NorsarioTutorType(val list: List<String>?, val type: TutorType)
