package ru.torsalia.garraro.audio.processor

/**
 * The analyzer's output type under the top-level name its collectors import.
 */
typealias RhythmicState = FilterbankBarsAnalyzer.RhythmicState
