package download

/** A term title's item as app.quiz.actions.ActionRunner kind 9 reads it: the term's model (its progress goes to the callback). */
class TermTitleHolder(val model: TermTitleModel)
