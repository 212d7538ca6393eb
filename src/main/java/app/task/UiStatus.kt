package app.task

import androidx.media3.session.SessionCommand
import com.google.common.util.concurrent.ListenableFuture

/**
 * The controller-side callbacks of a session's notification listener (app.player2.PlayerListener
 * kind 1): disconnect, command, extras and layout changes, and the custom commands it answers.
 */
interface UiStatus {
    fun onDisconnected()

    fun onSessionCommandsChanged()

    fun onExtrasChanged()

    fun onSetLayout(controller: Player, layout: List<*>): ListenableFuture<*>

    fun onCustomCommand(command: SessionCommand): ListenableFuture<*>

    fun onLayoutChanged()
}
