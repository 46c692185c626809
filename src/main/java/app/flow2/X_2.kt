// Bridge: the flow app.purchase2.SuspendTask kind 4 collects (its c, collect, is in app.purchase2.SuspendTaskDomainNames).
package app.flow2

typealias X_2 = kotlinx.coroutines.flow.Flow<Any?>
