package com.melritia.shiva.model.content

import Tb.m_2
import app.parcel.ChallengeType

fun DictationContent.Sentence.Challenge.firstIncorrectWord(): String? {
    // Exhaustive over ChallengeType, so a new type must be handled here.
    return when (type) {
        // A null incorrectWords yields null.
        ChallengeType.RADIO_BUTTON -> incorrectWords?.let { m_2.P0(it) as String? }
        // A typed challenge without a wrong word shows a gap to fill (the sentence's word to tap).
        ChallengeType.TEXT_FIELD -> incorrectWord ?: "____"
    }
}
