package tk

/** AbortFlowException(owner): thrown by a collector to end the flow it collects. */
fun a_2(owner: Any): Throwable = AbortFlow.create(owner)
