// Bridge: app.comments.ui.CommentsUiKt names the theme under app.style; it is app.theme.AppTheme.
package app.style

typealias AppTheme = app.theme.AppTheme
