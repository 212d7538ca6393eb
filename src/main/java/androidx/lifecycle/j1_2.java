package androidx.lifecycle;

import app.scope.ViewModelScope;

/**
 * ViewModelKt under its short name: i(viewModel) is the view model's viewModelScope.
 */
public final class j1_2 {

    private j1_2() {
    }

    public static ViewModelScope i(ViewModel viewModel) {
        return new ViewModelScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
