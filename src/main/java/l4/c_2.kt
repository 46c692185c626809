// A stand-in for the
// pair of Room query lambdas R8 merged into app.adapters.StateWrapper (e_2: n gives the query's SQL, q binds its
// arguments to a statement).
package l4

interface e_2 {
    fun n(): String
    fun q(program: androidx.sqlite.SQLiteStatement)
}
