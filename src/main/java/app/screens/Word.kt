/*
 * Exposes the content model's Word under the app.screens package.
 */
package app.screens

typealias Word = com.melritia.shiva.model.content.Word
