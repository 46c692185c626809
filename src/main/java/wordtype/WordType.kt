/*
 * Gives enums.WordType the name the wordtype package's callers use.
 */
package wordtype

typealias WordType = enums.WordType
