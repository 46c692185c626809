package app.ui.compose4

/** Whether the BouncyCastle JSSE provider can be loaded. */
object BouncyCastleSupport {
    val available: Boolean = try {
        Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastleSupport::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
