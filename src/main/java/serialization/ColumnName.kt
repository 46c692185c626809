package serialization

typealias ColumnName = com.google.gson.annotations.SerializedName
