package app.purchase

import android.content.Context

/** SpeechListener's first step on its context: the argument check the compiler writes for a parameter. */
object AppSetup {
    @JvmStatic fun init(context: Context?) {
        checkNotNull(context)
    }
}
