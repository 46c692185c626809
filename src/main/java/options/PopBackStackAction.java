/*
 * Composable lambda, called with a Composer and an int of change flags, that draws an app bar
 * whose back action pops the navigator's back stack. The three kinds pass the same icon and layout
 * arguments. They differ only in the title string resource and in the object built for the back
 * action.
 */
package options;

import com.melritia.shiva.R;
import course.ui.DelegateAction;

import app.ui.util.UiComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import references.BackNavigationReference;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.sidesheet.SideSheetHelper;
import androidx.compose.runtime.ComposerImpl;

public final class PopBackStackAction implements Function2 {
    /**
     * 0 and 1 pick the first two titles; any other value takes the default case.
     */
    public final int kind;
    public final NavController navigator;

    public PopBackStackAction(NavController navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case skips drawing when the composer reports it can skip this group.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Mask 11 keeps flag bits 0, 1 and 3. The bar is drawn unless those bits equal 2
                // while the composer is skipping. With flags 2 while skipping, the group is
                // skipped; with flags 3 the bar is drawn, since 3 & 11 is 3.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The back action names NavController.popBackStack and its signature, and is
                    // bound to the navigator this lambda holds.
                    SideSheetHelper.appBar(null, null, null, UiComposablesKt.stringResource(R.string.app_bar_424, composer), false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null, new DelegateAction(0, this.navigator, NavController.class, "popBackStack", "popBackStack()Z", 8, 18), composer, 0, 0, 7159);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    SideSheetHelper.appBar(null, null, null, UiComposablesKt.stringResource(R.string.app_bar_443, composer2), false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null, new DelegateAction(0, this.navigator, NavController.class, "popBackStack", "popBackStack()Z", 8, 29), composer2, 0, 0, 7159);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    // The default case wraps popBackStack in BackNavigationReference instead of
                    // DelegateAction.
                    SideSheetHelper.appBar(null, null, null, UiComposablesKt.stringResource(R.string.app_bar_233, composer3), false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null, new BackNavigationReference(0, this.navigator, NavController.class, "popBackStack", "popBackStack()Z", 8, 1), composer3, 0, 0, 7159);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
        }
        // Every path returns Unit, whether the bar was drawn or skipped.
        return Unit.INSTANCE;
    }
}
