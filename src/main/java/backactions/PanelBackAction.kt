package backactions

import speech.SpeechSettings

/**
 * Missing from the tree, written from its caller (app.chat2.ChatScreen's back handler, enabled while the panel shows):
 * kind 11 closes the speech settings panel.
 */
class PanelBackAction(private val settings: SpeechSettings, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> settings.hidePanel()
            else -> throw IllegalStateException("PanelBackAction kind $kind is not written")
        }
    }
}
