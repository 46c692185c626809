/*
 * Opens an empty SQLite database and applies SchemaMigration(4, 5, 4) to it. It then checks the
 * Dictionary table the migration creates: a second insert of the same word is ignored, and the
 * pronunciation column, never set, reads back empty.
 */
package db.migrations

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.melritia.shiva.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchemaMigrationTest {

    @Test
    fun dictionaryStepCreatesTheTableWithAUniqueWord() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Checks that app resources resolve before the database work starts.
        assertEquals("Shiva", context.getString(R.string.app_name))
        // Version 1 with empty callbacks, so the database holds only what the migration creates.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
            override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("old.db").callback(callback).build()
        )
        val db = helper.writableDatabase
        SchemaMigration(4, 5, 4).migrate(db)
        db.execSQL("INSERT INTO Dictionary (word, meta) VALUES ('cat', '{}')")
        // OR IGNORE drops this row because the word must be unique, so meta stays '{}' and the
        // count stays 1.
        db.execSQL("INSERT OR IGNORE INTO Dictionary (word, meta) VALUES ('cat', '{\"x\":1}')")
        db.query("SELECT meta, pronunciation FROM Dictionary WHERE word = 'cat'").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("{}", it.getString(0))
            assertEquals("", it.getString(1))
        }
    }
}
