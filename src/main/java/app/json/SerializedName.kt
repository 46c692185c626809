package app.json

typealias SerializedName = com.google.gson.annotations.SerializedName
