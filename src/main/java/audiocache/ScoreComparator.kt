package audiocache

/** Orders scored matches best first (highest score). */
class ScoreComparator : Comparator<Pair<*, Float>> {
    override fun compare(a: Pair<*, Float>, b: Pair<*, Float>): Int = b.second.compareTo(a.second)
}
