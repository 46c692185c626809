package course

import com.melritia.shiva.R

/** The sections of a course that screens and routes name; [label] is the section's title. */
enum class CourseSection(val label: Int) {
    // The tree gives titles only for the five course sections and the quiz; the others show unknownSection.
    UNDEFINED(R.string.unknownSection),
    WORD(R.string.section_word_title),
    GRAMMAR(R.string.section_grammar_title),
    CONVERSATION(R.string.section_conversation_title),
    SPEAKING_LISTENING(R.string.section_speak_listening_title),
    LISTENING(R.string.listening_speaking_section),
    QUIZ(R.string.quiz_title),
    ENHANCEMENT(R.string.unknownSection),
    EDUCATION(R.string.unknownSection),
}
