package app.ui6

/** Missing from the tree, written from its caller (app/ui6/ComposableContent, FlowUtils.ShowChipRow): a chip button's
 * style; only the style callers name. */
enum class ButtonStyle { PLAYER }
