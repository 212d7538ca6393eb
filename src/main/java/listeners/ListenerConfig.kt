package listeners

/**
 * Settings for the playback service's stream requests; sessionId names the listening session.
 */
class ListenerConfig {
    var sessionId: String? = null
}
