package og

typealias ColumnName = com.google.gson.annotations.SerializedName
