// Bridge to kotlinx.coroutines.flow.FlowKt (see vc.n_2).
package app.flow2

typealias n_2 = vc.n_2
