package screens

import android.os.Bundle
import app.task.z_2
import app.ui.lambdas.ActionLambda
import app.ui3.BaseFragment
import ru.torsalia.garraro.service.PlaybackService

/**
 * A fragment that holds a MediaController to the playback service: asked for in onCreate, stored by
 * ActionLambda case 15, released with the fragment.
 */
open class ControllerFragment : BaseFragment() {
    var controller: z_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackService.connect(requireContext(), ActionLambda(15, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.release()
        controller = null
    }
}
