// Stand-in for kotlin.random.Random under its short name N2.e_2 (g = Random.Default, b = nextInt).
package N2;

import kotlin.random.Random;

public final class e_2 {
    public static final e_2 g = new e_2(Random.Default);
    private final Random served;

    private e_2(Random served) { this.served = served; }

    public int b() { return served.nextInt(); }
}
