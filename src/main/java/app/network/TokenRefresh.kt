package app.network

import api.vk.util.HexUtils
import app.util2.AppServices
import auth.TokenStore
import ru.torsalia.garraro.api.vk.model.RefreshTokens
import ru.torsalia.garraro.api.vk.model.UsersExchangeToken

/** auth.getExchangeToken with the current access token: gives the common (exchange) token. */
suspend fun exchangeToken(): UsersExchangeToken =
    AppServices.auth.getExchangeToken(1, 0, HexUtils.session.appId(), TokenStore.token() ?: "")

/** auth.refreshTokens with the stored exchange token: gives a fresh access token. */
suspend fun refreshTokens(): RefreshTokens {
    val session = HexUtils.session
    return AppServices.auth.refreshTokens(
        session.getClientId(), session.getClientSecret(), TokenStore.exchangeToken ?: "", "all", "expired_token", 0
    )
}
