@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.adapters

import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.collection.MutableLongList
import androidx.datastore.core.Serializer
import androidx.emoji2.text.EmojiCompat
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.work.privateField
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The library members StateWrapper's kinds use under their R8 names: a long list's storage and size; a DataStore
// serializer's default, read and write (each given its continuation); appcompat's menus (a submenu's parent and item,
// the root menu and its close, a presenter's menu and callback, a cascading popup's hover handler and shown menus);
// the writable database of an open helper; a Room query's SQL, binding types and bound values, and a statement's binds;
// EmojiCompat's load state and init callback.
internal var MutableLongList.a: LongArray
    get() = this.content
    set(value) { this.content = value }
internal var MutableLongList.b: Int
    get() = _size
    set(value) { _size = value }

internal fun Serializer<Any?>.a(): Any? = defaultValue
internal fun Serializer<Any?>.c(input: InputStream, continuation: Continuation<Any?>): Any? =
    suspend { readFrom(input) }.startCoroutineUninterceptedOrReturn(continuation)
internal fun Serializer<Any?>.b(value: Any?, output: OutputStream, continuation: Continuation<Any?>): Any? =
    suspend { writeTo(value, output) }.startCoroutineUninterceptedOrReturn(continuation)

internal val SubMenuBuilder.w: MenuBuilder get() = privateField(SubMenuBuilder::class.java, "mParentMenu").get(this) as MenuBuilder
internal val SubMenuBuilder.x: MenuItem? get() = item
internal fun MenuBuilder.j(): MenuBuilder = rootMenu
internal fun MenuBuilder.c(closeAllMenus: Boolean) = close(closeAllMenus)
internal val BaseMenuPresenter.c: MenuBuilder? get() = privateField(BaseMenuPresenter::class.java, "mMenu").get(this) as MenuBuilder?
internal val BaseMenuPresenter.e: MenuPresenter.Callback?
    get() = privateField(BaseMenuPresenter::class.java, "mCallback").get(this) as MenuPresenter.Callback?
internal fun MenuPresenter.Callback.b(menu: MenuBuilder, allMenusAreClosing: Boolean) = onCloseMenu(menu, allMenusAreClosing)
internal fun MenuPresenter.Callback.g(subMenu: MenuBuilder): Boolean = onOpenSubMenu(subMenu)
internal val MenuPresenter.f: Handler get() = privateField(javaClass, "mSubMenuHoverHandler").get(this) as Handler
internal val MenuPresenter.h: List<l.d_2> get() = (privateField(javaClass, "mShowingMenus").get(this) as List<*>).map { l.d_2(it!!) }

internal fun SupportSQLiteOpenHelper.J() = writableDatabase

internal val RoomSQLiteQuery.b: String get() = sql
internal val RoomSQLiteQuery.d: IntArray get() = privateField(RoomSQLiteQuery::class.java, "bindingTypes").get(this) as IntArray
internal val RoomSQLiteQuery.e: LongArray get() = longBindings
internal val RoomSQLiteQuery.f: DoubleArray get() = doubleBindings
internal val RoomSQLiteQuery.g: Array<String?> get() = stringBindings
internal val RoomSQLiteQuery.h: Array<ByteArray?> get() = blobBindings
internal fun SQLiteStatement.h(index: Int, value: Long) = bindLong(index, value)
internal fun SQLiteStatement.e(index: Int, value: Double) = bindDouble(index, value)
internal fun SQLiteStatement.m(index: Int, value: String) = bindText(index, value)
internal fun SQLiteStatement.F(index: Int, value: ByteArray) = bindBlob(index, value)
internal fun SQLiteStatement.i(index: Int) = bindNull(index)

internal fun EmojiCompat.c(): Int = loadState
internal fun EmojiCompat.h(callback: EmojiCompat.InitCallback) = registerInitCallback(callback)

// Firebase Performance's trace (a stand-in in stubs/) as toProto reads it: name, start and end, counters (a counter's
// name and count), subtraces and sessions; a timer's start and the time to another.
internal val com.google.firebase.perf.metrics.Trace.d: String get() = name
internal val com.google.firebase.perf.metrics.Trace.k: com.google.firebase.perf.util.Timer get() = startTime
internal val com.google.firebase.perf.metrics.Trace.l: com.google.firebase.perf.util.Timer get() = endTime
internal val com.google.firebase.perf.metrics.Trace.e: Map<String, com.google.firebase.perf.metrics.Counter> get() = counters
internal val com.google.firebase.perf.metrics.Trace.h: List<com.google.firebase.perf.metrics.Trace> get() = subtraces
internal val com.google.firebase.perf.metrics.Trace.g: List<Any?> get() = sessions
internal val com.google.firebase.perf.util.Timer.a: Long get() = micros
internal fun com.google.firebase.perf.util.Timer.c(end: com.google.firebase.perf.util.Timer): Long = getDurationMicros(end)
internal val com.google.firebase.perf.metrics.Counter.a: String get() = name
internal val com.google.firebase.perf.metrics.Counter.b get() = java.util.concurrent.atomic.AtomicLong(count)
