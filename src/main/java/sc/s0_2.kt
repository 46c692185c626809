// Bridge to kotlinx.coroutines.Job.
package sc

typealias s0_2 = kotlinx.coroutines.Job
