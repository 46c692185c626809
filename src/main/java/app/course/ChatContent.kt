package app.course

import C7.b_2

data class ChatContent(
    val id: Int = 0,
    val content_id: Int = 0,
    val chat_id: Int = 0,
    val ai: String = "",
    val ai_translate: String = "",
    val aiTranslateActivated: Boolean = false,
    val user: String? = null,
    val user_translate: String? = null,
    val grammar_issues: String? = null,
    val hint: String? = null,
    val duration: Int = 0,
    val hintActivated: Boolean = false,
    val voice: String? = null,
    val voice_path: String? = null,
    val state: SyncState = SyncState.NONE,

    @b_2("synced_id")
    val syncedId: Int? = null
) {
    /**
     * Declared in the body, so currentStep and serverId are not part of equals, hashCode, copy or
     * toString.
     */
    @b_2("step")
    var currentStep: Int = 0

    @b_2("sid")
    var serverId: Int = 0
}
