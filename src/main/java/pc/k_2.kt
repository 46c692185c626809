// Bridge to kotlin.text.Regex (a = findAll from the start).
package pc

object k_2 {
    @JvmStatic
    fun a(regex: Regex, input: CharSequence): Sequence<MatchResult> = regex.findAll(input)
}
