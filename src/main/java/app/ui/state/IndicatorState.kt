// Bridge: the indicator state under the package ScreenContentWrapper imports it from (app.ui.common's, also read by no caller).
package app.ui.state

typealias IndicatorState = app.ui.common.IndicatorState
