// Written from its one caller, app.ui.compose.IndexedLambda (kind 25).
package editing

class EditSession
