/*
 * Finds a task's index by termTitle alone and checks that a current item exists alongside a
 * non-empty pending list.
 */
package app.content2

import download.TermTitleModel

internal class ItemFinder {
    fun findIndex(tasks: List<TermTitleModel>, task: TermTitleModel): Int {
        return tasks.indexOfFirst { it.termTitle == task.termTitle }
    }

    fun hasPending(current: TermTitleModel?, pending: List<Any?>): Boolean {
        return current != null && pending.isNotEmpty()
    }
}
