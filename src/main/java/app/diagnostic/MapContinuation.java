/*
 * Holds the paused state of MediaSelfTest.verifyMediaLibrary, along with its saved Map, and
 * re-enters that method on resume.
 */
package app.diagnostic;

import coroutines.ContinuationStep;

import java.util.Map;

public final class MapContinuation extends ContinuationStep {
    public MediaSelfTest L$0;
    public final MediaSelfTest machineState;
    public Map map;
    public int result;
    public Object this$0;

    public MapContinuation(MediaSelfTest mediaSelfTest, ContinuationStep completion) {
        super(completion);
        this.machineState = mediaSelfTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0 = obj;
        // Sets the sign bit of result and keeps its lower bits, then passes this object back in
        // place of a new continuation.
        this.result |= Integer.MIN_VALUE;
        return this.machineState.verifyMediaLibrary(null, this);
    }
}
