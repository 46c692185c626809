// Bridge: p0.e_2 read as compose-ui's Alignment (unsure: its callers, app.ui6.ContentBlock and app.ui.ScreenContentLambda's
// PagedContent, pass it beside a box's content; p0 is androidx.compose.ui, and j_2 names Alignment in another version).
package p0

typealias e_2 = androidx.compose.ui.Alignment
