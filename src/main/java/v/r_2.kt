// Bridge: v.r_2 read as foundation's BorderStroke (unsure: its one user, app.ui6.TextButtonContent, passes it among a text
// button's optional slots, where a button takes its border).
package v

typealias r_2 = androidx.compose.foundation.BorderStroke
