package style

/** The theme values (app.theme.AppTheme: colours, typography, dimensions) under the name these callers use. */
typealias AppStyle = app.theme.AppTheme
