package app.loader

/** Something that loads a value on demand (FlowEmitter.collect runs it and hands back what it loads). */
fun interface DataLoader {
    suspend fun load(): Any?
}
