// Stand-in for Compose's Alignment.Vertical/Horizontal (inert).
package T;

public interface e_2 {}
