/*
 * Renders the screen for entering a verification code: an icon, title and delivery hint chosen by
 * the method string, a six-cell code input and a "next" button. VerificationScreen copies the
 * method and info parameters into local state, so UpdateVerificationMethod events from the
 * repository can swap the shown method without navigating. The repository's error, toast and
 * available-methods flows drive the snackbar, the toasts and the method picker sheet. Finishing
 * the code input and pressing the button both submit through VerificationListLambda with the
 * repository, token, login and sid state. A ShowPasswordScreen event navigates to the password
 * destination.
 */
package app.auth

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.compose.runtime.currentComposer
import app.verification.VerificationListLambda
import app.verification.verificationMethodsDialog
import app.util2.CodeInputUtils
import app.viewmodel.ShowPasswordScreen
import app.viewmodel.UpdateVerificationMethod
import j1.b_2
import ru.torsalia.garraro.api.vk.model.GetVerificationMethods
import com.google.android.gms.internal.play_billing.h_2
import app.util2.collectErrorState
import app.util2.highlightedText
import app.util2.verificationIconRes
import app.viewmodel.AuthRepository

/**
 * Places one centred button in a full-width row with 16dp side and 24dp vertical padding, and
 * hands the click to the caller.
 */
@Composable
fun ActionButton(onNextClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        Button(onClick = onNextClick) {
            Text("Далее")
        }
    }
}

@Composable
fun DeliveryHint(info: String, verificationMethod: String) {
    // Only "callreset", "sms", "push" and "email" get a specific sentence, and any other string
    // falls to the generic one. highlightedText receives the sentence together with info so it can
    // emphasise that part. For example, "sms" with info "X" produces "На номер X поступит СМС с
    // кодом" with X emphasised.
    val hint = when (verificationMethod) {
        "callreset" -> {
            highlightedText("На номер $info поступит звонок-сброс с кодом", info)
        }

        "sms" -> {
            highlightedText("На номер $info поступит СМС с кодом", info)
        }

        "push" -> {
            highlightedText("На устройство $info поступит push-уведомление с кодом", info)
        }

        "email" -> {
            highlightedText("На почту $info поступит письмо с кодом", info)
        }

        else -> {
            highlightedText("На $info поступит код подтверждения", info)
        }
    }
    Text(
        text = hint,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun MethodIcon(verificationMethod: String) {
    // verificationIconRes maps the same method string to a drawable, and the empty
    // contentDescription keeps accessibility services from announcing the icon.
    Icon(
        painter = painterResource(verificationIconRes(verificationMethod)),
        contentDescription = "",
        modifier = Modifier.size(36.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

@Composable
fun MethodTitle(verificationMethod: String) {
    // Uses the same method keys as DeliveryHint, so a new method needs a branch in both to get its
    // own title and hint.
    val title = when (verificationMethod) {
        "callreset" -> {
            "Введите код из звонка"
        }

        "sms" -> {
            "Введите код из СМС"
        }

        "push" -> {
            "Введите код из уведомления"
        }

        "email" -> {
            "Введите код из почты"
        }

        else -> {
            "Введите код"
        }
    }
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Composable
fun MethodSection(info: String, verificationMethod: String) {
    // Stacks icon, title and hint in that order, centred, with 8dp gaps.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MethodIcon(verificationMethod)
        MethodTitle(verificationMethod)
        DeliveryHint(info, verificationMethod)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VerificationScreen(
    navController: NavController,
    anonymousToken: String,
    verificationMethod: String,
    sid: String,
    login: String,
    info: String,
    onBackPressed: () -> Unit,
    authRepository: AuthRepository,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState()

    // The parameter is shadowed by state that remember initialises once without a key. Later
    // values passed for this parameter are therefore ignored, and only UpdateVerificationMethod
    // events change what is shown. info follows the same rule.
    var verificationMethod by remember { mutableStateOf(verificationMethod) }
    var info by remember { mutableStateOf(info) }

    val error by collectErrorState(authRepository.errors)
    val toastMessage by authRepository.toastMessage.collectAsState()
    val availableMethods by authRepository.availableMethods.collectAsState()
    var showMethodPicker by remember { mutableStateOf(false) }
    // six empty code cells
    val code = remember { mutableStateListOf<String>().apply { repeat(6) { add("") } } }
    // sid is wrapped in MutableState so the submit lambda holds one state object rather than a
    // copied string.
    val sidState = remember { mutableStateOf(sid) }
    // The State object itself is passed to AuthSuccessAction below, not just its current value.
    val token = authRepository.phone.collectAsState()
    b_2.f(AuthSuccessAction(context, token, null, 0), currentComposer, token.value)

    // Keyed on the flow instance, so collection restarts only when the repository exposes a
    // different events flow, and it is cancelled when the screen leaves composition.
    LaunchedEffect(authRepository.events) {
        authRepository.events.collect { event ->
            when (event) {
                is AuthRepository.AuthEvent.ShowToast -> {
                }

                AuthRepository.AuthEvent.NavigateToOtpReset -> {
                }

                AuthRepository.AuthEvent.NavigateToChat -> {
                }

                is AuthRepository.AuthEvent.NavigateToPasswordSetup, AuthRepository.AuthEvent.NavigateToRegister, AuthRepository.AuthEvent.NavigateToCode -> {
                }

                is ShowPasswordScreen -> navController.navigate(PasswordScreen(event.anonymousToken, event.login, event.sid))

                is UpdateVerificationMethod -> {
                    // Writing these states recomposes MethodSection with the new icon, title and
                    // hint.
                    verificationMethod = event.method
                    info = event.info
                }
            }
        }
    }
    // Keyed on the message, so the same text arriving twice in a row does not show a second toast,
    // and null shows nothing.
    LaunchedEffect(toastMessage) {
        toastMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    h_2.a(error, snackbarHostState)

    // The sheet is composed only while the flag is set and the repository has offered at least one
    // method. A pick requests a code with the original sid parameter, not sidState, after casting
    // the picked item to GetVerificationMethods.Method.
    if (showMethodPicker && availableMethods.isNotEmpty()) {
        verificationMethodsDialog(
            availableMethods,
            { showMethodPicker = false },
            { method -> authRepository.requestCode(anonymousToken, sid, method as GetVerificationMethods.Method) },
            null,
            sheetState, currentComposer, 0,
        )
    }

    // Zero content insets stop the Scaffold from adding system-bar padding, so padding only covers
    // its own slots, such as the snackbar host.
    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            MethodSection(info = info, verificationMethod = verificationMethod)
            // Each cell edit replaces the string at its index in the shared list, and any non-null
            // error puts every cell into its error look.
            CodeInputUtils.CodeInputList(
                values = code,
                onUpdateValueByIndex = { index, value -> code[index] = value },
                error = error != null,
                onCodeComplete = VerificationListLambda(authRepository, anonymousToken, login, login, sidState, 2) as (String) -> Unit,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            // Joins the six cells in order, so cells "1","2","3","","","" submit "123". A new
            // lambda with the same arguments as onCodeComplete is built on each click.
            ActionButton { (VerificationListLambda(authRepository, anonymousToken, login, login, sidState, 2) as (String) -> Unit)(code.joinToString("")) }
        }
    }
}
