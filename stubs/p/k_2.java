// Stand-in for Compose's BringIntoViewResponder.
package p;

public interface k_2 {}
