/*
 * Gives app.term.Term the same name in the app.terms package.
 */
package app.terms

typealias Term = app.term.Term
