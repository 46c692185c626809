// Bridge to kotlinx.coroutines.Job.
package sc

typealias g0_2 = kotlinx.coroutines.Job
