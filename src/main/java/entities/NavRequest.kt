/*
 * Lets entities code name app.sync2.NavRequest as NavRequest; they are the same type.
 */
package entities

typealias NavRequest = app.sync2.NavRequest
