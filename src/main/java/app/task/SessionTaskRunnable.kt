/*
 * Runs one of two session-connection steps, chosen by kind, with the generic fields cast to the
 * types that step needs. Kind 0 resolves a connection result through the owner's callback and
 * hands it to a ConnectTask on the owner's executor. Any other kind drops the callback from the
 * owner's pending set and connects it to the media session of the service held in serviceRef. If
 * that reference is empty or the attempt throws, the session handle is released instead.
 */
package app.task

import app.common.Logger
import app.media.remote.RemoteController
import app.media.request.ControllerRequest
import app.media.session.SessionParams
import app.player.ConnectTask
import ru.torsalia.garraro.service.PlaybackService

/**
 * Dispatches by [kind] to one of two session bodies.
 */
class SessionTaskRunnable(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val session: Any,
    @JvmField val request: Any,
    @JvmField val info: Any,
    @JvmField val flag: Boolean
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
        owner as SessionImpl
        session as SessionHandle
        request as ControllerRequest
        info as SessionParams
        // The result is resolved on the calling thread, and only the connect step is queued on the
        // owner's executor.
        val result = (owner.callback as PlaybackQueueItem).resolve(session, request, owner.controllerInfo, info)
        owner.executor.execute(ConnectTask(owner, session, result, flag))
            }
            else -> {
        owner as AuthResult
        session as BinderCallback
        request as RemoteController
        info as ConnectionRequest
        // Removing this first takes the callback out of the pending set however the connect
        // attempt ends.
        owner.pendingCallbacks.remove(session)
        try {
            try {
                val token = owner.serviceRef.get()
                // A cleared service reference skips the connect and falls through to releasing the
                // session.
                if (token != null) {
                    val interfaceVersion = info.interfaceVersion
                    val options = ConnectionRecord(request, info.libraryVersion, interfaceVersion, flag,
                        PointerEventHandlerState(session, interfaceVersion), info.hints)
                    val service = token as PlaybackService
                    val mediaSession = service.mediaSession
                    token.addSession(mediaSession)
                    mediaSession.impl.stub.connect(session, options)
                    // Returning here skips the final release, so only a successful connect leaves
                    // the session unreleased.
                    return
                }
            } catch (e: Exception) {
                // An Exception is logged and swallowed and control reaches the release below; any
                // other Throwable releases the session in the outer handler and is rethrown.
                Logger.warn("MSessionService", "Failed to add a session to session service", e)
            }
        } catch (e: Throwable) {
            SessionUtils.release(session)
            throw e
        }
        SessionUtils.release(session)
            }
        }
    }
}
