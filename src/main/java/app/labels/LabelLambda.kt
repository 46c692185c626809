package app.labels

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.menu.TextMenuItem

/** A menu row's label: kind 4 a text menu item's, 5 a classification's, 6 a classification action's title. */
class LabelLambda(private val captured: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        4 -> (captured as TextMenuItem).label
        5 -> (captured as TextClassification).label?.toString().orEmpty()
        else -> (captured as RemoteAction).title.toString()
    }
}
