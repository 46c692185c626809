/*
 * Makes ProfileImageType from the enums.ui package reachable from app.levels.
 */
package app.levels

typealias ProfileImageType = com.melritia.shiva.enums.ui.ProfileImageType
