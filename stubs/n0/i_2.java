// Stand-in for Compose's ContentScale (inert).
package n0;

public class i_2 {}
