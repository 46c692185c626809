/*
 * Gives this package the course retention types under the name PurchaseGroup.
 */
package app.sync2

typealias PurchaseGroup = app.course.RetentionTypes
