package com.guoyiyi.liveslice;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.cover.CoverViewModel;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.Screen;

/** MainActivity from its start: the home page, the usage log, the crash log, the about and ICP pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper, its clock moving, until done holds or about 20 s have passed; says whether it holds. */
    public static boolean idleUntil(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            LockSupport.parkNanos(20_000_000);
        }
        return done.getAsBoolean();
    }

    static void await(Screen screen, String text) {
        boolean shown = idleUntil(() -> screen.text().contains(text));
        assertTrue(text + " in " + screen.text(), shown);
    }

    static Uri shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    static String read(MainActivity activity, Intent chooser) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(shared(chooser))) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    @Test
    public void homePageShowsStartsLicenceCardsAndDiagnostics() {
        MainActivity activity = start();
        String shown = Screen.of(activity).text();
        String deviceCode = ((CoverViewModel) activity.viewModelLazy.getValue()).licensePrefs.deviceId();
        for (String s : new String[] {"实况切片", "选择视频（可多选）", "给已有实况图换封面", "免费版 · 今日还可转 30 张", "输入激活码解锁",
                "作者", "设备码", deviceCode, "机型配方", "格式自检（实况图不被识别时用）", "分析相机里的动态照片（排查用）", "导出使用日志"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void exportUsageLogSharesTheLogWithTheDeviceReport() throws Exception {
        MainActivity activity = start();
        Screen.of(activity).click("导出使用日志");
        String log = read(activity, shadowOf(activity).getNextStartedActivity());
        assertTrue(log, log.contains("启动") && log.contains("实况配方："));
    }

    @Test
    public void aCrashShowsOnTheNextStartWhereItIsSharedOrDismissed() throws Exception {
        Thread.UncaughtExceptionHandler outer = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            MainActivity crashed = start();
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("坏了"));
            File crashes = new File(crashed.getFilesDir(), "crashes");

            MainActivity next = start();
            Screen screen = Screen.of(next);
            assertTrue(screen.text(), screen.text().contains("java.lang.IllegalStateException: 坏了\n    at "));
            // The shared stream still holds the crash log after the crashes folder is wiped.
            screen.click("分享");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, crashes.listFiles().length);
            String log = read(next, shadowOf(next).getNextStartedActivity());
            assertTrue(log, log.contains("java.lang.IllegalStateException: 坏了"));
            assertFalse(screen.text().contains("坏了"));

            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("又坏了"));
            MainActivity third = start();
            Screen.of(third).click("忽略");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, crashes.listFiles().length);
            assertFalse(Screen.of(third).text().contains("又坏了"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(outer);
        }
    }

    @Test
    public void aboutAndIcpLinkOpenTheirPages() {
        MainActivity activity = start();
        Screen.of(activity).click("关于");
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https", about.getData().getScheme());
        Screen.of(activity).click("ICP备00000000号-1");
        Intent icp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("https://beian.miit.gov.cn", icp.getDataString());
    }
}
