/*
 * Gives package mi the name GuideHolder for app.norsario.models.GuideHolder; both names are one
 * type.
 */
package mi

typealias GuideHolder = app.norsario.models.GuideHolder
