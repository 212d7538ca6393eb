package app.network

/** A method marked so is itself a token call: RequestInterceptor does not refresh around it. */
typealias NoTokenRefresh = network.TokenExchange
