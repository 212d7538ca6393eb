// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.trackselect

class SelectorParameters

class TrackCandidate(rendererIndex: Int, group: app.media.TrackGroup, index: Int, params: SelectorParameters, support: Int)

interface CandidateFactory {
    fun create(rendererIndex: Int, group: app.media.TrackGroup, support: IntArray): app.collect.FixedList
}
