// Stand-in for Compose's Alignment (inert).
package T;

public interface g_2 {}
