package chain

/** The chain-completed popup plays its sound through the screens' sound view model (jaldatec SuspendTask kind 0). */
typealias ChainPopupViewModel = app.sound.SoundViewModel
