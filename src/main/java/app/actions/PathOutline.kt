// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 21): the highlight path to draw.
package app.actions

import app.text.PathSpec

class PathOutline(@JvmField val spec: PathSpec)
