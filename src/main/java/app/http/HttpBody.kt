package app.http

typealias HttpBody = okhttp3.ResponseBody
