/*
 * Exposes app.term.Term under the name Term in app.data.terms.
 */
package app.data.terms

typealias Term = app.term.Term
