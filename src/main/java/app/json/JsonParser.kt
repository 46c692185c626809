package app.json

import com.google.gson.Gson

/** Reads a content file's JSON into its model class with Gson; null JSON gives null. */
class JsonParser {
    fun <T> parse(type: Class<T>, json: String?): T? = Gson().fromJson(json, type)
}
