package app.schema

/** A row of PRAGMA foreign_key_list: the key's id and sequence, and the column it maps [from] and [to]. */
data class ForeignKey(val id: Int, val seq: Int, val from: String, val to: String) : Comparable<ForeignKey> {
    override fun compareTo(other: ForeignKey): Int = if (id != other.id) id - other.id else seq - other.seq
}

/** An index of a table: its name, whether it is unique, its columns and their orders (ASC/DESC). */
data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val origins: List<String>)
