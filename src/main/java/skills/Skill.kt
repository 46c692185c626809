package skills

/** Missing from the tree, written from ContentBuilderLambda (the enhancement cards): the skills a card lists, the six values it names. */
enum class Skill { LISTENING, COMPREHENSION, VOCABULARY, SPEAKING, READING, WRITING }
