/*
 * PronounceDifficulty and PronunceDifficulty name one and the same enum.
 */
package com.melritia.shiva.speech.enums

typealias PronounceDifficulty = PronunceDifficulty
