/*
 * Builds one store per delegate on first access and caches it in cachedStore, so later reads
 * return the same object. The kind fixed by the chosen constructor decides what is built. Kind 0
 * builds a DataStoreImpl that reads and writes through the given serializer. Any other kind builds
 * a DataStoreImpl using DefaultSerializer, with the given serializer as corruption handler,
 * wrapped twice in HandlerScheduler. getValue routes by kind, so one instance only ever fills
 * cachedStore with one of the two types.
 */
package app.store

import android.content.Context
import app.adapters.StateWrapper
import app.conversation.SuspendLambdaContinuation
import callbacks.PathCallback
import kotlinx.coroutines.CoroutineScope
import datastore.DataStoreImpl
import files.StoreFileProvider
import filesystem.FileSystems
import helper.AppHelper
import kotlin.reflect.KProperty
import preferences.DefaultSerializer
import preferences.HandlerScheduler
import storage.PathStorage

/**
 * Property delegate that creates its store once, from the application context.
 */
class DataStoreDelegate {

    /**
     * Volatile so the unlocked first read in either builder sees a value published inside the
     * synchronized block.
     */
    @Volatile
    var cachedStore: Any? = null

    /** 0 builds a plain store, any other value a wrapped preferences store. */
    val kind: Int
    val name: String

    /** Serializer for a plain store, corruption handler for a preferences store. */
    val serializer: StateWrapper
    val migrationsProvider: (Context) -> List<Any>
    val scope: CoroutineScope
    val lock: Any

    /**
     * The Byte argument is ignored; it only separates this overload, which sets kind to 1.
     */
    constructor(
        name: String,
        serializer: StateWrapper,
        migrationsProvider: (Context) -> List<Any>,
        scope: CoroutineScope,
        @Suppress("UNUSED_PARAMETER")
        dummy: Byte,
    ) {
        kind = 1
        this.name = name
        this.serializer = serializer
        this.migrationsProvider = migrationsProvider
        this.scope = scope
        lock = Any()
    }

    constructor(
        name: String,
        serializer: StateWrapper,
        migrationsProvider: (Context) -> List<Any>,
        scope: CoroutineScope,
    ) {
        kind = 0
        this.name = name
        this.serializer = serializer
        this.migrationsProvider = migrationsProvider
        this.scope = scope
        lock = Any()
    }

    /**
     * Double-checked locking: the first read skips the lock once a store exists, and the re-check
     * inside lock makes concurrent first callers build only one store.
     */
    private fun createStore(
        context: Context,
    ): DataStoreImpl {
        return cachedStore as DataStoreImpl? ?: synchronized(lock) {
            if (cachedStore == null) {
                // The application context is used instead of the caller's, so the cached store
                // does not hold on to the caller's context.
                val applicationContext = context.applicationContext
                val storage = PathStorage(
                    FileSystems.system,
                    serializer,
                    StoreFileProvider(10, applicationContext, this),
                )
                // The migrations provider runs once, inside the lock, on the first build only.
                val migrations = migrationsProvider(applicationContext)
                val corruptionHandler = AppHelper()
                cachedStore =
                    DataStoreImpl(
                        storage,
                        listOf(SuspendLambdaContinuation(migrations, null, 12)),
                        corruptionHandler,
                        scope,
                    )
            }

            cachedStore as DataStoreImpl
        }
    }

    /**
     * Same locking pattern as createStore, but storage uses DefaultSerializer and a PathCallback
     * around the file provider.
     */
    private fun createScheduler(
        context: Context,
    ): HandlerScheduler {
        return cachedStore as HandlerScheduler? ?: synchronized(lock) {
            if (cachedStore == null) {
                val applicationContext = context.applicationContext
                val corruptionHandler = serializer
                val migrations = migrationsProvider(applicationContext)
                val fileProvider = StoreFileProvider(11, applicationContext, this)
                val storage = PathStorage(
                    FileSystems.system,
                    DefaultSerializer.instance,
                    PathCallback(fileProvider, 22),
                )
                val store = DataStoreImpl(
                    storage,
                    listOf(SuspendLambdaContinuation(migrations, null, 12)),
                    corruptionHandler,
                    scope,
                )
                // The store is wrapped in two HandlerScheduler layers, each given 0.
                cachedStore = HandlerScheduler(HandlerScheduler(store, 0), 0)
            }

            cachedStore as HandlerScheduler
        }
    }

    /**
     * Gets the instance of the DataStore.
     *
     * @param thisRef must be an instance of [Context]
     * @param property not used
     */
    operator fun getValue(thisRef: Context, property: KProperty<*>): Any {
        // Only 0 selects the plain store; every other value, including 1, selects the scheduler.
        return when (kind) {
            0 -> createStore(thisRef)
            else -> createScheduler(thisRef)
        }
    }
}
