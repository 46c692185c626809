package com.melritia.shiva.database

typealias AppDatabase = app.content3.AppDatabase

/** The lazy DAO fields of AppDatabase_Impl are read as `field.getValue()`. */
internal fun <T> Lazy<T>.getValue(): T = value
