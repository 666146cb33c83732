// Stand-in for androidx.lifecycle.ViewModel (AAR, not on a Maven class path): clear() cancels the
// viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    CoroutineScope scope;

    public final void clear() {
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
    }
}
