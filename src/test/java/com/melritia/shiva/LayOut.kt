package com.melritia.shiva

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/** Measures and lays out the Compose roots under [view], as Compose's test rule does: Compose remeasures a node that grew inside
 *  a fixed-size parent (a list that got an item) on its next draw, and Robolectric draws nothing. */
fun layOut(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest() else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
}
