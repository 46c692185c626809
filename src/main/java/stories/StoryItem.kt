package stories

/** The route table's kind 20 name for a clicked item of the enhancement list (a story, dictation or speaking). */
typealias StoryItem = enhancement.EnhancementSlider
