/*
 * Composes a settings card for the level whose back action pops the navigation stack. The card's
 * icon slot holds a LevelHeaderContent lambda built from the same navController, levelState and
 * level. The child_whisper drawable is passed in as well.
 */
package app.game.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.runtime.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import app.sidesheet.SideSheetHelper;

import com.melritia.shiva.R;
import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import androidx.compose.runtime.ComposerImpl;

public final class PopBackContent implements Function2 {
    public final NavController navController;
    public final LadderAndSnakeContent.Level level;
    public final MutableState levelState;

    public PopBackContent(NavController navController, MutableState levelState, LadderAndSnakeContent.Level level) {
        this.navController = navController;
        this.level = level;
        this.levelState = levelState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        ComposerImpl impl;
        composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            NavController navController = this.navController;
            // Bound reference to popBackStack on this navController, created fresh on each run;
            // invoking it pops that controller's back stack.
            ScreenActionFunction onNavigateBack = new ScreenActionFunction(0, navController, NavController.class, "popBackStack", "popBackStack()Z", 8, 0);
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1765946333, true, new LevelHeaderContent(navController, levelState, level), composer, 0);
            // Besides the composer and masks, only the icon, a true flag, the drawable and
            // onNavigateBack carry values; the other positions are null, false or 0.0f.
            SideSheetHelper.SettingsCard(null, null, (Function2) icon, null, true, false, 0.0f, 0.0f, 0.0f, R.drawable.child_whisper, null, onNavigateBack, composer, 196992, 0, 7131);
        }
        return Unit.INSTANCE;
    }
}
