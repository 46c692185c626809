/*
 * Gives response.UpdateType the name UpdateType in the api.model package; both names are the same
 * type.
 */
package api.model

typealias UpdateType = response.UpdateType
