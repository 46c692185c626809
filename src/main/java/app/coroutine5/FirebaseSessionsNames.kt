// The Firebase Sessions members the state-machine lambda's kind 15 (FirebaseSessions' init block) reads, under the names
// it uses; private ones by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.coroutine5

import android.content.Context
import android.content.ServiceConnection
import app.work.privateFieldValue
import app.work.privateMethod
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.SessionLifecycleServiceBinderImpl
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.settings.SessionsSettings
import com.google.firebase.sessions.settings.SettingsProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal val FirebaseSessions.a: FirebaseApp get() = privateFieldValue(FirebaseSessions::class.java, "firebaseApp")
internal val FirebaseSessions.b: SessionsSettings get() = privateFieldValue(FirebaseSessions::class.java, "settings")

/** The local override settings and the remote settings. */
internal val SessionsSettings.a_5: SettingsProvider get() = privateFieldValue(SessionsSettings::class.java, "localOverrideSettings")
internal val SessionsSettings.b: SettingsProvider get() = privateFieldValue(SessionsSettings::class.java, "remoteSettings")

/** sessionEnabled (null: the provider does not say); R8 named it e on one provider class and a on the other. */
internal fun SettingsProvider.e(): Boolean? = sessionEnabled
internal fun SettingsProvider.a(): Boolean? = sessionEnabled

/** The client's service connection. */
internal val SessionLifecycleClient.d: ServiceConnection get() = privateFieldValue(SessionLifecycleClient::class.java, "serviceConnection")

/** sendLifecycleEvent (private): 1 is the foreground event. */
internal fun SessionLifecycleClient.K(messageCode: Int) {
    privateMethod(SessionLifecycleClient::class.java, "sendLifecycleEvent").invoke(this, messageCode)
}

internal val SessionLifecycleServiceBinderImpl.a: FirebaseApp
    get() = privateFieldValue(SessionLifecycleServiceBinderImpl::class.java, "firebaseApp")

/** FirebaseApp.checkNotDeleted (private). */
internal fun FirebaseApp.a() {
    privateMethod(FirebaseApp::class.java, "checkNotDeleted").invoke(this)
}

/** FirebaseApp's application context and its lifecycle listeners (private fields). */
internal val FirebaseApp.a: Context get() = privateFieldValue(FirebaseApp::class.java, "applicationContext")
internal val FirebaseApp.j: MutableList<FirebaseAppLifecycleListener>
    get() = privateFieldValue(FirebaseApp::class.java, "lifecycleListeners")

/** The activity callbacks' lifecycle client and pending-foreground flag. */
internal var SessionsActivityLifecycleCallbacks.c: SessionLifecycleClient?
    get() = lifecycleClient
    set(value) { lifecycleClient = value }
internal var SessionsActivityLifecycleCallbacks.b: Boolean
    get() = hasPendingForeground
    set(value) { hasPendingForeground = value }

/** The registry object itself (R8's name for its INSTANCE) and its registered subscribers, the continuation last. */
internal val FirebaseSessionsDependencies.a_5: FirebaseSessionsDependencies get() = this
internal fun FirebaseSessionsDependencies.a(continuation: Continuation<Any?>): Any? =
    suspend { getRegisteredSubscribers() }.startCoroutineUninterceptedOrReturn(continuation)
