// Bridge: the content type of a progress row (app.lesson.ContentType) under its R8 name (exercise's review and exercise steps).
package b8

typealias c_2 = app.lesson.ContentType
