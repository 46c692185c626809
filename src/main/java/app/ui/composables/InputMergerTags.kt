/*
 * Holds one tag that tagWithPrefix builds from "InputMerger" when first accessed.
 */
package app.ui.composables

object InputMergerTags {
    val TAG = DictationDashboardSection.tagWithPrefix("InputMerger")
}
