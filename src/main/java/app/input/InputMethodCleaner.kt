/*
 * On the owner's ON_DESTROY event, inspects the InputMethodManager through reflected fields that
 * are loaded once via `lookupLazy`. It returns if no lock object is found. Under that lock it also
 * returns unless a served view exists, that view is detached from its window, and a next served
 * view is present. Only then does it read the deprecated `isActive`.
 */
package app.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity

class InputMethodCleaner(val owner: ComponentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        val manager = owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val fields = lookupLazy.value
        val lock = fields.lockFor(manager) ?: return
        synchronized(lock) {
            val servedView = fields.servedView(manager)
            if (servedView == null || servedView.isAttachedToWindow) return
            val hasNext = fields.hasNextServed(manager)
            if (!hasNext) return
        }
        @Suppress("DEPRECATION")
        manager.isActive
    }

    companion object {
        val lookupLazy: Lazy<ServedViewFields> = lazy(ServedViewFieldsLookup)
    }
}
