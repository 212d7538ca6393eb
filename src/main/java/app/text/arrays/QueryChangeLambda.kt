package app.text.arrays

import androidx.compose.runtime.MutableState
import app.viewmodel.FilterViewModel
import app.viewmodel.FlagsViewModel

/** The Pages screen's search bar ([kind] 0): what is typed shows in the bar and filters the list model's communities. */
class QueryChangeLambda(
    @JvmField val viewModel: FilterViewModel,
    @JvmField val searchViewModel: FlagsViewModel,
    @JvmField val query: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(text: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (query as MutableState<Any?>).value = text
        viewModel.query.value = text
        return Unit
    }
}
