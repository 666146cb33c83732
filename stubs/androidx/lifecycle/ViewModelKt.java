// Stand-in for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx AAR): viewModelScope is a
// SupervisorJob on Dispatchers.Main.immediate, made once per view model and cancelled by clear().
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static synchronized CoroutineScope getViewModelScope(ViewModel viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
