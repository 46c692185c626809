package common

import android.content.Context
import android.widget.Toast
import com.melritia.shiva.R

/** A short message that no installed app opens [appName]. */
fun showAppNotFound(context: Context, appName: String) =
    Toast.makeText(context, context.getString(R.string.app_not_found, appName), Toast.LENGTH_SHORT).show()

/** A short message with the string resource [messageId]. */
fun showMessage(context: Context, messageId: Int) = app.shiva.core.showToast(context, messageId)
