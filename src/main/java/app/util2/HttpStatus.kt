/*
 * Turns an HTTP/1.x or ICY response status line into a StatusLine and supplies a tinted clickable
 * icon; everything lives in the companion object. parse uses the prefix to find where the
 * three-digit code starts, reads the code and an optional message after a single space, and maps
 * the version digit to a Protocol through httpMinorVersionToProtocol, which accepts only 0 and 1.
 * Every malformed line ends in a ProtocolException that carries the whole line.
 */
package app.util2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.coroutines.StatusLine
import app.http.Protocol
import java.net.ProtocolException

abstract class HttpStatus {

    companion object {
        /** Parses an HTTP or ICY response status line such as "HTTP/1.1 200 OK". */
        fun parse(statusLine: String): StatusLine {
            val httpMinorVersion: Int
            val codeStart: Int

            if (statusLine.startsWith("HTTP/1.")) {
                // Index 7 holds the minor version digit and index 8 must be the space before the
                // code, so at least nine characters are required.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // A non-digit at index 7 yields some other integer, which the protocol mapping
                // then rejects.
                httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
            } else if (statusLine.startsWith("ICY ")) {
                // ICY lines carry no version and are mapped to HTTP/1.0.
                httpMinorVersion = 0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            val code = try {
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (_: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // For example, in "HTTP/1.1 200 OK" the code spans indexes 9 to 11, index 12 is the
            // space and the message is "OK". A line that ends right after the code, such as "ICY
            // 200", gets an empty message.
            val message = if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }

            return StatusLine(
                protocol = httpMinorVersionToProtocol(httpMinorVersion, statusLine),
                code = code,
                message = message
            )
        }

        private fun httpMinorVersionToProtocol(httpMinorVersion: Int, statusLine: String): Protocol {
            return when (httpMinorVersion) {
                0 -> Protocol.HTTP_1_0
                1 -> Protocol.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        }

        /** Tinted icon from a drawable resource that reacts to clicks with an unbounded ripple. */
        @Composable
        fun ClickableContent(
            onClick : () -> Unit,
            longClickLabel : Int,
            longClickProgress : Color,
            modifier: Modifier,
            enabled : Boolean = true,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        ) {
            val painter = painterResource(longClickLabel)
            val colorFilter = ColorFilter.tint(longClickProgress)
            val indication = ripple(bounded = false)
            // The clickable comes before the caller's modifier in the chain, so any padding or
            // size the caller adds lies inside the click area, and the unbounded ripple can draw
            // beyond the icon's bounds.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        enabled = enabled,
                        role = Role.Button,
                        onClick = onClick
                    )
                    .then(modifier),
                colorFilter = colorFilter
            )
        }
    }
}
