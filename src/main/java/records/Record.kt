// Written from its one caller, app.ui.compose.IndexedLambda (kind 23).
package records

class Record
