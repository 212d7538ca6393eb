/*
 * Wraps AndroidX's StartIntentSenderForResult contract and forwards both contract calls to it
 * unchanged. Callers launch it with an IntentSenderRequest and get back the plain ActivityResult.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contracts by kind: 3 starts an IntentSender for its result. */
class ContractHolder(private val kind: Int) : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    private val contract = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        contract.createIntent(context, input)

    /**
     * The result code and the returned Intent come back together, unparsed, in one ActivityResult.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        contract.parseResult(resultCode, intent)
}
