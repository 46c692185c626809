package J7

typealias b_2 = com.google.gson.annotations.SerializedName
