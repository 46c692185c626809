package dictation

import androidx.compose.runtime.internal.composableLambdaInstance

// Written from ui8.ComposeLambda kind 10 (the dictation list): the list's last item, the first commit's
// dalteno.DictationItemContent (a gap below the rows).
object DictationSingletons {
    @JvmStatic
    val footer: k0.c_2 = composableLambdaInstance(1883221571, false, dalteno.DictationItemContent)
}
