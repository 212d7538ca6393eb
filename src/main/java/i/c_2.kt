package i

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Activity-result contracts by kind; kind 2 starts an activity for its result. */
fun c_2(kind: Int): ActivityResultContract<*, *> = when (kind) {
    else -> ActivityResultContracts.StartActivityForResult()
}
