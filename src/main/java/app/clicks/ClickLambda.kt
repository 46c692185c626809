package app.clicks

import android.content.Context
import android.view.textclassifier.TextClassification
import app.menu.MenuSession
import app.menu.TextMenuItem

/**
 * A popup menu row's click: kind 22 runs a text menu item's action with the menu session; kind 23 opens a
 * classification's intent from the context.
 */
class ClickLambda(private val kind: Int, private val first: Any, private val second: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 22) {
            (first as TextMenuItem).onClick(second as MenuSession)
        } else {
            val intent = (second as TextClassification).intent
            if (intent != null) (first as Context).startActivity(intent)
        }
    }
}
