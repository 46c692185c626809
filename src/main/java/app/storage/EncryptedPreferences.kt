package app.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPreferences(context: Context) {

    /**
     * Key names are encrypted deterministically with AES256-SIV so lookups by name still work,
     * while values use AES256-GCM.
     */
    val prefEditor: SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "data",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    val prefs: SharedPreferences get() = prefEditor

    fun saveToken(token: String) = edit { putString("LOGIN_TOKEN", token) }

    fun setFirebaseStatus(ILF: Boolean) = edit { putBoolean("ILF", ILF) }

    fun needsSync(): Boolean {
        // Missing keys count as 0 and false, so a fresh store never needs a sync.
        return prefEditor.getInt("RD_XG91JK", 0) > 0 || prefEditor.getBoolean("BFV_QZ72LW", false)
    }

    /** A subscription is active while the dashboard's remaining subscription (RD_XG91JK) is above 0 or the full version (BFV_QZ72LW) is bought. */
    fun hasActiveSubscription(): Boolean = prefEditor.getInt("RD_XG91JK", 0) > 0 || prefEditor.getBoolean("BFV_QZ72LW", false)

    // StoreController's rewards: the gems add to the gem count kept under the key FileCache stores the dashboard's gems in.
    fun incrementGemsAdCount(count: Int) = addGems(count)

    // The ladder's daily dice (a roll spends one) under the key FileStore keeps the dashboard's dice in; none kept: the game's first dice.
    fun incrementCoinsDailyCount(count: Int) =
        edit { putInt("DC_4YMZL1", prefEditor.getInt("DC_4YMZL1", com.melritia.shiva.model.datastore.Game().dice) + count) }

    fun incrementGemsBoxedCount(count: Int) = addGems(count)

    private fun addGems(count: Int) = edit { putInt("GM_7Q2LK8", prefEditor.getInt("GM_7Q2LK8", 0) + count) }

    fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = prefEditor.edit()
        editor.block()
        editor.commit()
        editor.apply()
        editor.apply()
    }
}
