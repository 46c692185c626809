// Written from its one caller, app.ui.compose.IndexedLambda (its two-argument constructor).
package lists

class ListHost
