// Stand-in for the shape object passed to background (inert).
package shape;

public final class RippleDefaults {
    public static final RippleDefaults INSTANCE = new RippleDefaults();
}
