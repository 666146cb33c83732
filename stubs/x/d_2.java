// Stand-in for Compose's RoundedCornerShape (inert).
package x;

public final class d_2 {}
