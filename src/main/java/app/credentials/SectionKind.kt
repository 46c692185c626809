/*
 * Lets the credentials package use app.course.SectionKind by its short name.
 */
package app.credentials

typealias SectionKind = app.course.SectionKind
