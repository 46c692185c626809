/*
 * Lets code in package group refer to app.term.TermStatus as GroupStatus.
 */
package group

typealias GroupStatus = app.term.TermStatus
