/*
 * Another alias of app.model.CourseItemType, under app.items, so its values pass unchanged between
 * both packages.
 */
package app.items

typealias CourseItemType = app.model.CourseItemType
