/*
 * Makes app.model.CourseItemType reachable under the word package as CourseItemType.
 */
package word

typealias CourseItemType = app.model.CourseItemType
