package N3

import app.coroutine2.NorsarioViewModel
import app.coroutine2.closeDialog
import app.sound.SoundEffect
import app.sound.SoundViewModel

/** Missing from the tree, written from its caller (SoundScreenKt.SoundScreen, kind 5: the level dialog's confirm): a click, and the dialog closes. */
class DialogAction(private val kind: Int, private val viewModel: NorsarioViewModel, private val soundViewModel: SoundViewModel) : () -> Unit {
    override fun invoke() {
        check(kind == 5) { "DialogAction kind $kind is not written" }
        soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLICK)
        viewModel.closeDialog()
    }
}
