package app.menu

import android.view.textclassifier.TextClassification

/** A text context menu's content: its items and separators in order (UiActionLambda kind 11 lays them out). */
class MenuContent(val components: List<Any>)

/** An open text context menu; closing it dismisses the popup. */
interface MenuSession {
    fun close()
}

/** A menu item for a text classification (API 28+): the whole classification when actionIndex < 0, else one of its actions. */
class ClassificationItem(val actionIndex: Int, val classification: TextClassification)
