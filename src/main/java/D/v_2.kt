package D

import androidx.sqlite.SQLiteConnection

/**
 * Missing from the tree, written from its only caller (jaldatec SuspendTask kind 15, launched by nothing in this
 * tree): another build's write-transaction block for a detail item, built with the item's id and kind 13. The
 * statement it ran is in no file here, so it runs none and answers Unit.
 */
class v_2(@JvmField val id: Long?, @JvmField val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {}
}
