// Stand-in for Compose's FontFamily (inert).
package D0;

public class n_2 {}
