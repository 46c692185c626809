package app.network

typealias HttpVersion = okhttp3.Protocol
