/*
 * Writes an int through EncryptedPreferences, then reads it back through a new instance, so the
 * value must come from storage. It checks that the write marks the preferences as needing sync. It
 * also checks that the underlying "data" shared preferences hold no entry under the plain key. The
 * keystore install must run before any EncryptedPreferences is built.
 */
package app.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptedPreferencesTest {
    @Test
    fun aWrittenValueIsReadBackAndStoredEncrypted() {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        EncryptedPreferences(context).edit { putInt("RD_XG91JK", 3) }

        val reopened = EncryptedPreferences(context)
        assertEquals(3, reopened.prefEditor.getInt("RD_XG91JK", 0))
        assertEquals(true, reopened.needsSync())
        val raw = context.getSharedPreferences("data", Context.MODE_PRIVATE).all
        assertFalse(raw.keys.any { it == "RD_XG91JK" })
    }
}
