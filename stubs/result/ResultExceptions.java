// Stand-in for kotlin.Result.exceptionOrNull under the name result.ResultExceptions.
package result;

public final class ResultExceptions {
    public static Throwable exceptionOrNull(Object result) { return x2.j_2.a(result); }
}
