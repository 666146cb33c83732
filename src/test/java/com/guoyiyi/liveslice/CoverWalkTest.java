package com.guoyiyi.liveslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import media.metadata.CameraPresets;
import media.metadata.JpegInfoParser;
import mediaprovider.MediaStoreProvider;
import mediastore.MediaMetadataReader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import ui.Screen;

/** From MainActivity: a picked image as the cover of circled slices, new covers for picked live photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverWalkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaMetadataReader gallery;
    private Screen screen;
    private ShadowActivity shadow;
    private byte[] mp4;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        gallery = new MediaMetadataReader(app, 6);
        MainActivity activity = MainActivityTest.start();
        screen = Screen.of(activity);
        shadow = shadowOf(activity);
        try (InputStream in = getClass().getResourceAsStream("/clip4s.mp4")) {
            mp4 = in.readAllBytes();
        }
    }

    @Test
    public void j5_circledSlicesShowThePickedCoverUntilRestored() throws Exception {
        File video = new File(app.getCacheDir(), "a.mp4");
        Files.write(video.toPath(), mp4);
        Uri clip = seed(video);
        for (long us : new long[] {0, 2_000_000}) ShadowMediaMetadataRetriever.addFrame(app, clip, us, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        screen.click("选择视频（可多选）");
        answer(clip);
        await("下一步");
        screen.slide("段长 5s", 2f);
        screen.click("下一步");
        await("全不选");
        screen.click("指定封面");
        await("指定封面（已圈 0 张）");
        screen.click("0:00 - 0:02");
        await("指定封面（已圈 1 张）");
        screen.click("指定封面（已圈 1 张）");
        answer(image(Color.RED, "red.jpg"));
        await("封面");
        Bitmap cover = (Bitmap) screen.near("0:00 - 0:02", "image").image;
        assertEquals(255, Color.red(cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2)), 8);
        assertEquals(1, screen.texts().stream().filter("封面"::equals).count());
        screen.click("0:00 - 0:02");
        await("指定封面（已圈 1 张）");
        screen.click("恢复首帧");
        assertTrue(MainActivityTest.idleUntil(() -> !screen.texts().contains("封面")));
        screen.click("‹ 上一步");
        await("全不选");
    }

    @Test
    public void j7_livePhotoGetsTheNewCoverAndAPlainJpegIsSkipped() throws Exception {
        Uri live = gallery.insertImage(exif.ExifWriter.INSTANCE.writeRecipe(jpeg(Color.BLUE), mp4, CameraPresets.STANDARD, "Google", "Pixel"),
                "live.jpg", "DCIM/Camera", Map.of());
        seed(new File(app.getCacheDir(), "cover_src.mp4"));
        screen.click("给已有实况图换封面");
        answer(live, image(Color.GREEN, "plain.jpg"));
        await("有 1 张不是实况图，已跳过");
        screen.click("知道了");
        screen.click("live.jpg");
        await("指定封面（已圈 1 张）");
        screen.click("指定封面（已圈 1 张）");
        answer(image(Color.RED, "red.jpg"));
        await("转换 1 张（已指定封面）");
        screen.click("转换 1 张（已指定封面）");
        await("转换完成：成功 1 张，失败 0 张");
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"},
                "_display_name LIKE ?", new String[] {"%.MP.jpg"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            byte[] saved = gallery.readBytes(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
            assertEquals(mp4.length, JpegInfoParser.parseJpeg(saved).trailerSize);
            Bitmap cover = BitmapFactory.decodeByteArray(saved, 0, saved.length);
            assertEquals(255, Color.red(cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2)), 8);
        }
        screen.click("再转一个视频");
        await("给已有实况图换封面");
    }

    // The retriever shadow knows a 4 s, 32x24 video at this file.
    private Uri seed(File file) {
        Uri uri = Uri.fromFile(file);
        DataSource source = DataSource.toDataSource(app, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
        return uri;
    }

    private void answer(Uri... uris) {
        ClipData clip = ClipData.newRawUri("", uris[0]);
        for (int i = 1; i < uris.length; i++) clip.addItem(new ClipData.Item(uris[i]));
        Intent result = new Intent();
        result.setClipData(clip);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    private Uri image(int color, String name) {
        return gallery.insertImage(jpeg(color), name, "Pictures", Map.of());
    }

    private static byte[] jpeg(int color) {
        Bitmap b = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    // Waits until the text is among the shown texts.
    private void await(String text) {
        boolean shown = MainActivityTest.idleUntil(() -> screen.texts().contains(text));
        assertTrue(text + " in " + screen.text(), shown);
    }
}
