package app.ui6

import androidx.compose.runtime.Composer

/**
 * The content slots the app.ui6 lambda holders wrap. The tree gives no content for any of them (only their names
 * and that nothing reads the holders' lambdas), so each is an empty slot.
 */
object ContentSlot {
    @JvmField val ACTION_ROW: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val ITEM_ROW: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val VISIBILITY: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val ACTION_ICON: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val COURSE_HEADER: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val TOP_BAR: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val SWIPE_BOX: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val LIST_ITEM: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val FALLBACK: (Composer, Int) -> Unit = { _, _ -> }
}
