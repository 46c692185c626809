package app.answers

/**
 * Missing from the tree, written from its callers (the Norsario play state, its bonus-word button): the bonus-word
 * helper's state, with the entries the callers name.
 */
enum class BonusWizard { NONE, EMPTY }
