// Stand-in for Compose's TextStyle (inert).
package y0;

public class H_2 {}
