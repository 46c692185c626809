package app.filter

/**
 * Missing from the tree; written from its users (app.actions.DispatchingCallback kind 16 keeps the chosen one in the
 * Leitner list state; the filter sheet's rows show the options and the selected one). No member is read.
 */
interface FilterOption

/** The selected filter under the name the filter sheet (FilterSheet, widgets.FilterBottomSheet) gives it. */
typealias FilterSelection = FilterOption
