package app.util

import android.content.Context
import app.provider.FlowUtils
import java.lang.ref.WeakReference

/** Runs [block] while the weakly held context is still there (FlowUtils.runWithContext). */
suspend fun WeakReference<Context>.runWithContext(block: suspend () -> Unit) = FlowUtils.runWithContext(this, block)
