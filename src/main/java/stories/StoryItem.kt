package stories

import app.course.Story

/** Written from its one caller, the route table's kind 20: a story of the story list and whether it is locked. */
data class StoryItem(val story: Story, val locked: Boolean)
