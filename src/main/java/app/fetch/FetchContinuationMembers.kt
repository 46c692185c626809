// Bridge: the library members FetchContinuation's library kinds use (paging's presenter and data, DataStore's read and
// version), private ones by reflection, and the suspending calls its hand-lowered bodies make with their continuation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.fetch

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InterProcessCoordinator
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.UiReceiver
import app.conversation.suspendCall
import app.work.privateField
import app.work.privateFieldValue
import app.work.privateMethod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

// Paging (kind 10)
internal val PagingData<*>.controller: UiReceiver get() = uiReceiver
internal val PagingData<*>.events: Flow<Any?> get() = this.flow

internal var PagingDataPresenter<*>.current: UiReceiver
    get() = privateFieldValue(PagingDataPresenter::class.java, "uiReceiver")
    set(value) = privateField(PagingDataPresenter::class.java, "uiReceiver").set(this, value)

/** Whether a refresh was asked of the presenter's initial receiver before data came (only that receiver records it). */
internal val UiReceiver.active: Boolean
    get() = javaClass.name.endsWith("InitialUiReceiver") && privateFieldValue<Boolean>(javaClass, "shouldRefresh")

internal fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { collect(collector) }

// DataStore (kind 15)
internal fun DataStoreImpl.Companion.read(store: DataStoreImpl<*>, hasWriteFileLock: Boolean, continuation: Continuation<Any?>): Any? =
    privateMethod(DataStoreImpl::class.java, "readDataOrHandleCorruption").invoke(store, hasWriteFileLock, continuation)

internal fun DataStoreImpl<*>.versionSource(): InterProcessCoordinator =
    privateMethod(DataStoreImpl::class.java, "getCoordinator").invoke(this) as InterProcessCoordinator

/** The coordinator's data version (read at once: the body asks it without its continuation). */
internal fun InterProcessCoordinator.currentVersion(): Any? = runBlocking { getVersion() }

// Awaits (kinds 9, 11)
internal fun Deferred<*>.await(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { await() }
