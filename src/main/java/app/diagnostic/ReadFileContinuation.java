/*
 * Holds the paused state of MediaSelfTest.renderSelfTestVideo, including a File, between
 * resumptions.
 */
package app.diagnostic;

import coroutines.ContinuationStep;

import java.io.File;

public final class ReadFileContinuation extends ContinuationStep {
    public MediaSelfTest L$0;
    public File file;
    public final MediaSelfTest machineState;
    public int result;
    public Object this$0;

    public ReadFileContinuation(MediaSelfTest mediaSelfTest, ContinuationStep completion) {
        super(completion);
        this.machineState = mediaSelfTest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$0 = obj;
        this.result |= Integer.MIN_VALUE;
        // Re-enters renderSelfTestVideo with null arguments, passing this object as the
        // continuation that carries the saved fields.
        return this.machineState.renderSelfTestVideo(null, null, null, this);
    }
}
