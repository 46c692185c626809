// Bridge to constraintlayout-core's WidgetFrame (a laid-out widget's bounds and transform).
package x1

typealias p = androidx.constraintlayout.core.state.WidgetFrame
