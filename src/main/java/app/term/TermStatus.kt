/*
 * Marks a term as either not finished or finished.
 */
package app.term

enum class TermStatus { NOT_FINISHED, FINISHED }
