/*
 * Holds one tag that tagWithPrefix builds from "Data" on first access.
 */
package app.ui.composables

object DataTags {
    val TAG = DictationDashboardSection.tagWithPrefix("Data")
}
