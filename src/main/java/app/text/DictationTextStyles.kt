package app.text

import androidx.compose.ui.text.TextStyle

/** The style in the app's localized (body) font; the direction the caller set is kept. */
fun localizedStyle(style: TextStyle): TextStyle = app.theme.withBodyFont(style)

/** textutil.normalizeWord under the package DalteNo imports it from. */
fun normalizeWord(word: String): String = textutil.normalizeWord(word)
