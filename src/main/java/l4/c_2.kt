// Bridges to androidx.sqlite's SQLiteStatement (d_2), and a stand-in for the
// pair of Room query lambdas R8 merged into app.adapters.StateWrapper (e_2: n gives the query's SQL, q binds its
// arguments to a statement).
package l4

typealias d_2 = androidx.sqlite.SQLiteStatement

interface e_2 {
    fun n(): String
    fun q(program: d_2)
}
