/*
 * Renders one destination's content using a shared view model. Each instance is built with a
 * NavHostController, a SoundViewModel and a screen id. invoke casts its first three arguments to
 * an animation scope, a back-stack entry and a Composer, and checks them with Utils.requireParams.
 * It then calls the composable the id selects, passing both the controller and the view model. Ids
 * 0 to 13 each map to one screen, and any other id shows the home nav host.
 */
package screens;

import androidx.compose.animation.AnimatedContentScope;

import app.talvilia.SoundScreens;

import kotlin.Unit;

import comments.CommentNavigation;

import app.util.Utils;

import kotlin.jvm.functions.Function4;

import home.HomeScreens;

import lessons.CourseScreens;

import mimic.MimicScreens;

import navhost.NavGraphScreens;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import screens.AppScreens;
import screens.CommonScreens;
import screens.MediaScreens;
import app.ui6.ProfileScreens;

import app.sound.SoundViewModel;

import soundsettings.SoundSettingsScreens;

import story.StoryScreens;

import ui.GrammarScreens;

import user.UserScreens;

import vocabulary.VocabularyScreens;

/**
 * Takes the same four arguments as RouteContent, but here no case reads back-stack arguments.
 */
public final class SoundScreenContent implements Function4 {
    // selects which screen this instance shows
    public final int screenId;
    public final NavHostController navigator;
    /**
     * Handed to every screen this class can show, so each of them gets the same instance.
     */
    public final SoundViewModel content;

    /**
     * Nothing is checked here; a null view model is passed through to whichever screen the id
     * picks.
     */
    public SoundScreenContent(NavHostController navigator,  SoundViewModel content, int i) {
        this.screenId = i;
        this.navigator = navigator;
        this.content = content;
    }

    /**
     * Always returns Unit.INSTANCE; bad argument types throw ClassCastException, the first three
     * before the switch and the number inside each case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope clearWordAction = (AnimatedContentScope) obj;
        NavBackStackEntry deleteAllCommand = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Ids 0 through 13 each choose one screen; any other value, negative included, reaches
        // default and HomeScreens.HomeNavHost.
        switch (this.screenId) {
            case 0:
                // Each branch, default included, first runs the same requireParams check with the
                // same labels and passes 72 as the last argument, where RouteContent passes 8 to
                // calls that take no view model.
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommonScreens.ShowNorsarioText(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 1:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CourseScreens.CourseScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 2:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommentNavigation.CommentNavHost(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 3:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                VocabularyScreens.VocabularyScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 4:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                MimicScreens.showMimicScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 5:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                GrammarScreens.showGrammarScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 6:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                UserScreens.UserNavHost(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 7:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                ProfileScreens.showSettingsScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 8:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                AppScreens.processSoundCourseMessage(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 9:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                MediaScreens.MediaSettingsScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 10:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                NavGraphScreens.ShowNavGraphScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 11:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                StoryScreens.showStoryScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 12:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                SoundSettingsScreens.SoundSettingsScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            case 13:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                SoundScreens.SoundScreen(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;

            // Fallback for any unlisted id, so an unknown id shows home instead of throwing.
            default:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                HomeScreens.HomeNavHost(this.navigator, this.content, composer, 72);
                return Unit.INSTANCE;
        }
    }
}
