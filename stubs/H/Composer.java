// Stand-in for Compose's Composer under the name H.Composer (see H.p_2).
package H;

public abstract class Composer extends ComposerState {}
