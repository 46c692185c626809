package app.lesson

// Missing from the tree, written from app.quiz.actions.ActionRunner (kinds 0 and 14 hand one on to a callback): a
// lesson screen's event and action. No caller reads a member.
interface LessonEvent

interface LessonAction
