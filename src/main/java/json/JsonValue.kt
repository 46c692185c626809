// Bridge: kotlinx.serialization's JsonElement under the name app.ui.compose.IndexedLambda kind 19 uses.
package json

typealias JsonValue = kotlinx.serialization.json.JsonElement
