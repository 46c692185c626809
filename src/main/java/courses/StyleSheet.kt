/*
 * Names the grammar style sheet within the courses package.
 */
package courses

/**
 * Both names denote one type, so values need no cast.
 */
typealias StyleSheet = grammar.StyleSheet
