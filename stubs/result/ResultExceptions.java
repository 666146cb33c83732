// Stand-in for kotlin.Result.exceptionOrNull under the name result.ResultExceptions (the value is a boxed Result: a Result.Failure or the value).
package result;

import kotlin.Result;

public final class ResultExceptions {
    public static Throwable exceptionOrNull(Object result) { return result instanceof Result.Failure ? ((Result.Failure) result).exception : null; }
}
