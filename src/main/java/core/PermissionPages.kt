package core

import android.content.Context
import app.common.openAppPermissionSettings

/** The app's permission settings page (app.ui.actions.LambdaDispatcher kind 9, a denied notification permission). */
fun openAppPermissionSettings(context: Context, packageName: String) = context.openAppPermissionSettings(packageName)
