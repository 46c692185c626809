/*
 * Keeps the arguments of a MustClickOnWordDialog call, so the composer can call it again with them
 * when it recomposes.
 */
package dialogrestart

import androidx.compose.runtime.Composer
import app.ui.support.AppHelpers
import chatmodel.ChatItem

/** Missing from the tree, written from its user (kind 17): recomposes AppHelpers.MustClickOnWordDialog. */
class DialogRestart(
    private val visible: Boolean,
    private val item: ChatItem,
    private val onDismiss: refs.DismissReference,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored. The stored changed flags, with bit 1 set, go through c0.b_2.D.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppHelpers.MustClickOnWordDialog(visible, item, onDismiss, composer, c0.b_2.D(changed or 1))
}
