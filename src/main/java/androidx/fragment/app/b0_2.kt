package androidx.fragment.app

/** Fragment manager's saved state under the name ParcelCreator kind 13 uses; only the fields that kind sets. */
class b0_2 {
    @JvmField var a: ArrayList<String>? = null
    @JvmField var b: ArrayList<String>? = null
    @JvmField var c: Array<b_2>? = null
    @JvmField var d: Int = 0
    @JvmField var e: String? = null
    @JvmField var f: ArrayList<String>? = null
    @JvmField var g: ArrayList<c_2>? = null
    @JvmField var h: ArrayList<W_2>? = null
}
