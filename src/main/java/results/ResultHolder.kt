// Written from its one caller, app.ui.compose.IndexedLambda (kind 24).
package results

class ResultHolder
