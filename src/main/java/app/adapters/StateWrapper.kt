/*
 * Routes many unrelated callback interfaces through one class. The constructor supplies a `target`
 * and a `kind`, and each override casts `target` to the type it needs, such as a `Serializer`, a
 * menu presenter, a `RoomSQLiteQuery`, a `Trace` or a view model, then delegates to it. Only `d`
 * and `p` branch on `kind`, so the caller must pair each `kind` with a matching `target`. A
 * mismatched pair fails with ClassCastException when the method is called, not when the object is
 * built.
 */
package app.adapters

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import app.main.MainModel
import app.model.RepeatMode
import app.nowplaying.NowPlayingModel
import app.player.PlayerModel
import app.queue.QueueJob
import app.queue.QueueViewModel
import com.google.firebase.perf.metrics.Trace
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.firebase.perf.metrics.Counter
import androidx.collection.MutableLongList
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.SQLiteStatement
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.room.RoomSQLiteQuery
import okio.BufferedSource
import okio.BufferedSink
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.sqlite.SQLiteConnection

/**
 * Shared holder for several callbacks; [kind] selects which behaviour applies to [target].
 */
class StateWrapper(target: Any?, val kind: Int) :
    u8.a, k4.b_2, l4.e_2, g6.p, m2.d_2, m.j0_2, k2.c_2, l.m_2, m.E_2 {

    /**
     * Mutable because the LongArray constructor replaces it after the primary constructor has
     * stored null.
     */
    var target: Any? = target

    constructor(kind: Int, marker: Boolean) : this(null, kind)

    constructor(sensitiveImporter: qb.c_2) : this(sensitiveImporter, 29)

    /**
     * Kind 20 gets a fresh counter at zero and kind 28 gets no target. Every other kind uses
     * `b6.e_2(23)` on API 28 and above, and `i7.b_2()` below that.
     */
    constructor(kind: Int) : this(when (kind) {
        20 -> AtomicInteger(0)
        28 -> null
        else -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) b6.e_2(23) else i7.b_2()
        }
    }, kind)

    constructor(openHelper: SupportSQLiteOpenHelper) : this(openHelper, 6)

    constructor(block: (Any?) -> Any?) : this(block, 23)

    /** Copies [values] into a new long list, or creates an empty one with capacity 16. */
    constructor(values: LongArray?) : this(null, 27) {
        // Copies `values` first, so later changes to the caller's array don't affect the list. For
        // example, `[5, 7]` makes a list of capacity 2 with `b` at 0. No growth is needed, the
        // elements are copied into slots 0 and 1, and `b` ends at 2.
        val list: MutableLongList
        if (values != null) {
            val elements = values.copyOf()
            list = MutableLongList(elements.size)
            val start = list.b
            if (start < 0) {
                r.a.d("")
                throw NullPointerException()
            }
            if (elements.isNotEmpty()) {
                val required = elements.size + start
                val content = list.a
                if (content.size < required) {
                    // The array grows to the larger of the needed size and 1.5 times the old size.
                    // For example, 4 slots needing 6 become 6, and 10 slots needing 11 become 15.
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                if (start != size) {
                    grown.copyInto(grown, elements.size + start, start, size)
                }
                elements.copyInto(grown, start, 0, elements.size)
                list.b += elements.size
            }
        } else {
            list = MutableLongList(16)
        }
        this.target = list
    }

    private fun resetState() {}

    private fun flushPending() {}

    private fun releaseResources() {}

    override fun a(): Any? = (target as Serializer<Any?>).a()

    /**
     * A `SubMenuBuilder` is first handled through its `w.j()`. After that, the presenter's
     * callback `e`, if set, receives the same menu and flag.
     */
    override fun b(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.w.j().c(false)
        }
        val callback = (target as BaseMenuPresenter).e
        callback?.b(menu, allMenusAreClosing)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(corruption: CorruptionException): Any? = (target as (CorruptionException) -> Any?).invoke(corruption)

    /**
     * Acts only for kind 3. Repeat-mode ordinal 0 does nothing, 1 replays the current item, 2
     * plays the next one, and any other ordinal throws. After that, a QueueJob is launched in the
     * view model's scope. If the current index is the last index (for example 4 of 5 items), the
     * UI state goes back to index 0 with no current item.
     */
    override fun d() {
        when (kind) {
            3 -> {
                val viewModel = target as QueueViewModel
                when (viewModel.repeatMode.ordinal) {
                    0 -> {}
                    1 -> viewModel.replayCurrent()
                    2 -> viewModel.playNext()
                    else -> throw B7.s_2()
                }
                viewModel.viewModelScope.launch(block = QueueJob(9, viewModel, null))
                val state = viewModel.state.value
                if (state.currentIndex == state.items.lastIndex) {
                    viewModel.uiState.update { it.copy(currentIndex = 0, currentItem = null) }
                }
            }
            else -> {}
        }
    }

    override fun e(source: BufferedSource, continuation: Continuation<Any?>): Any? = (target as Serializer<Any?>).c(kd.g_2(source, 1), continuation)

    override fun f(menu: MenuBuilder, item: MenuItem) {
        (target as MenuPresenter).f.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns false for the presenter's own menu `c` and whenever no callback is set. Otherwise
     * the callback decides. The `x!!` line throws if the submenu's `x` is null.
     */
    override fun g(subMenu: MenuBuilder): Boolean {
        val presenter = target as BaseMenuPresenter
        if (subMenu === presenter.c) {
            return false
        }
        (subMenu as SubMenuBuilder).x!!
        val callback = presenter.e
        if (callback != null) {
            return callback.g(subMenu)
        }
        return false
    }

    override fun h(fileName: String): SQLiteConnection = c4.a((target as SupportSQLiteOpenHelper).J())

    override fun i(state: Int) {}

    /**
     * Passes COROUTINE_SUSPENDED through unchanged so the caller suspends. Any completed result is
     * replaced by Unit.
     */
    override fun j(value: Any?, sink: BufferedSink, continuation: Continuation<Any?>): Any? {
        val result = (target as Serializer<Any?>).b(value, kd.h(sink, 1), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * First clears every pending post, then finds the entry whose `b` is `menu`, and returns if
     * there is none. Otherwise it posts a task 200 ms ahead that is given the following entry, or
     * null when the match was last. For example, with 3 entries, a match at index 1 passes entry
     * 2. The post uses `menu` as its token, so `f` can cancel just that post for the same menu.
     */
    override fun k(menu: MenuBuilder, item: MenuItem) {
        val popup = target as MenuPresenter
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h
        val count = infos.size
        var index = 0
        while (true) {
            if (index >= count) {
                index = -1
                break
            }
            if (menu === (infos[index] as l.d_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < infos.size) infos[index] as l.d_2 else null
        handler.postAtTime(Pb.c_2(this, nextInfo, item, menu, 2), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun l(splitter: Any, toSplit: CharSequence): Iterator<*> = g6.o_2(this, splitter, toSplit, 0)

    override fun m(position: Int) {}

    override fun n(): String = (target as RoomSQLiteQuery).b

    override fun o(position: Int, offset: Float) {}

    /**
     * For kind 3, `keepPlaying` stays true while repeat mode is ALL, even when playback stops.
     * Kinds 11 and 18 update the matching model. Any other kind assumes the target is a MainModel.
     */
    override fun p(playing: Boolean) {
        when (kind) {
            3 -> {
                val viewModel = target as QueueViewModel
                val keepPlaying = playing || viewModel.repeatMode == RepeatMode.ALL
                viewModel.uiState.update { it.copy(keepPlaying = keepPlaying) }
            }
            11 -> (target as PlayerModel).isPlaying.update { playing }
            18 -> {
                Log.d("MediaDebug", "onMediaChange: playing=$playing")
                (target as NowPlayingModel).isPlaying.update { playing }
            }
            else -> (target as MainModel).isPlaying.update { playing }
        }
    }

    /**
     * `d` holds one type code per 1-based argument slot, so slot 0 is never bound. Codes 1 to 5
     * read from `e`, `f`, `g`, `h` or none. Any other code leaves its slot unbound, and null
     * entries in `g` or `h` throw.
     */
    override fun q(program: SQLiteStatement) {
        val query = target as RoomSQLiteQuery
        val length = query.d.size
        for (index in 1 until length) {
            when (query.d[index]) {
                1 -> program.h(index, query.e[index])
                2 -> program.e(index, query.f[index])
                3 -> program.m(index, query.g[index]!!)
                4 -> program.F(index, query.h[index]!!)
                5 -> program.i(index)
            }
        }
    }

    /**
     * Builds a proto from the target Trace. It copies its name and timing values and adds each
     * counter under its name. Each subtrace is converted recursively by wrapping it with kind 17.
     * Then it copies all attributes and the sessions.
     */
    fun toProto(): q7.A_2 {
        val builder = q7.A_2.L()
        val trace = target as Trace
        builder.n(trace.d)
        builder.l(trace.k.a)
        builder.m(trace.k.c(trace.l))
        @Suppress("UNCHECKED_CAST")
        for (counter in trace.e.values as Collection<Counter>) {
            val name = counter.a
            builder.k(counter.b.get(), name)
        }
        val subtraces = trace.h
        if (subtraces.isNotEmpty()) {
            for (subtrace in subtraces) {
                builder.j(StateWrapper(subtrace as Trace, 17).toProto())
            }
        }
        val attributes = trace.attributes
        builder.i()
        q7.A_2.w(builder.b as q7.A_2).putAll(attributes)
        // Copies the non-null sessions while holding the list's lock, so other threads can't
        // change the list during iteration. The result is read-only. Sessions are added only when
        // the conversion returns non-null.
        val sessions = synchronized(trace.g) {
            val nonNull = ArrayList<m7.a>()
            @Suppress("UNCHECKED_CAST")
            for (session in trace.g as List<m7.a?>) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val perfSessions = m7.a.b(sessions)
        if (perfSessions != null) {
            val list = Arrays.asList(*perfSessions)
            builder.i()
            q7.A_2.y(builder.b as q7.A_2, list)
        }
        return builder.g() as q7.A_2
    }

    fun checkTarget() {
        target as c0.w_2
    }

    /**
     * When `c()` returns 1, this returns a state that is already true. Otherwise it returns a
     * mutable state starting at false and passes that state, with this wrapper, to the callback
     * registered through `h`.
     */
    fun startWaiting(): androidx.compose.runtime.State<Any?> {
        val emojiCompat = p2.j_2.a()
        if (emojiCompat.c() == 1) {
            return h1.k_2(true)
        }
        val loaded = mutableStateOf<Any?>(false)
        emojiCompat.h(h1.g_2(loaded, this))
        return loaded
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 19 gets this form, showing either the stored Int or that no value has been
            // set.
            19 -> "NotNullProperty(" +
                (if ((target as Int?) != null) "value=" + (target as Int?) else "value not initialized yet") + ')'
            else -> super.toString()
        }
    }

    /**
     * Delegate getter that reads `target` as an Int whatever the `kind`. It throws
     * IllegalStateException until a value has been stored.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val value = target as Int?
        if (value == null) {
            throw IllegalStateException("Property " + property.name + " should be initialized before get.")
        }
        return value
    }

}
