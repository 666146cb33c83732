// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (short name K2.h_2), constructor arguments in the order the code passes them.
package K2;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** The bound receiver (CallableReference.receiver) under its short name. */
    protected final Object g;

    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
    }
}
