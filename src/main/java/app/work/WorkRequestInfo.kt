package app.work

import app.multi.ConstraintsEvent
import java.util.UUID

/**
 * Groups a request id, its ConstraintsEvent spec and its tags in read-only fields.
 */
class WorkRequestInfo(
    @JvmField val id: UUID,
    @JvmField val workSpec: ConstraintsEvent,
    @JvmField val tags: Set<String>
)
