package conversations

/**
 * Written from its callers, ui8.ComposeLambda kinds 6 and 8 (another build's conversation report and chat list): a
 * conversation, shown by its title.
 */
class Conversation(val title: String)
