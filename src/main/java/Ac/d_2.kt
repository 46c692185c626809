// Bridge to kotlinx.coroutines.sync.Mutex (b(owner) is unlock; SuspendBlock kind 26 holds the seekable transition's mutex).
package Ac

typealias d_2 = kotlinx.coroutines.sync.Mutex
