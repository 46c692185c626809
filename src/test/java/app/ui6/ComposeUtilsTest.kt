/*
 * Checks two helpers. The first is Room's MigrationContainer path search over no-op migrations.
 * The second is toCanonicalHost, which normalises hosts or returns null for bracketed IPv6, mixed
 * case, a space and nine groups.
 */
package app.ui6

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ComposeUtilsTest {
    /**
     * The migrate body does nothing, since path search looks only at each step's start and end
     * versions.
     */
    private fun step(from: Int, to: Int) = object : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }

    @Test
    fun upgradePathTakesTheLongestHopsAndFailsWithoutAStep() {
        val m12 = step(1, 2)
        val m13 = step(1, 3)
        val m34 = step(3, 4)
        val container = RoomDatabase.MigrationContainer().apply { addMigrations(m12, m13, m34) }
        // From 1, m12 reaches 2, from which no step leads on; m13 then m34 reaches 4.
        assertEquals(listOf(m13, m34), container.findUpgradePath(1, 4))
        // Equal start and end versions give an empty path, not null.
        assertEquals(emptyList<Any>(), container.findUpgradePath(2, 2))
        // No migration starts at 2, so no path exists and null is returned.
        assertNull(container.findUpgradePath(2, 4))
    }

    @Test
    fun hostsAreCanonicalOrRejected() {
        assertEquals("::1", "[0:0:0:0:0:0:0:1]".toCanonicalHost())
        assertEquals("example.com", "Example.COM".toCanonicalHost())
        assertNull("exa mple.com".toCanonicalHost())
        // Nine groups is more than an IPv6 address holds, so the host is rejected.
        assertNull("1:2:3:4:5:6:7:8:9".toCanonicalHost())
    }
}
