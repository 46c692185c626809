// Bridges to the R8 outline that closes a group and reads the next remembered value (as O0.A_2.r: end the replace group or
// node, start the replace group of the key, then rememberedValue).
package uinode

import androidx.compose.runtime.Composer

object ComposerSteps {
    @JvmStatic fun restartRemember(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
