/*
 * Composable lambda that forwards its captured challenge, three booleans and four callbacks to
 * ChallengeScreenKt.showSpeechAnswerPanel. invoke works out the changed flags from its second
 * argument through W_2.j and passes the composer straight through.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.W_2;
import app.actions.DispatchingCallback;
import app.game.screen.NavigationActions;
import app.phone.SetMobileNumberRef;
import app.shiva.navigation.LambdaDispatcher;
import com.melritia.shiva.model.content.Challenge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogHandler implements Function2 {
        public final Challenge challengeVr;
        public final boolean showFeedbackVr;
        public final boolean isLoadingVr;
        public final boolean isEnabledVr;
        public final SetMobileNumberRef settingsVr;
        public final DispatchingCallback dialogStateVr;
        public final LambdaDispatcher permissionLauncherVr;
        public final Function0<Unit> onResultVr;
        public final NavigationActions navigatorVr;

    /**
     * Parameters are stored in order, so the third argument goes to isLoadingVr and the fourth,
     * named isLoading, goes to isEnabledVr.
     */
    public PermissionDialogHandler(Challenge challenge, boolean showFeedback, boolean loading, boolean isLoading, SetMobileNumberRef setMobileNumberRef, DispatchingCallback function0, LambdaDispatcher overlayPermissionLauncher, Function0<Unit> function02, NavigationActions navigationActions, int changedFlags) {
        this.challengeVr = challenge;
        this.showFeedbackVr = showFeedback;
        this.isLoadingVr = loading;
        this.isEnabledVr = isLoading;
        this.settingsVr = setMobileNumberRef;
        this.dialogStateVr = function0;
        this.permissionLauncherVr = overlayPermissionLauncher;
        this.onResultVr = function02;
        this.navigatorVr = navigationActions;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        Function0<Unit> function0 = this.onResultVr;
        // W_2.j receives the boxed changed value, the onResult callback, a label string and 9, and
        // its result becomes the callee's changed flags.
        int updateChangedFlags = W_2.j(num, function0, "$openPermissionDialog", 9);
        // onResultVr goes in the eighth position, after the permission launcher and before the
        // navigator.
        ChallengeScreenKt.showSpeechAnswerPanel(this.challengeVr, this.showFeedbackVr, this.isLoadingVr, this.isEnabledVr, this.settingsVr, this.dialogStateVr, this.permissionLauncherVr, function0, this.navigatorVr, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
