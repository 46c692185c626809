/*
 * Builds an Intent for reaching support by phone, Telegram or WhatsApp from the first value of the
 * settings data flow and passes it to a listener. Each builder returns null when its setting is
 * null. The context is held weakly, so once it is gone the Telegram intent loses its package check
 * and no WhatsApp intent is built. Telegram is pinned to the first installed package from
 * MessagingApps.messagingPackages, and WhatsApp to com.whatsapp when installed; otherwise the
 * system picks a handler.
 */
package app.shiva.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.storage.getSettings
import com.melritia.shiva.util.Support
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class SupportLauncher(context: Context) {
    val contextRef = WeakReference(context)
    /**
     * The settings flow is taken from the context at construction.
     */
    val settings = context.getSettings().data

    suspend fun callIntent() : Intent? {
        // first() suspends until the flow emits, then reads only that one value.
        return settings.first()?.support_number?.let {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    suspend fun telegramIntent(): Intent? {
        return settings.first()?.telegram?.let { telegramId ->

            val context = contextRef.get()

            // With a null context the package stays null and an unpinned intent is still returned.
            val messagingPackage = context?.let {
                MessagingApps.messagingPackages.firstOrNull { pkg ->
                    try {
                        it.packageManager.getPackageInfo(
                            pkg,
                            PackageManager.GET_ACTIVITIES
                        )
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
            }

            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("tg://resolve?domain=$telegramId")
                if (messagingPackage != null) {
                    setPackage(messagingPackage)
                }
            }
        }
    }

    suspend fun whatsappIntent(): Intent? {
        return settings.first()?.whatsapp?.let { whatsappNumber ->
            val context = contextRef.get() ?: return null

            // The stored number follows a literal "+", so it must not carry its own plus sign.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=+$whatsappNumber"))
            try {
                context.packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                intent.setPackage("com.whatsapp")
            } catch (e: PackageManager.NameNotFoundException) {
                // WhatsApp is not installed; let the system pick a handler
            }
            intent
        }
    }

    suspend fun launch(
        support: Support,
        listener: (Intent?) -> Unit,
    ) = listener(
        when (support) {
            Support.CALL -> callIntent()
            Support.TELEGRAM -> telegramIntent()
            Support.WHATSAPP -> whatsappIntent()
        }
    )
}
