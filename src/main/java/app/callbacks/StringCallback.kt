/*
 * Renders one of many text composables with the stored string, or for kind 11 orders two
 * VocabEntry values, according to kind. Composable kinds take p1 as the Composer and derive flags
 * in one of two ways: some only type-check p2 and pass updateChangedFlags(1), while others hand
 * p2, the text and a dollar-prefixed label to checkedChangedFlags and pass its result. Kind 11
 * returns an Int; every other kind returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.ChatText
import app.chat.EnglishLine
import app.chat.EnglishText
import app.common.Answer
import app.common.AnswerCard
import app.common.TextHint
import app.common.TextLine
import app.components.Numbers
import app.components.SmsToken
import app.content.ContentText
import app.course.VocabEntry
import app.courses.CourseDescription
import app.courses.CourseTitle
import app.dictation.ValueText
import app.helpers.checkedChangedFlags
import app.notes.NoteTitle
import app.screens.Caption
import app.screens.EnglishWord
import app.screens.InfoText
import app.screens.TextCard
import app.screens.Word
import app.support.SupportText
import app.util.Description

/** Kind-switched callback: invoke dispatches on [kind]. */
class StringCallback private constructor(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /** Comparator that puts entries whose vocab equals [text] first. */
    constructor(text: String) : this(text, 11)

    /**
     * The middle Int is discarded; only text and kind are kept.
     */
    constructor(text: String, ignored: Int, kind: Int) : this(text, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 is cast only for its type; the incoming flags are ignored in this kind.
                p2 as Int
                TextLine(text, composer, updateChangedFlags(1))
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                TextHint(text, composer, updateChangedFlags(1))
            }
            2 -> {
                val composer = p1 as Composer
                // The escaped dollar keeps "$numbers" a literal label rather than a string
                // template; the incoming flags come from p2.
                Numbers(text, composer, checkedChangedFlags(p2 as Int, text, "\$numbers", 1))
            }
            3 -> {
                val composer = p1 as Composer
                SmsToken(text, composer, checkedChangedFlags(p2 as Int, text, "\$smsToken", 1))
            }
            4 -> {
                val composer = p1 as Composer
                // Kinds 4 and 5 share the label "$answer" while rendering different composables.
                Answer(text, composer, checkedChangedFlags(p2 as Int, text, "\$answer", 1))
            }
            5 -> {
                val composer = p1 as Composer
                AnswerCard(text, composer, checkedChangedFlags(p2 as Int, text, "\$answer", 1))
            }
            6 -> {
                val composer = p1 as Composer
                // Kinds 6 and 14 share the label "$title", as kinds 15 and 17 share
                // "$description".
                NoteTitle(text, composer, checkedChangedFlags(p2 as Int, text, "\$title", 1))
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                InfoText(text, composer, updateChangedFlags(1))
            }
            8 -> {
                val composer = p1 as Composer
                TextCard(text, composer, checkedChangedFlags(p2 as Int, text, "\$text", 1))
            }
            9 -> {
                val composer = p1 as Composer
                EnglishWord(text, composer, checkedChangedFlags(p2 as Int, text, "\$englishWord", 1))
            }
            10 -> {
                val composer = p1 as Composer
                Word(text, composer, checkedChangedFlags(p2 as Int, text, "\$word", 1))
            }
            11 -> {
                // Kind 11 is a comparison, with p1 and p2 as the two entries being ordered.
                val first = p1 as VocabEntry
                val second = p2 as VocabEntry
                // Two entries that both match text tie at 0; when neither matches, plain String
                // order decides. With text "cat": (cat, dog) gives -1, (ant, cat) gives 1, and
                // (ant, dog) gives a negative value.
                return if (first.vocab == text && second.vocab == text) 0 else if (first.vocab == text) -1 else if (second.vocab == text) 1 else first.vocab.compareTo(second.vocab)
            }
            12 -> {
                val composer = p1 as Composer
                // Like kinds 0, 1, 7, 13 and 18, this kind takes its flags from
                // updateChangedFlags(1) alone.
                p2 as Int
                ContentText(text, composer, updateChangedFlags(1))
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                Caption(text, composer, updateChangedFlags(1))
            }
            14 -> {
                val composer = p1 as Composer
                CourseTitle(text, composer, checkedChangedFlags(p2 as Int, text, "\$title", 1))
            }
            15 -> {
                val composer = p1 as Composer
                CourseDescription(text, composer, checkedChangedFlags(p2 as Int, text, "\$description", 1))
            }
            16 -> {
                val composer = p1 as Composer
                ValueText(text, composer, checkedChangedFlags(p2 as Int, text, "\$value", 1))
            }
            17 -> {
                val composer = p1 as Composer
                Description(text, composer, checkedChangedFlags(p2 as Int, text, "\$description", 1))
            }
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                SupportText(text, composer, updateChangedFlags(1))
            }
            19 -> {
                val composer = p1 as Composer
                // Kinds 8 and 19 share the label "$text" for different composables.
                ChatText(text, composer, checkedChangedFlags(p2 as Int, text, "\$text", 1))
            }
            20 -> {
                val composer = p1 as Composer
                EnglishText(text, composer, checkedChangedFlags(p2 as Int, text, "\$english", 1))
            }
            else -> {
                // Any kind outside 0 to 20 lands here, reusing the "$english" label of kind 20.
                val composer = p1 as Composer
                EnglishLine(text, composer, checkedChangedFlags(p2 as Int, text, "\$english", 1))
            }
        }
        // Kind 11 returns before this point; all composable kinds end here.
        return Unit
    }
}
