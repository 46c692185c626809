// Bridge: this package's name for androidx.work.Logger (its tag builder).
package app.ui.composables

object DictationDashboardSection {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
