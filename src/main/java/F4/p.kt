// Bridge: the Callable Room's runInTransaction(Callable) runs (app.billing.DispatchLambda kind 21).
package F4

typealias p = java.util.concurrent.Callable<*>
