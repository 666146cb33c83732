/*
 * Holds the paused state of MediaSelfTest.runSelfTest: its int and object slots plus a
 * LinkedHashMap, kept between resumptions.
 */
package app.diagnostic;

import coroutines.ContinuationStep;

import java.util.LinkedHashMap;

public final class MediaSearchContinuation extends ContinuationStep {
    public int I$0;
    public int I$1;
    public MediaSelfTest L$0;
    public Object L$1;
    public Object L$2;
    public LinkedHashMap L$3;
    public Object L$4;
    public final MediaSelfTest machineState;
    public int result;
    public Object this$0;

    public MediaSearchContinuation(MediaSelfTest mediaSelfTest, ContinuationStep completion) {
        super(completion);
        this.machineState = mediaSelfTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0 = obj;
        // Stores the resume value, sets the sign bit of result, and re-enters runSelfTest with
        // this object as its continuation.
        this.result |= Integer.MIN_VALUE;
        return this.machineState.runSelfTest(null, this);
    }
}
