package C9

import app.coroutine2.NorsarioViewModel
import app.coroutine2.closeDialog

/** Missing from the tree, written from its caller (SoundScreenKt.SoundScreen, kind 25: back while the level dialog shows): the dialog closes. */
class DismissAction(private val viewModel: NorsarioViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 25) { "DismissAction kind $kind is not written" }
        viewModel.closeDialog()
    }
}
