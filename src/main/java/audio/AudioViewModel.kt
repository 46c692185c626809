package audio

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 28: a view model whose player is released. */
class AudioViewModel(val player: MediaPlayer) : ViewModel()
