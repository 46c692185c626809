/*
 * Names app.lesson.ContentType as model.ContentType; values pass between both names unchanged.
 */
package model

typealias ContentType = app.lesson.ContentType
