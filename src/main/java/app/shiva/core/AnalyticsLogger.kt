/*
 * Sends named events with string parameters to both Firebase Analytics and AppMetrica, and hands
 * exceptions to a background runner on the IO dispatcher. One Firebase instance is shared through
 * AnalyticsHolder and created under its lock, and each logger reads it when constructed. Screen
 * views become events whose parameters are the non-empty string values of a Bundle.
 */
package app.shiva.core

import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsHolder
import app.sync2.BackgroundTaskRunner
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.melritia.shiva.util.ModelFirebase
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsLogger {

    companion object {
        /**
         * Strips braces, then turns every slash into an underscore; for example "/course/{id}"
         * becomes "_course_id".
         */
        fun sanitizeName(input: String): String {
            // Remove curly brackets first
            val removedBraces = input.replace(Regex("[{}]"), "")

            // Replace "/" with "_"
            return removedBraces.replace(Regex("\\/"), "_")
        }

        suspend fun logException(exception: Exception) {
            withContext(Dispatchers.IO) {
                // The caller suspends until execute() returns on an IO thread.
                BackgroundTaskRunner(exception).execute()
            }
        }

    }

    /**
     * If no shared instance exists yet, constructing a logger needs the default FirebaseApp to be
     * initialised already.
     */
    val analytics: FirebaseAnalytics = obtainAnalytics()

    /** The same report, for callers that hold an instance. */
    suspend fun logException(exception: Exception) = Companion.logException(exception)
    private fun obtainAnalytics(): FirebaseAnalytics  {
        // The unlocked read skips the lock once the instance is set, and the second check under
        // the lock stops two threads from both creating it.
        return if(AnalyticsHolder.analytics != null)
            AnalyticsHolder.analytics!!
        else {
            synchronized(AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null)
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

                AnalyticsHolder.analytics!!
            }
        }
    }

    /** [logEvent] under the name ChainRepairTask calls. */
    fun log(eventName: String, params: List<ModelFirebase>) = logEvent(eventName, params)

    fun logEvent(eventName: String, params: List<ModelFirebase>) {

        val sanitizedName = sanitizeName(eventName)
        // Firebase gets at most 40 characters, so a 45-character sanitized name keeps only its
        // first 40.
        val eventNamee = if (sanitizedName.length > 40) sanitizedName.substring(0, 40) else sanitizedName
        val paramsBundle = Bundle().apply {
            params.forEach{
                // Keys and values go to Firebase unsanitized, and a repeated key keeps its last
                // value.
                putString(it.key, it.value)
            }
        }
        analytics.logEvent(eventNamee, paramsBundle)

        val appMetricaParams = hashMapOf<String, Any>().apply {
            params.forEach{
                // Two keys that become equal after sanitizing collapse into one entry, keeping the
                // later value.
                put(sanitizeName(it.key), sanitizeName(it.value))
            }
        }
        // AppMetrica gets the full sanitized name, without the 40-character cut.
        AppMetrica.reportEvent(sanitizeName(eventName), appMetricaParams)
    }

    fun logScreenView(bundle: Bundle?, screenName: String?) {
        if (screenName != null) {

            // A null bundle yields no parameters, but the event is still logged.
            val keys: Set<String>? = bundle?.keySet()
            val params = mutableListOf<ModelFirebase>()
            if(keys != null)
                keys.forEach { key ->
                    try {
                        if(!key.contains("deepLinkIntent")) {
                            // Missing or non-string values come back as the empty default and are
                            // dropped by the next check.
                            val value = bundle!!.getString(key, "")
                            if(value.isNotEmpty()) {
                                params.add(ModelFirebase(key,  if (value.length > 40) value.substring(0, 40) else value))
                            }
                        }
                    } catch(e: Exception) {
                        // A failure on one key is logged and the loop moves on to the next key.
                        Log.e("shivaaaaaa", "screenView: $e",)

                    }
                }

            logEvent(screenName, params)
        }
    }

}
