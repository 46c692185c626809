package app.core

import android.content.Context
import java.lang.ref.WeakReference

/** A weak reference to the context, as the view models that must not keep it alive take it (ChainViewModel, SpeechViewModel). */
fun Context.wrapWeakReference(): WeakReference<Context> = WeakReference(this)
