// Bridge: okio's FileSystem.SYSTEM under the name DataStoreDelegate uses.
package filesystem

object FileSystems {
    @JvmStatic val system: okio.FileSystem get() = okio.FileSystem.SYSTEM
}
