package app.analysis;

import java.util.Arrays;
import java.util.Calendar;

import J2.Producer;

import kotlin.Unit;

public final class DateStampProvider implements Producer {
    public final int kind;

    public DateStampProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the unit result and produces no date.
                return Unit.INSTANCE;
            default:
                Calendar calendar = Calendar.getInstance();
                Object[] objArr = new Object[3];
                objArr[0] = Integer.valueOf(calendar.get(1));
                // Calendar months start at 0, so 1 is added; for example month index 0 on day 5 of
                // year 2024 gives "2024-01-05".
                objArr[1] = Integer.valueOf(calendar.get(2) + 1);
                objArr[2] = Integer.valueOf(calendar.get(5));
                return String.format("%04d-%02d-%02d", Arrays.copyOf(objArr, 3));
        }
    }
}
