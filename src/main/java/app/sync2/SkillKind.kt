package app.sync2

/** The skills a conversation's result is given for, in ProgressSummaryFunction kind 0's order. */
enum class SkillKind { VOCABULARY, GRAMMAR, LISTENING, SPEAKING }
