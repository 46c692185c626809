// Written from its one caller, app.speech.setup.OnboardingBoxContent: a page description's text as it is shown (as given).
package strings

object StringFormatting {
    @JvmStatic fun format(text: String): String = text
}
