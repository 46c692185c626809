package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system settings page of the app [packageName] (its permissions and enabled state). */
fun Context.openAppPermissionSettings(packageName: String) = startActivity(
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)

/** Opens the market page of the app [packageName], to install or update it. */
fun Context.openMarketPage(packageName: String) = startActivity(
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)
