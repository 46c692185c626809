package app.norsario.models

/**
 * Missing from the tree, written from its callers: the Norsario swipe tutorials, in the order tutorialHintPicker
 * offers them (the guide step after each is its ordinal + 1).
 */
enum class TutorType {
    THREE_LINE_STRAIGHT_RIGHT_TO_LEFT,
    THREE_LINE_STRAIGHT_LEFT_TO_RIGHT,
    THREE_LINE_BROKE,
    THREE_LINE_STRAIGHT_BOTTOM_TO_TOP,
    THREE_LINE_STRAIGHT_TOP_TO_BOTTOM,
}
