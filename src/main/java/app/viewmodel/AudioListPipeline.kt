package app.viewmodel

import ru.torsalia.garraro.data.db.entity.AudioEntity

/*
 * The steps of an audio list pipeline (search, sort, shuffle), run by the same suspend lambdas the
 * Java view models combine with.
 */

/**
 * Audios matching the query, each id once; an empty query keeps every audio.
 */
@Suppress("UNCHECKED_CAST")
fun searchFilter(audios: List<AudioEntity>, query: String): List<AudioEntity> =
    SearchFilter(3, 0, null).invoke(query, audios, null) as List<AudioEntity>

/**
 * Audios in the order of the sort mode (see [AudioSortOrder]).
 */
@Suppress("UNCHECKED_CAST")
fun sort(audios: List<AudioEntity>, sortMode: Int): List<AudioEntity> =
    SortFunction(3, 0, null).invoke(audios, sortMode, null) as List<AudioEntity>

/**
 * Audios shuffled with the seed; seed 0 keeps the order.
 */
@Suppress("UNCHECKED_CAST")
fun limitFilter(audios: List<AudioEntity>, seed: Long): List<AudioEntity> =
    LimitFunction(3, 0, null).invoke(audios, seed, null) as List<AudioEntity>
