package searchactions

import app.viewmodel.AudioViewModel
import app.viewmodel.SearchViewModel

/** The audio list's search bar ([kind] 2): what is typed filters the list and becomes the search model's query. */
class SearchLambda(
    @JvmField val kind: Int,
    @JvmField val viewModel: AudioViewModel,
    @JvmField val searchViewModel: SearchViewModel,
) : (Any?) -> Any? {

    override fun invoke(text: Any?): Any? {
        viewModel.changeSearchText(text as String)
        searchViewModel.query.value = text
        return Unit
    }
}
