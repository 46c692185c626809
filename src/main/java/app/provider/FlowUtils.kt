package app.provider

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dagger.hilt.EntryPoints
import java.lang.ref.WeakReference

object FlowUtils {
    @JvmStatic fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    /** Runs [callback] while the context is still there. */
    @JvmStatic suspend fun runWithContext(contextRef: WeakReference<Context>, callback: suspend () -> Unit) {
        if (contextRef.get() != null) callback()
    }

    /** The app's primary button (app.buttons.PrimaryButton, lowered form). */
    @JvmStatic fun primaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                                 onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.PrimaryButton(text, modifier, b1, b2, b3, o, f1, f2, onClick, composer, changed, default)

    /** The app's secondary button (app.buttons.SecondaryButton, lowered form). */
    @JvmStatic fun secondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                                   onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.SecondaryButton(text, modifier, l, b1, b2, f, onClick, composer, changed, default)
}
