package zzscratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import androidx.compose.ui.input.pointer.PointerRunner;
import app.cover.CoverGroup;
import app.cover.CoverTile;
import app.cover.SliceKey;
import app.diagnostic.ConvertStats;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.Screen;

@RunWith(RobolectricTestRunner.class)
public class PagesScratchTest {
    final List<String> log = new ArrayList<>();

    J2.a_2 act(String name) { return () -> { log.add(name); return kotlin.Unit.INSTANCE; }; }
    J2.ActionFunction fn(String name) { return () -> { log.add(name); return kotlin.Unit.INSTANCE; }; }
    functions.ClickAction click(String name) { return () -> { log.add(name); return kotlin.Unit.INSTANCE; }; }

    Screen show(kotlin.jvm.functions.Function2<Object, Object, Object> body) {
        return Screen.setContent(RuntimeEnvironment.getApplication(), body);
    }

    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test public void configure() {
        H.MutableState seg = H.MutableStates.mutableStateOf(5f, H.StatePolicy.DEFAULT);
        H.MutableState overlap = H.MutableStates.mutableStateOf(false, H.StatePolicy.DEFAULT);
        H.MutableState head = H.MutableStates.mutableStateOf("0", H.StatePolicy.DEFAULT);
        Screen s = show((c, ch) -> {
            app.cover.ConfigurePageKt.ConfigurePage(2, 46.5, (Float) seg.getValue(), v -> { seg.setValue(v); return null; }, (String) head.getValue(),
                    v -> { head.setValue(v); return null; }, "1", v -> null, (Boolean) overlap.getValue(), v -> { overlap.setValue(v); return null; }, 1f, v -> null,
                    false, v -> null, 9, act("next"), act("back"), (H.p_2) c, 0, 0);
            return null;
        });
        System.out.println(s.texts());
        s.slide("段长", 3f); s.toggle("重叠"); s.type("跳过片头", "2"); idle();
        System.out.println(s.texts());
        assertTrue(s.text().contains("段长 3s") && s.text().contains("重叠每隔 1s"));
        s.click("下一步"); s.click("重选视频");
        assertEquals(List.of("next", "back"), log);
        assertEquals("2", head.getValue());
    }

    @Test public void progressAndDone() {
        Screen s = show((c, ch) -> { exif_to_heic0.ExifWriter.renderSummary(new ConvertStats(1, 4, 1, 0), (H.p_2) c, 0); return null; });
        System.out.println(s.texts());
        s = show((c, ch) -> { exif_to_heic0.ExifWriter.renderDetails(new ConvertStats(4, 4, 3, 1), 2, act("album"), act("again"), act("log"), (H.p_2) c, 0); return null; });
        System.out.println(s.texts());
        s.click("打开相册"); s.click("再转一个视频"); s.click("发不出实况");
        assertEquals(List.of("album", "again", "log"), log);
    }

    @Test public void home() {
        Screen s = show((c, ch) -> { components.CoverComponents.CoverRow("ABCD-1234", "标准", false, 30, click("unlock"), click("icp"), click("self"), click("camera"),
                click("log"), click("about"), (runtime.Composer) c, 0); return null; });
        System.out.println(s.texts());
        for (String t : new String[] {"输入激活码解锁", "ICP备", "格式自检", "分析相机", "导出使用日志", "关于"}) s.click(t);
        assertEquals(List.of("unlock", "icp", "self", "camera", "log", "about"), log);
        s = show((c, ch) -> { components.CoverComponents.CoverSection("所选视频无法读取，请换一条试试", click("back"), (runtime.Composer) c, 0); return null; });
        s.click("返回");
        System.out.println(s.texts());
    }

    @Test public void circlePage() throws Exception {
        List<SliceKey> keys = new ArrayList<>();
        ArrayList<CoverTile> t0 = new ArrayList<>(), t1 = new ArrayList<>();
        for (int i = 0; i < 4; i++) { SliceKey k = new SliceKey(0, i); keys.add(k); t0.add(new CoverTile(k, "0:0" + i + " - 0:0" + (i + 1), null)); }
        for (int i = 0; i < 2; i++) { SliceKey k = new SliceKey(1, i); keys.add(k); t1.add(new CoverTile(k, "1:0" + i + " - 1:0" + (i + 1), null)); }
        List<CoverGroup> groups = List.of(new CoverGroup("视频 1", t0), new CoverGroup("视频 2", t1));
        H.MutableState circled = H.MutableStates.mutableStateOf(Collections.emptySet(), H.StatePolicy.DEFAULT);
        Bitmap cover = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Screen s = show((c, ch) -> {
            app.diagnostics.DiagnosticsUtils.coverScreen(groups, new ArrayList(keys), (Set) circled.getValue(), k -> k.equals(keys.get(0)) ? cover : null, false,
                    v -> { circled.setValue(v); return null; }, fn("pick"), fn("restore"), fn("back"), fn("convert"), "指定封面", "圈出要换封面的片段", "‹ 上一步",
                    new app.analysis.EntryFormatter(15), true, (H.ComposerState) c, 0, 0, 0);
            return null;
        });
        System.out.println(s.texts());
        s.click("0:01 - 0:02"); idle();
        assertEquals(Set.of(keys.get(1)), circled.getValue());
        s.click("全选"); idle();
        assertEquals(new HashSet<>(keys), circled.getValue());
        System.out.println(s.texts());
        s.click("全不选"); idle();
        // drag from cell 0:00 to 0:02
        float[] a = s.center("0:00 - 0:01"), b = s.center("0:02 - 0:03");
        PointerRunner r = new PointerRunner(s.pointerInput("0:00 - 0:01"));
        r.down(a[0], a[1]); r.move(b[0], b[1]); r.up(); idle();
        assertEquals(Set.of(keys.get(0), keys.get(1), keys.get(2)), circled.getValue());
        System.out.println(s.texts());
        s.click("指定封面（已圈"); s.click("恢复首帧"); s.click("上一步"); s.click("转换 6 张实况照片");
        assertEquals(List.of("pick", "restore", "back", "convert"), log);
    }
}
