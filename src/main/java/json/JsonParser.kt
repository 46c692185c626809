package json

typealias JsonParser = com.google.gson.Gson
