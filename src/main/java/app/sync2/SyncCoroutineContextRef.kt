package app.sync2

import android.content.Context
import app.work.privateFieldValue
import java.lang.ref.WeakReference

/** SyncCoroutine case 1 reads the map view model's context reference (private there). */
internal val app.ui.actions.GameViewModel.contextRef: WeakReference<Context>
    get() = privateFieldValue(app.ui.actions.GameViewModel::class.java, "contextRef")
