@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package listeners

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from N3.l_2 (kinds 0, 6, 8): a merged one-argument lambda with three captures.
 * Kind 10: navigation-compose DialogHost's effect for a dialog entry (the entry joins the dialogs to dispose; on
 * dispose the dialog navigator completes its transition and the entry leaves the list). Kind 26: a reminder row's
 * edit (the reminder goes into the editor state and the bottom sheet opens). Kind 29: the practice screen's
 * navigation (a route string is navigated to).
 */
class TripleCaptureListener(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        10 -> {
            val dialogs = a as SnapshotStateList<NavBackStackEntry>
            val entry = b as NavBackStackEntry
            dialogs.add(entry)
            (arg as DisposableEffectScope).onDispose {
                (c as DialogNavigator).onTransitionComplete(entry)
                dialogs.remove(entry)
            }
        }
        26 -> {
            (b as MutableState<Any?>).value = arg
            (a as CoroutineScope).launch { (c as BottomSheetScaffoldState).bottomSheetState.expand() }
            Unit
        }
        29 -> {
            (c as NavController).navigate(arg as String)
            Unit
        }
        else -> throw IllegalStateException("TripleCaptureListener kind $kind is not written")
    }
}
