// Stand-in for the Compose object whose e() cases 2 and 3 of CoverActionRef call.
package b;

public interface w_2 {
    void e();
}
