// Bridge to androidx.compose.runtime.snapshots.SnapshotKt's globals as R8 named them: c the snapshot lock, i the global
// write observers (library-private, read as the runtime holds them).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package m0

object l_2 {
    @JvmStatic val c: Any get() = androidx.compose.runtime.snapshots.lock

    @JvmStatic val i: Any?
        get() = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
            .getDeclaredField("globalWriteObservers").apply { isAccessible = true }.get(null)
}
