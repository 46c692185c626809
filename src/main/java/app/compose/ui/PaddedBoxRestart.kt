// PaddedBox's restart as ScreenLayouts names it: the first commit's StyledContentLambda (runs it again with the values
// it resolved and its defaults).
package app.compose.ui

typealias PaddedBoxRestart = StyledContentLambda
