package storage

typealias ColumnName = com.google.gson.annotations.SerializedName
