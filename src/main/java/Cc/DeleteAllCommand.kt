package Cc

typealias DeleteAllCommand = kotlinx.serialization.SerializationException
