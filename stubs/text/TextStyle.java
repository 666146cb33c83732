// Stand-in for Compose's TextStyle under another name (see y0.H_2).
package text;

public final class TextStyle extends y0.H_2 {}
