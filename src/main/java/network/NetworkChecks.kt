package network

import android.content.Context
import app.shiva.core.isOnline

/** No context, or no network that reaches the internet. */
fun Context?.isNetworkUnavailable(): Boolean = this == null || !isOnline(this)
