package annotations

typealias ColumnName = com.google.gson.annotations.SerializedName
