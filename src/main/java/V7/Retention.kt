/*
 * Names app.course.Retention again in package V7 for callers there.
 */
package V7

typealias Retention = app.course.Retention
