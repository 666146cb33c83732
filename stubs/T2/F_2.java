// Stand-in for kotlinx.coroutines.Dispatchers under its short name T2.F_2 (b = Dispatchers.IO).
package T2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
