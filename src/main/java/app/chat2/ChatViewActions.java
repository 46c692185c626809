/*
 * Two-argument callback into a SpeechViewModel, with the kind set at construction. Kind 0 takes a
 * file path and a ChatItemId and plays that chat audio. Any other kind takes a ShowingChatContent
 * and a Boolean and launches the content.
 */
package app.chat2;

import app.chat.state.ChatItemId;
import app.chat.state.ShowingChatContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatViewActions implements Function2 {

    public final int kind;
    public final SpeechViewModel viewModel;

    public ChatViewActions(SpeechViewModel speechViewModel, int i) {
        this.kind = i;
        this.viewModel = speechViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument types are fixed per kind. Passing the other kind's arguments fails with a
        // ClassCastException at the casts.
        switch (kind) {
            case 0:
                String userMessage = (String) obj;
                ChatItemId chatItemId = (ChatItemId) obj2;
                SpeechViewModel speechViewModel = ChatViewActions.this.viewModel;
                // Kind 0 gets a chat voice file's path: it plays, then the item is marked as the playing one.
                speechViewModel.getAudioPlayer().prepareFile(userMessage, true);
                speechViewModel.getManager().getArmanChat().setPlayingItem(chatItemId);
                break;
            default:
                ShowingChatContent ai2Content = (ShowingChatContent) obj;
                ((Boolean) obj2).getClass();
                ChatViewActions.this.viewModel.launchContent(ai2Content);
                break;
        }
        return Unit.INSTANCE;
    }
}
