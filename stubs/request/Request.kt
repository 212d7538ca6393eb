// Stand-in for an outside library's request task and its state (used only by TextUtils2's execute helper, which nothing calls).
package request

interface RequestTask {
    fun execute(state: RequestState): Any?
}

class RequestState {
    var errors: ErrorLog = ErrorLog()
    var result: RequestResult? = null
    var value: Any? = null
}

class RequestResult(val state: RequestState) {
    val errors: ErrorLog get() = state.errors
}

class ErrorLog {
    val errors = ArrayList<Exception>()

    fun record(e: Exception) {
        errors.add(e)
    }
}
