package app.ui3

import ru.torsalia.garraro.LyricsFragment

/** A merged no-argument lambda of the lyrics screen; kind 1 is the retry: the lyrics are asked again. */
class LyricsFragmentLambda(private val fragment: LyricsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.viewModel.load()
            else -> throw IllegalArgumentException("LyricsFragmentLambda kind $kind")
        }
    }
}
