package annotation

typealias ColumnName = com.google.gson.annotations.SerializedName
