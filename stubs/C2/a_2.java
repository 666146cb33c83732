// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under its short name C2.a_2 (the COROUTINE_SUSPENDED marker itself).
package C2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
