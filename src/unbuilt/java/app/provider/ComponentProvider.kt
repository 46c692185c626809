/*
 * Supplies objects chosen by kind from get and builds SQLite open helpers from a. Kinds 0, 1 and 3
 * delegate to factories given the context, and kind 2 returns a new ListConverters. Any other kind
 * returns one shared X2.g_2 instance, made lazily from the application context.
 */
package app.provider

import U7.ListConverters
import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class ComponentProvider(
    val context: Context,
    val kind: Int
) : g6.q_2<Any?>, l4.b_2 {

    override fun get(): Any? =
        when (kind) {
            0 -> DrawerGate.create(context)
            1 -> F4.s_2(context, 4)
            2 -> {
                b3.l_2()
                A3.d_2(3)
                context.applicationContext
                val converters = ListConverters()
                val map = HashMap<Any, Any>()
                val map1 = HashMap<Any, Any>()
                map.clear()
                map1.clear()
                converters
            }
            3 -> W2.p(context)
            else -> {
                X2.g_2.p
                // Shared instance, created once from the application context.
                synchronized(X2.g_2::class.java) {
                    if (X2.g_2.v == null) {
                        val unset = -9223372036854775807L
                        val applicationContext = context.applicationContext
                        val map = HashMap<Int, Long>(8)
                        // Key 0 gets 1000000 and each other listed key gets the unset value.
                        map[0] = 1000000L
                        map[2] = unset
                        map[3] = unset
                        map[4] = unset
                        map[5] = unset
                        map[10] = unset
                        map[9] = unset
                        map[7] = unset
                        X2.g_2.v = X2.g_2(applicationContext, map)
                    }
                    X2.g_2.v
                }
            }
        }

    override fun a(params: Hc.h): SupportSQLiteOpenHelper {
        val database = params.d as String?
        val callback = params.f as K2.f_2
        // An empty name is rejected the same as null, before any helper is built.
        if (database == null || database.isEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        return m4.g_2(context, database, callback, true, true)
    }
}
