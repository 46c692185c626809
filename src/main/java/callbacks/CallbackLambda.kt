/*
 * Names app.lambdas.CallbackLambda in the callbacks package for callers that import it there.
 */
package callbacks

typealias CallbackLambda = app.lambdas.CallbackLambda
