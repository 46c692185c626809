package app.sync2

/**
 * A skill's band by its percent (app.provider.FlowUtils.levelForPercent, ConversationSkillPerformance.status). No caller
 * names the entries: the three bands of the tree's one percent rule, low to high.
 */
enum class ConversationSkillStatus { LOW, MEDIUM, HIGH }
