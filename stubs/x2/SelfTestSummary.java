// Stand-in for kotlin.Unit under the name SelfTestSummary (INSTANCE = the Unit instance itself).
package x2;

public final class SelfTestSummary {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
