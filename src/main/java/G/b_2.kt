// A lambda of the pager package (R8-renamed) as its callers use it: invoked with no argument for a value
// (lambdas.ComposableContentLambda reads the options from it; app.ui4.ComposeLambda kind 3 hands it on).
package G

typealias b_2 = () -> Any?
