package fonts

/** Missing from the tree, written from its caller (app.ui.compose2.ComposeLambda): the settings when none are provided, the app's standard body size (theme.TextSizes). */
object FontSettingsDefaults {
    @JvmField val DEFAULT = FontSettings(theme.TextSizes.standard.body)
}
