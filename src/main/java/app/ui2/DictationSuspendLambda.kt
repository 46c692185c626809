// The fetch_course fetch (its view model, the action run after the fetch, the kind) under the name
// app.content.mapping.LevelObserverJob kind 8 launches; waits in src/unbuilt with FetchCourseContinuation.
package app.ui2

typealias DictationSuspendLambda = FetchCourseContinuation
