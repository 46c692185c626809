// Bridges to R8-merged ui functions: androidx.compose.ui.res StringResources_androidKt (stringResource, stringArrayResource); G is media3's TsUtil.readPcrFromPacket.
package F4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

object f_2 {
    @JvmStatic fun K(id: Int, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String)(composer, 0)
    }

    @JvmStatic fun L(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs.map { it as Any }.toTypedArray()) }
        return (content as (Composer, Int) -> String)(composer, 0)
    }

    @JvmStatic fun J(id: Int, composer: Composer): Array<String> {
        val content: @Composable () -> Array<String> = { stringArrayResource(id) }
        return (content as (Composer, Int) -> Array<String>)(composer, 0)
    }

    @JvmStatic fun G(packetBuffer: androidx.media3.common.util.ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long =
        androidx.media3.extractor.ts.TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid)
}
