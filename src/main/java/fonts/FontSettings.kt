package fonts

/**
 * Missing from the tree, written from its caller (app.ui.compose2.ComposeLambda kind 2, read from ThemeLocals): the
 * text size settings of the screens; [baseSize] is the body text's size in sp.
 */
class FontSettings(val baseSize: Float)
