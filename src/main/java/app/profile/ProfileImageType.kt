/*
 * Gives app.profile code the shared UI ProfileImageType enum under its own package, as an alias.
 */
package app.profile

typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
