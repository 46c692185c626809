package app.ui6

import android.view.View
import android.view.ViewParent

/** The view's parent (null at the root), as ProfileScreens walks up the hierarchy. */
fun View.findViewParent(): ViewParent? = parent
