// Written from its caller app.fetch.FetchContinuation (the fetch workers' frames name the status a failed fetch ends
// with): the work is done.
package app.work

enum class WorkStatus { DONE }
