// Stand-in for Compose's Composer under the name H.ComposerState (see H.p_2).
package H;

public abstract class ComposerState extends p_2 {}
