/*
 * Acts as a one-argument function whose branch is fixed by kind, feeding an activity result, a
 * scanned code or typed text into LoginViewModel. Each branch casts arg to its own expected type,
 * so a callback must get only the argument matching its kind.
 */
package app.auth

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.config.ClientConfig
import app.dispatch.ViewModelTask
import app.util.AudioUtils
import app.viewmodel.AuthFlowTask
import app.viewmodel.LoginViewModel
import app.viewmodel.UiStatus
import h.c
import pk.d
import java.util.Objects
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R

class WelcomeCallback(val viewModel: LoginViewModel, val kind: Int) : (Any?) -> Any? {

    // kind selects the handler: 0 = activity result, 1 = scanned QR code, otherwise a submitted string
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Nothing happens when c is null; a present Intent without access_token makes the
                // !! throw NullPointerException.
                val result = arg as h.a_2
                val data: Intent? = result.c
                if (data != null) {
                    val stringExtra = data.getStringExtra("access_token")
                    viewModel.loginWithAccessToken(stringExtra!!)
                }
                Unit
            }
            1 -> {
                val result = arg as fh.a_2
                Objects.toString(result)
                val url = (result.a.c as ke.wc_2).d
                // A null url from the ke.wc_2 in result.a.c leaves this branch without effect.
                if (url != null) {
                    // When mk.t_2.u gives false for the url against the fixed prefix, a
                    // ViewModelTask with two fixed texts and a help link goes to pk.a0_2.y and no
                    // qrJob is started.
                    if (!mk.t_2.u(url, "https://qr.vk.com/", false)) {
                        pk.a0_2.y(
                            viewModel.viewModelScope, null, null,
                            ViewModelTask(
                                viewModel,
                                "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442 QR-\u043a\u043e\u0434\u0430",
                                "\u0413\u0434\u0435 \u043d\u0430\u0439\u0442\u0438 QR-\u043a\u043e\u0434?",
                                "https://id.vk.com/about/faq/users/registration_and_login/login/QR/20314", null, 13
                            ),
                            3
                        )
                    } else {
                        // The previous qrJob gets d(null) before qrJob is replaced by this launch.
                        val job = viewModel.qrJob
                        if (job != null) {
                            job.d(null)
                        }
                        viewModel.qrJob = pk.a0_2.y(
                            viewModel.viewModelScope, viewModel.dispatcher, null,
                            ViewModelTask(url, viewModel, null, 12), 2
                        )
                    }
                }
                Unit
            }
            else -> {
                val input = arg as String
                // Offline, only the no-connection error is shown and nothing is launched.
                if (!AudioUtils.isOnline()) {
                    val string = AppContext.instance.getString(R.string.error_no_connection)
                    LoginViewModel.showError(viewModel, string)
                } else {
                    // Status and client type are set before the launch, so AuthFlowTask.run starts
                    // with both in place.
                    viewModel.status.j(UiStatus.LOADING)
                    AppContext.setClientType("official")
                    Objects.toString(ClientConfig.current)
                    pk.a0_2.y(viewModel.viewModelScope, viewModel.dispatcher, null, AuthFlowTask(viewModel, input)::run, 2)
                }
                Unit
            }
        }
    }
}
