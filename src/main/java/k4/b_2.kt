// Bridge: androidx.sqlite's SQLiteDriver as app.adapters.StateWrapper implements it (h = open).
package k4

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

interface b_2 : SQLiteDriver {
    fun h(fileName: String): SQLiteConnection
    override fun open(fileName: String): SQLiteConnection = h(fileName)
}
