// app.download.ThemedColumnContent's receiver: the column the purchase result's thank-you is laid out in.
package app.ui.compose

typealias ItemScope = androidx.compose.foundation.layout.ColumnScope
