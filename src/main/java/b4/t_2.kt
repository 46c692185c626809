// b4 is Room's package under R8 (b4.i_2 builds a table-observing flow from a database). t_2 is what
// app.purchase2.SuspendTask kind 28 passes to its block unchanged; read as Room's Transactor (the argument a
// connection block receives). Nothing else in the tree names it.
package b4

typealias t_2 = androidx.room.Transactor
