package app.analysis;

import J2.ValueTransform;

public final class ConvertStatusText implements ValueTransform {
    public final int count;

    public ConvertStatusText(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        // The argument is only unboxed, so a null throws; the text uses the stored count.
        return "转换 " + this.count + " 张（已指定封面）";
    }
}
