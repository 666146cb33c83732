// Stand-in for a kotlinx.coroutines type that only app.diagnostic.SourcedFile names (it calls no member).
package T2;

public interface g_2 {
}
