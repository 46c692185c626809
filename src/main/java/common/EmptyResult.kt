// Written from its one caller, app.ui.compose.IndexedLambda (kind 15): the result that holds nothing.
package common

object EmptyResult
