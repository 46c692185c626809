// Missing from the tree, written from its caller (app.ui.compose3.MultiLambda kind 5 hands it to StyledProgress, which
// reads no member of it).
package app.ui.theme

class ProgressStyle
