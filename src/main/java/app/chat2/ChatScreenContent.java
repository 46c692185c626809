/*
 * Composes the top bar for the chat screen. The title comes from the current level in the map UI
 * state, and the click action navigates through NorsarioClickAction with the sound view model.
 * When the composer reports skipping and the flags mark nothing changed, the whole group is
 * skipped.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;
import app.content.ArmanContent.Level2;
import app.home.HomeHeaderContent;
import app.norsario.NorsarioClickAction;
import app.sidesheet.SideSheetHelper;
import app.sound.SoundViewModel;
import arman.ui.ArmanMapUiState;
import com.melritia.shiva.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent implements Function2 {

    public final MutableState chatState;
    public final NavController navController;
    public final SoundViewModel eventBus;

    public ChatScreenContent(NavController navController, MutableState chatState, SoundViewModel eventBus) {
        this.chatState = chatState;
        this.navController = navController;
        this.eventBus = eventBus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked by 11 that equal 2 mean no parameter changed. The group is skipped only if
        // the composer is also skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            String title;
            MutableState mutableState2 = chatState;
            Level2 currentLevel = ((ArmanMapUiState) mutableState2.getValue()).getCurrentLevel();
            // When there is no current level, or the level has no title, the bar shows an empty
            // title instead of failing.
            if (currentLevel == null || (title = currentLevel.getTitle()) == null) {
                title = "";
            }
            NavController navController = this.navController;
            // The trailing integer literals are composer flag words and are passed exactly as
            // given. Any edit to the named arguments must be matched by changes to those flags.
            SideSheetHelper.SettingsCard(null, null, null, title, true, false, 0.0F, 0, 0.0F, R.drawable.app_bar_187, null, new NorsarioClickAction(3, navController, eventBus), composer, 100860288, 0, 6867);
        }
        return Unit.INSTANCE;
    }
}
