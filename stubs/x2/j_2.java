// Stand-in for kotlin.Result.exceptionOrNull under its short name x2.j_2.a (the value is a boxed Result: a Result.Failure or the value).
package x2;

import kotlin.Result;

public final class j_2 {
    public static Throwable a(Object result) { return result instanceof Result.Failure ? ((Result.Failure) result).exception : null; }
}
