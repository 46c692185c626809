// Bridges: Firebase Sessions' classes (com.google.firebase:firebase-sessions 2.0.7) under the R8 names the coroutine5
// state-machine lambda's kind 15 (FirebaseSessions' init block) uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package x7

import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks

internal typealias m_2 = com.google.firebase.sessions.FirebaseSessions
internal typealias N_2 = SessionsActivityLifecycleCallbacks

/**
 * R8's merged listener class; kind 1 is FirebaseSessions' app-deleted listener: the lifecycle client is dropped
 * (the library's own lambda in FirebaseSessions' init block).
 */
class k_2(private val kind: Int) : FirebaseAppLifecycleListener {
    override fun onDeleted(firebaseAppName: String, options: com.google.firebase.FirebaseOptions) {
        if (kind != 1) throw IllegalStateException("x7.k_2 kind $kind is not in this build")
        android.util.Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.")
        SessionsActivityLifecycleCallbacks.lifecycleClient = null
    }
}
