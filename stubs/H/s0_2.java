// Stand-in for Compose's ScopeUpdateScope (endRestartGroup's result): d is the restart lambda. The stand-in recomposes
// the whole content instead, so endRestartGroup gives none.
package H;

public final class s0_2 {
    public J2.e_2 d;
}
