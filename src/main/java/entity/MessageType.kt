/*
 * Lets entity code name app.course.MessageType as MessageType; they are the same type.
 */
package entity

typealias MessageType = app.course.MessageType
