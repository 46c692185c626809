@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.actions

import androidx.paging.ConflatedEventBus
import androidx.paging.PageFetcher
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import app.challenge.ActionBase
import app.playback.Throttler
import app.ui.compose2.LoginViewModel
import app.ui8.GrammarViewModel
import app.work.privateField
import app.work.privateMethod
import kotlinx.coroutines.CoroutineScope

// The members ContentCallback's kinds call under the names it uses: the login screen's refresh (its state reset);
// a page fetcher's refresh event bus and its send; a Room database's scope, tracker stop, connection manager and
// that manager's pool (read privately: an unset lateinit reads null); the grammar player's play state (active,
// stop, start); an action's perform (its start); a back dispatcher's private updateEnabledCallbacks.
internal fun LoginViewModel.refresh() = resetState()

@Suppress("UNCHECKED_CAST")
internal val PageFetcher<*, *>.c: ConflatedEventBus<Boolean>
    get() = privateField(PageFetcher::class.java, "refreshEvents").get(this) as ConflatedEventBus<Boolean>
internal fun ConflatedEventBus<Boolean>.r(refresh: Boolean) = send(refresh)

internal val RoomDatabase.a: CoroutineScope? get() = privateField(RoomDatabase::class.java, "coroutineScope").get(this) as CoroutineScope?
internal fun RoomDatabase.j() = invalidationTracker.stop()
internal val RoomDatabase.e: RoomConnectionManager?
    get() = privateField(RoomDatabase::class.java, "connectionManager").get(this) as RoomConnectionManager?
internal val RoomConnectionManager.f: AutoCloseable get() = connectionPool

internal val GrammarViewModel.playback: Throttler get() = privateField(GrammarViewModel::class.java, "debouncer").get(this) as Throttler
internal val Throttler.isActive: Boolean get() = isPlaying
internal fun Throttler.stop() = pause()
internal fun Throttler.start() = play()

internal fun ActionBase.perform() = start()

internal fun androidx.activity.OnBackPressedDispatcher.e() {
    privateMethod(androidx.activity.OnBackPressedDispatcher::class.java, "updateEnabledCallbacks").invoke(this)
}
