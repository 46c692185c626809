package app.faq

/** Written from its caller, app.quiz.actions.ComposeLambda kind 0 (AppUtils.FaqItem): one question of the FAQ and its answer. */
data class Faq(val question: String, val answer: String)
