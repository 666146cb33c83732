package com.guoyiyi.liveslice;

import static com.guoyiyi.liveslice.MainActivityTest.await;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import mediaprovider.MediaStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import androidx.compose.ui.input.pointer.PointerRunner;
import ui.Screen;

/** From MainActivity: two videos picked, sliced by 2 s, one slice untoggled, one more dragged off, the other two converted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SliceWalkTest {
    @Test
    public void videosAreSlicedThenTheSelectedSlicesConverted() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        ClipData picked = null;
        for (String name : new String[] {"a.mp4", "b.mp4"}) {
            File video = new File(app.getCacheDir(), name);
            try (InputStream in = getClass().getResourceAsStream("/clip4s.mp4")) {
                Files.write(video.toPath(), in.readAllBytes());
            }
            Uri uri = Uri.fromFile(video);
            DataSource source = DataSource.toDataSource(app, uri);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
            for (long s = 0; s < 4; s++) {
                Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                frame.eraseColor(s == 2 ? Color.GREEN : Color.BLUE);
                ShadowMediaMetadataRetriever.addFrame(source, s * 1_000_000L, frame);
            }
            if (picked == null) picked = ClipData.newRawUri("", uri); else picked.addItem(new ClipData.Item(uri));
        }
        MainActivity activity = MainActivityTest.start();
        Screen screen = Screen.of(activity);
        ShadowActivity shadow = shadowOf(activity);

        screen.click("选择视频（可多选）");
        Intent result = new Intent();
        result.setClipData(picked);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        await(screen, "2 条视频，共 0:08");
        screen.slide("段长 5s", 2f);
        await(screen, "共 4 段");
        screen.click("下一步");
        await(screen, "转换 4 张实况照片");
        // The preview's ThumbnailPrefetcher: a cell shows the video's frame at the slice start.
        MainActivityTest.idleUntil(() -> thumbnail(screen, "0:02 - 0:04") != null);
        Bitmap thumbnail = thumbnail(screen, "0:02 - 0:04");
        assertEquals(Color.GREEN, thumbnail.getPixel(thumbnail.getWidth() / 2, thumbnail.getHeight() / 2));
        screen.toggle("0:02 - 0:04");
        await(screen, "转换 3 张实况照片");
        // A horizontal drag from a selected slice over the unselected one clears both.
        float[] from = screen.center("0:00 - 0:02");
        float[] to = screen.center("0:02 - 0:04");
        PointerRunner drag = new PointerRunner(screen.pointerInput("0:00 - 0:02"));
        drag.down(from[0], from[1]);
        drag.move(to[0], to[1]);
        drag.up();
        await(screen, "转换 2 张实况照片");

        screen.click("转换 2 张实况照片");
        await(screen, "转换完成：成功 2 张，失败 0 张");
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "usage_log.txt").toPath()), UTF_8);
        assertTrue(log, log.contains("：结构完整"));
        screen.click("再转一个视频");
        await(screen, "免费版 · 今日还可转 28 张");
    }

    // The image in the grid cell holding text, or null.
    private static Bitmap thumbnail(Screen screen, String text) {
        Screen.Node cell = screen.find(text);
        while (cell.grid == null) cell = cell.parent;
        Screen.Node image = cell.first("image");
        return image == null ? null : (Bitmap) image.image;
    }
}
