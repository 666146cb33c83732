// Stand-in for the Compose object whose suspending a() v.b_2 resumes.
package v;

public interface c_2 {
    Object a(Object arg, kotlin.coroutines.Continuation continuation);
}
