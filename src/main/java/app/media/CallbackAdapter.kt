/*
 * Turns a zero-argument callback into a zero-argument function whose result depends on kind. Most
 * kinds call the callback and return Unit. The rest either cast the callback's result to a state
 * type and read one field, or convert the result. Every kind except 2 calls the callback each time
 * invoke runs; kind 2 passes the callback itself to c_2.
 */
package app.media

import G.c_2
import app.norsario.dashboard.NorsarioDashboardUiState as DashboardUiState
import app.sync2.PurchaseUiState
import com.melritia.shiva.R
import download.DownloadingFileState
import download.TermTitleModel

/**
 * Wraps [callback]. [kind] selects whether it is only invoked, or whether a value is built from it
 * or read from its result.
 */
class CallbackAdapter(@JvmField val kind: Int, @JvmField val callback: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                callback()
                Unit
            }
            1 -> {
                callback()
                Unit
            }
            // The cast to an Int producer is unchecked for the return type, so a callback of
            // another type fails only when its result is used as an Int.
            2 -> c_2(0, 0f, callback as () -> Int)
            3 -> (callback() as DashboardUiState).seasons
            // Returns true after the call, whatever the callback produced.
            4 -> {
                callback()
                true
            }
            5 -> {
                callback()
                Unit
            }
            6 -> {
                callback()
                Unit
            }
            7 -> {
                callback()
                Unit
            }
            8 -> {
                callback()
                Unit
            }
            9 -> {
                callback()
                Unit
            }
            10 -> {
                callback()
                Unit
            }
            11 -> (callback() as PurchaseUiState).showNotInternetMsg
            12 -> {
                callback()
                Unit
            }
            13 -> {
                callback()
                Unit
            }
            14 -> {
                callback()
                Unit
            }
            15 -> {
                callback()
                Unit
            }
            // Divides by 100f to give a fraction, e.g. 45 gives 0.45f.
            16 -> (callback() as DownloadingFileState).downloadPercent / 100f
            17 -> {
                callback()
                Unit
            }
            // A null or non-Boolean result throws ClassCastException here.
            18 -> !(callback() as Boolean)
            19 -> (callback() as TermTitleModel).termTitle
            // falls back to a fixed drawable when there is no term
            20 -> (callback() as TermTitleModel).term?.iconResId ?: R.drawable.callback_110
            // Any Number is accepted, e.g. an Int 250 yields 2.5f.
            21 -> (callback() as Number).toFloat() / 100f
            else -> {
                callback()
                Unit
            }
        }
    }
}
