// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 22): a base style and three overrides, merged
// in order when their flags are on.
package app.text

import androidx.compose.ui.text.SpanStyle

class SemanticsWrapper(private val config: Config?) {
    class Config(
        @JvmField val base: SpanStyle?,
        @JvmField val firstOverride: SpanStyle?,
        @JvmField val secondOverride: SpanStyle?,
        @JvmField val thirdOverride: SpanStyle?,
    )

    fun config(): Config? = config
}
