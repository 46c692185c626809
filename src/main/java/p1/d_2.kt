// Bridge: Compose Dialog's id factory (rememberSaveable { UUID.randomUUID() }).
package p1

import java.util.UUID

object d_2 {
    @JvmField val f: () -> Any? = { UUID.randomUUID() }
}
