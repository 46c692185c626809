/*
 * Binds each element of a list of ids, in order, to the parameters of one SQL statement on the
 * connection it is invoked with, calls d0 on it once, then closes it. Every kind branch does the
 * same thing, except kind 3, which binds the ids as strings instead of converting them to Int.
 */
package app.data

import androidx.sqlite.SQLiteConnection

/**
 * Ids bind in list order starting at parameter index 1, so the sql needs one placeholder per
 * element. An empty list binds nothing.
 */
class BatchBinder(val sql: String, val kind: Int, val ids: List<*>) : Function1<SQLiteConnection, Unit> {
    override fun invoke(c: SQLiteConnection) {
        when (kind) {
            0 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    // Each id is narrowed with toInt, so a Long above Int.MAX_VALUE wraps:
                    // 2147483648L binds as -2147483648. An element that is not a Number throws
                    // ClassCastException.
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    // The result of d0 is ignored. The finally block closes the statement even if
                    // binding or d0 throws.
                    st.d0()
                } finally { st.close() }
            }
            1 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    st.d0()
                } finally { st.close() }
            }
            2 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    st.d0()
                } finally { st.close() }
            }
            3 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    // Kind 3 casts each id to String, so numeric ids in the list would throw here.
                    for (id in ids) { st.u(i++, id as String) }
                    st.d0()
                } finally { st.close() }
            }
            4 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    st.d0()
                } finally { st.close() }
            }
            5 -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    st.d0()
                } finally { st.close() }
            }
            else -> {
                val st = c.i0(sql)
                try {
                    var i = 1
                    for (id in ids) { st.h(i++, (id as Number).toInt()) }
                    st.d0()
                } finally { st.close() }
            }
        }
    }
}
