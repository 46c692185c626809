/*
 * Lets hh code use app.course.SectionKind under the name SectionType.
 */
package hh

typealias SectionType = app.course.SectionKind
