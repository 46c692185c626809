// The player panels' show/hide toggles (filter ScreenLambda kinds 7 and 8) are the same remembered flip as ToggleAction.
package main

typealias ToggleStateLambda = toggleui.ToggleAction
