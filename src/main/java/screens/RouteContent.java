/*
 * Renders one navigation destination's content. Each instance is made for one screen id, and
 * invoke receives an animation scope, the back-stack entry, a Composer and a number. It checks
 * these through Utils.requireParams and then calls the composable that the id selects, handing it
 * the shared NavHostController. Ids 15 and 16 also read the "sectionName" argument from the
 * back-stack entry to resolve a CourseSection. Id 15 additionally wires its back and finish
 * callbacks onto the same controller.
 */
package screens;

import androidx.compose.animation.AnimatedContentScope;

import android.os.BaseBundle;

import kotlin.Unit;

import challenge.ChallengeScreenKt;

import app.util.Utils;

import coursecontent.CourseContent;

import courseflow.CourseNavigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.di.NavigationCallback;
import app.lesson.state.CourseSectionClick;
import app.lesson.state.NavigationType;

import graph.NavigationGraphs;

import main.MainScreens;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import nested.NestedNavigation;

import androidx.compose.runtime.Composer;

import scaffold.ScaffoldScreens;

import screens.AppScreens;
import screens.CommentScreens;
import screens.CommonScreens;
import screens.PaymentScreens;
import app.ui6.ProfileScreens;
import screens.SectionLookup;

import course.CourseSection;

import settings.SettingsScreens;

import app.course.SectionKind;

import app.game.screen.ScreenActionFunction;

/**
 * Implements Kotlin's Function4 without type arguments, so the arguments arrive as Object and are
 * cast inside invoke.
 */
public final class RouteContent implements Function4 {
    // selects which screen this instance shows
    public final int screenId;
    /**
     * Passed to every screen; case 15 also captures it to pop the back stack and to open the
     * section result.
     */
    public final NavHostController navigator;

    public RouteContent(NavHostController navigator, int i) {
        this.screenId = i;
        this.navigator = navigator;
    }

    /**
     * Always returns Unit.INSTANCE; a wrong argument type fails with ClassCastException at the
     * casts before any screen is composed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope clearWordAction = (AnimatedContentScope) obj;
        NavBackStackEntry deleteAllCommand = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Ids 0 to 16 each pick one screen; any other id, negative ones included, falls through to
        // the progress screen in default.
        switch (this.screenId) {
            case 0:
                // Every branch, default included, runs this same check with the same labels first,
                // so the guard applies to whichever screen the id picks.
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommonScreens.AvatarPickerScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 1:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                NavigationGraphs.NavigationGraph(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 2:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                SettingsScreens.SettingsNavGraph(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 3:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                PaymentScreens.PaymentMethodsScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 4:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CourseNavigation.CourseScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 5:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                AppScreens.ShowSettingsScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 6:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                ScaffoldScreens.ScreenScaffold(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 7:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                MainScreens.ShowMainScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 8:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                SettingsScreens.GrammarScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 9:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                NestedNavigation.NavHostScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 10:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommentScreens.CommentService(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 11:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommonScreens.Level_1_1_UserScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 12:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                NestedNavigation.NavGraphControllerWithNestedGraph(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 13:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                ProfileScreens.profileRoute(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 14:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CourseContent.CourseContentScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
            case 15:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                // getArguments may return null; in that case null is passed to the lookup instead
                // of a name.
                BaseBundle bundle = deleteAllCommand.getArguments();
                // The skillType of the section that was found picks the challenges; the section itself
                // names the result route, as case 16 reads it.
                CourseSection section = SectionLookup.findWordOrDefault(bundle != null ? bundle.getString("sectionName") : null);
                // Only the section's kind reaches the challenge screen; the section object itself
                // is kept for the finish callback.
                SectionKind findWordOrDefault = SectionLookup.skillType(section);

                // Held in a final local so that the lambda and the function reference below both
                // capture the same controller.
                final NavHostController navHost = this.navigator;
                // function reference to navHost.popBackStack()
                ScreenActionFunction screenActionFunction = new ScreenActionFunction(0, navHost, NavHostController.class, "popBackStack", "popBackStack()Z", 8, 2);
                // The section's last challenge finished opens its result (NavigationCallback 1's CHALLENGE_RESULT).
                Function0<Unit> onFinished = () -> {
                    // A new NavigationCallback is built each time the challenges finish, and the
                    // request carries the resolved section with CHALLENGE_RESULT.
                    new NavigationCallback(navHost, 1).invoke(new CourseSectionClick(section, NavigationType.CHALLENGE_RESULT, false));
                    return Unit.INSTANCE;
                };

                // The nulls and the 64 are passed to the callee unchanged; the mask 100 leaves title and the view model to their defaults.
                ChallengeScreenKt.showSectionChallenges(findWordOrDefault, navHost, null, screenActionFunction, onFinished, null, composer, 64, 100);

                return Unit.INSTANCE;
            case 16:
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                // Uses the same lookup as case 15, so a given sectionName argument resolves to the
                // same section for both screens; here the section goes straight to
                // AppScreens.showSection.
                BaseBundle bundle2 = deleteAllCommand.getArguments();
                CourseSection findWordOrDefault2 = SectionLookup.findWordOrDefault(bundle2 != null ? bundle2.getString("sectionName") : null);
                AppScreens.showSection(this.navigator, findWordOrDefault2, composer, 8);
                return Unit.INSTANCE;
            default:
                // Also reached by any unlisted id, so an unexpected id shows the progress screen
                // instead of throwing.
                Utils.requireParams((Number) obj4, clearWordAction, "$this$composableWithoutAnimation", deleteAllCommand, "it");
                CommonScreens.showProgressScreen(this.navigator, composer, 8);
                return Unit.INSTANCE;
        }
    }
}
