// Bridge to kotlinx.coroutines.Job.
package sc

typealias e0_2 = kotlinx.coroutines.Job
