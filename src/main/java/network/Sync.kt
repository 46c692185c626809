package network

import android.content.Context
import app.provider.FlowUtils
import java.lang.ref.WeakReference

/** Runs [block] while the weakly held context is still there (FlowUtils.runWithContext). */
suspend fun WeakReference<Context>.sync(block: suspend () -> Unit) = FlowUtils.runWithContext(this, block)
