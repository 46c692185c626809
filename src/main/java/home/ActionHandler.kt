package home

/** WorkerCoroutine kind 23's handler of a home action taken while words are collected. */
typealias ActionHandler = (HomeAction) -> Unit
