/*
 * Gives profile code the UI ProfileImageType under a short name; it is the same type.
 */
package profile

typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
