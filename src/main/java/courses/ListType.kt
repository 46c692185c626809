/*
 * Names the grammar list type within the courses package.
 */
package courses

/**
 * Both names denote one type, so values need no cast.
 */
typealias ListType = grammar.ListType
