// The two-flow combine under the name LevelObserverJob kind 18 uses.
package app.flow

typealias CombinedFlow<R> = app.flows.CombinedFlow<R>
