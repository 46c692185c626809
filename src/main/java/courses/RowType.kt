/*
 * Names the grammar row type within the courses package.
 */
package courses

/**
 * Both names denote one type, so values need no cast.
 */
typealias RowType = grammar.RowType
