package Z3

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** EntityDeleteOrUpdateAdapter with createQuery and bind under the names the generated code overrides. */
abstract class c : EntityDeleteOrUpdateAdapter<Any>() {
    abstract fun b(): String

    abstract fun a(stmt: SQLiteStatement, entity: Any)

    override fun createQuery(): String = b()

    override fun bind(statement: SQLiteStatement, entity: Any) = a(statement, entity)
}
