// Stand-in for Compose's Modifier under another name (see T.o_2).
package T;

public interface Modifier extends o_2 {}
