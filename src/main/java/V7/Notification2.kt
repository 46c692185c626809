/*
 * Names app.course.Notification2 again in package V7 for callers there.
 */
package V7

typealias Notification2 = app.course.Notification2
