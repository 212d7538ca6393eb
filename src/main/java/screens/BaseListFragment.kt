package screens

import android.os.Bundle
import androidx.media3.common.Player
import app.task.z_2
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import ru.torsalia.garraro.service.PlaybackService

/**
 * A list fragment that follows the player: ActionLambda case 17 stores the MediaController and
 * registers the fragment as its listener; both are undone with the fragment.
 */
open class BaseListFragment : BaseFragment(), Player.Listener {
    var controller: z_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(17, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.removeListener(this)
        controller?.release()
        controller = null
    }
}
