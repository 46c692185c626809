/*
 * Gives app.lambdas.CallbackLambda a second name in app.ui, as an alias rather than a new type.
 */
package app.ui

typealias CallbackLambda = app.lambdas.CallbackLambda
