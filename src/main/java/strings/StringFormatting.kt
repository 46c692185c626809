// Written from its one caller, app.speech.setup.OnboardingBoxContent: a page description's text as it is shown (as given).
package strings

object StringFormatting {
    @JvmStatic fun format(text: String): String = text
}

/** Bridge to androidx.compose.ui.res.stringResource in the lowered form (id, composer), under the name app.ui6.SemanticsLambda uses. */
object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = app.ui.util.stringResource(id, composer)
}
