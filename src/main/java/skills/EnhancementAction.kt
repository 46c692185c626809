// Bridge: the enhancement screen's callback as app.ui.actions.ComposableLambda names it.
package skills

internal typealias EnhancementAction = work.tasks.EnhancementAction
