/*
 * Builds a navigation route and plays the open sound when invoked with no arguments. Kind 0 goes
 * to the route that ComposeUtils.exchangeDiceKey builds for the ARMAN theme; any other kind goes
 * to the fixed "arman_consume" route.
 */
package app.chat2;

import androidx.navigation.NavController;
import app.sound.SoundEffect;
import app.course.ThemeOption;
import app.sound.SoundViewModel;
import app.ui6.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArmanConsumeAction implements Function0 {

    public final int kind;
    public final NavController navigator;
    public final SoundViewModel controller;

    public ArmanConsumeAction(int kind, NavController navigator, SoundViewModel controller) {
        this.kind = kind;
        this.navigator = navigator;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Both branches navigate first and then play NORSARIO_OPEN, so the kind changes only the
        // destination; the result is always Unit.
        switch (kind) {
            case 0:
                String exchangeDiceKey = ComposeUtils.exchangeDiceKey(ThemeOption.ARMAN);
                navigator.navigate(exchangeDiceKey);
                controller.soundPlayer.play(SoundEffect.NORSARIO_OPEN);
                return Unit.INSTANCE;
            default:
                navigator.navigate("arman_consume");
                controller.soundPlayer.play(SoundEffect.NORSARIO_OPEN);
                return Unit.INSTANCE;
        }
    }
}
