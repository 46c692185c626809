/*
 * Provides the composable bodies of navigation destinations as one three-argument callback,
 * selected by kind and sharing one NavHostController. Kind 0 draws two equally weighted buttons
 * whose clicks run NavAction with tags 11 and 12. Kinds 1, 4 and 8 read string arguments from the
 * NavBackStackEntry before drawing their screens. Every other kind passes only the controller to a
 * dialog composable.
 */
package popups

import app.actions.NavAction
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import app.common.OverlayDialog
import app.common.stringResource
import app.course.click.CourseLockState
import app.dialogs.CardDialog
import app.dialogs.ChoiceDialog
import app.dialogs.HintDialog
import app.dialogs.InfoDialog
import app.dialogs.NoticeDialog
import app.dialogs.TipDialog
import app.messages.MessageDialog
import app.prompt.PromptDialog
import app.reading.CourseBody
import app.sheets.SheetDialog
import app.sheets.StepDialog
import app.store.BannerDialog
import app.store.ItemDetails
import app.store.ModalDialog
import app.visuals.PopupDialog
import androidx.compose.foundation.layout.RowScope
import com.melritia.shiva.R
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import ui.ModifierCompanion

/**
 * Content of the navigation destinations; [kind] selects which destination is drawn.
 */
class DialogContent(
    @JvmField val navController: NavHostController,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is a RowScope for kind 0 and a NavBackStackEntry for kinds 1, 4 and 8; the other kinds
     * ignore it. p2 must always be the Composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Button row of the floating dialog
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the flags masked by 0xe are 0, the row scope's change state is added first:
                // 4 if composer.changed reports a change, 2 if not. The body is skipped only if
                // the result masked by 0x5b equals 18 and the composer may skip. For example,
                // flags 0 with an unchanged scope give 2, and 2 and 0x5b is 2, not 18, so the
                // buttons are drawn.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val primaryLabel = stringResource(R.string.screen_router_3b6, composer)
                    val modifier = ModifierCompanion.INSTANCE
                    val controller = navController
                    // Both buttons get weight 1.0f with fill true from the row scope, so they
                    // split the row width equally.
                    PrimaryButton(
                        primaryLabel, with(rowScope) { modifier.weight(1.0f, true) }, false, false, false, null, 0.0f, 0.0f,
                        NavAction(controller, 11), composer, 0, 252
                    )
                    SecondaryButton(
                        stringResource(R.string.screen_lambda_33b, composer), with(rowScope) { modifier.weight(1.0f, true) }, 0L, false, false, 0.0f,
                        NavAction(controller, 12), composer, 0, 60
                    )
                }
            }
            1 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val arguments = entry.arguments
                // Only the exact value "successful" gives true. Missing arguments, a missing key
                // or any other value all give false.
                val purchasedSuccessfully = arguments?.getString("purchaseStatus") == "successful"
                ItemDetails(navController, purchasedSuccessfully, composer, 8)
            }
            // Each remaining kind passes only the controller to a single dialog. Any kind that
            // matches no branch, including negative values and values above 15, draws CardDialog.
            2 -> PromptDialog(navController, p2 as Composer, 8)
            3 -> InfoDialog(navController, p2 as Composer, 8)
            4 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                val entryImpl = entry
                val dialogName = entryImpl.arguments?.getString("dialog") ?: ""
                // A name that matches no CourseLockState entry, including a missing argument, gives a
                // null dialog to CourseBody.
                val dialog = CourseLockState.entries.firstOrNull { it.name == dialogName }
                // A missing reading_course argument is passed on as an empty string.
                val readingCourse = entryImpl.arguments?.getString("reading_course") ?: ""
                CourseBody(navController, dialog, readingCourse, composer, 8)
            }
            5 -> ChoiceDialog(navController, p2 as Composer, 8)
            6 -> OverlayDialog(navController, p2 as Composer, 8)
            7 -> HintDialog(navController, p2 as Composer, 8)
            8 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // A missing messageId argument is passed to MessageDialog as an empty string.
                val messageId = entry.arguments?.getString("messageId") ?: ""
                MessageDialog(navController, messageId, composer, 8)
            }
            9 -> SheetDialog(navController, p2 as Composer, 8)
            10 -> ModalDialog(navController, p2 as Composer, 8)
            11 -> TipDialog(navController, p2 as Composer, 8)
            12 -> PopupDialog(navController, p2 as Composer, 8)
            13 -> NoticeDialog(navController, p2 as Composer, 8)
            14 -> BannerDialog(navController, p2 as Composer, 8)
            15 -> StepDialog(navController, p2 as Composer, 8)
            else -> CardDialog(navController, p2 as Composer, 8)
        }
        // Every branch ends here, and the result is always Unit.
        return Unit
    }
}
