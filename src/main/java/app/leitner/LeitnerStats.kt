package app.leitner

/** A Leitner statistics entry a row hands to its click (DeferredActionRunner kind 28). */
class LeitnerStats
