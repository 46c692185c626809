/*
 * Lets this package use the repositories' product type under its own name.
 */
package app.sync2

typealias ProductType = com.melritia.shiva.repositories.ProductType
