/*
 * Aliases the course SectionKind as SectionType for entity-package code.
 */
package app.entity

typealias SectionType = app.course.SectionKind
