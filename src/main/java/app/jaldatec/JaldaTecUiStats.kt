/*
 * Popup screen state: title resource, optional message, recent chain history.
 */
package app.jaldatec

import app.course.LearningChain

data class JaldaTecUiStats(
    val chainTitle: Int,
    val message: ComposeLambdaAction? = null,
    val lastChainPreview: List<LearningChain> = emptyList()

)
