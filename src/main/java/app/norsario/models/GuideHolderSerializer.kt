package app.norsario.models

/** GuideHolder's generated serializer, as the Norsario store serializer reaches it. */
object GuideHolderSerializer {
    @JvmField
    val instance = GuideHolder.serializer()
}
