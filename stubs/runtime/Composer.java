// Stand-in for Compose's Composer: the one concrete composer class (see H.p_2).
package runtime;

public final class Composer extends H.Composer {}
