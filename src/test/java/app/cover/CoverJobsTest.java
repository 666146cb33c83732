package app.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentUris;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import app.analysis.DateStampProvider;
import app.analysis.PickerCallbacks;
import app.diagnostic.ConvertStats;
import app.focus.nodes.CoverActionRef;
import com.guoyiyi.liveslice.MainActivityTest;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import media.metadata.JpegInfoParser;
import media.metadata.Segment;
import mediaprovider.MediaStoreProvider;
import mediastore.MediaMetadataReader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The view model's jobs, started where the screens start them: PickerCallbacks and CoverActionRef. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaMetadataReader gallery;
    private CoverViewModel vm;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        gallery = new MediaMetadataReader(app, 6);
        vm = new CoverViewModel(app);
    }

    @Test
    public void j9_batchAboveTodaysFreeQuotaOnlyShowsTheMessage() {
        preview(video("ten.mp4", 10_000, null), 5f);
        SharedPreferences prefs = vm.quotaPrefs.prefs;
        String today = (String) new DateStampProvider(1).invoke();
        prefs.edit().putString("quota_day", today).putInt("quota_used", 29).commit();
        new CoverActionRef(vm, 13).a();
        assertEquals("本次要转 2 张，今日免费额度只剩 1 张。\n可以减少勾选，或输入激活码解锁无限使用。", vm.message.getValue());
        prefs.edit().putInt("quota_used", 30).commit();
        new CoverActionRef(vm, 13).a();
        assertEquals("今日 30 张免费额度已用完。\n输入激活码解锁无限使用，或明天再来。", vm.message.getValue());
        assertSame(Previewing.INSTANCE, vm.screen.getValue());
        prefs.edit().putString("quota_day", "2000-01-01").commit();
        assertEquals(30, vm.remainingQuota());
    }

    @Test
    public void j2_unreadableVideosAreSkippedAndNoneReadableIsTheErrorPage() {
        Uri good = video("good.mp4", 23_000, null);
        Uri bad = Uri.parse("content://media/external/video/media/404");
        new PickerCallbacks(vm, 10).invoke(List.of(bad, good));
        await(() -> vm.screen.getValue() == Configuring.INSTANCE);
        assertEquals(List.of(new ImportedVideo(good, 23.0)), vm.getClips());
        new PickerCallbacks(vm, 10).invoke(List.of(bad));
        await(() -> vm.screen.getValue() instanceof LoadFailed);
        assertEquals("所选视频无法读取，请换一条试试", ((LoadFailed) vm.screen.getValue()).message);
    }

    @Test
    public void j3_segmentsFollowLengthOverlapAndSkips() {
        vm.clips.setValue(List.of(new ImportedVideo(Uri.EMPTY, 23.0)));
        assertEquals(List.of(List.of(seg(0, 5), seg(5, 5), seg(10, 5), seg(15, 5), seg(20, 3))), vm.buildSegments());
        new PickerCallbacks(vm, 5).invoke(true);
        new PickerCallbacks(vm, 6).invoke(4f);
        new PickerCallbacks(vm, 2).invoke(3.9f); // the step is kept below the length; both count in whole seconds
        assertEquals(2.9f, vm.overlapStep.getValue());
        assertEquals(List.of(seg(0, 3), seg(2, 3), seg(4, 3), seg(6, 3), seg(8, 3), seg(10, 3), seg(12, 3),
                seg(14, 3), seg(16, 3), seg(18, 3), seg(20, 3)), vm.buildSegments().get(0));
        new PickerCallbacks(vm, 5).invoke(false);
        new PickerCallbacks(vm, 2).invoke(5f);
        new PickerCallbacks(vm, 3).invoke("2");
        new PickerCallbacks(vm, 4).invoke("尾巴"); // unparsable = 0; the 1 s rest after 22 s is dropped
        assertEquals(List.of(seg(2, 5), seg(7, 5), seg(12, 5), seg(17, 5)), vm.buildSegments().get(0));
        new PickerCallbacks(vm, 2).invoke(0.5f);
        assertEquals(List.of(List.of()), vm.buildSegments());
    }

    // Custom covers are walked in CoverWalkTest; here: circled slices share one asset, pruned once no slice uses it.
    @Test
    public void coverAssetIsSharedByCircledSlicesAndPrunedWhenUnused() {
        SliceKey a = new SliceKey(0, 0), b = new SliceKey(0, 2);
        new PickerCallbacks(vm, 13).invoke(Set.of(a, b));
        pickCover(image(Color.RED, "red.jpg"));
        assertNotNull(vm.getAsset(a));
        assertSame(vm.getAsset(a), vm.getAsset(b));
        new PickerCallbacks(vm, 13).invoke(Set.of(a));
        new CoverActionRef(vm, 16).a();
        assertEquals(1, vm.coverAssets.size());
        new PickerCallbacks(vm, 13).invoke(Set.of(b));
        new CoverActionRef(vm, 16).a();
        assertEquals(0, vm.coverAssets.size());
    }

    @Test
    public void j6_twoSlicesBecomeTwoLivePhotos() throws Exception {
        Uri clip = video("clip.mp4", 4_000, "/clip4s.mp4");
        preview(clip, 2f);
        new PickerCallbacks(vm, 13).invoke(Set.of(new SliceKey(0, 1)));
        pickCover(image(Color.RED, "cover.jpg"));
        new CoverActionRef(vm, 13).a();
        await(() -> vm.screen.getValue() instanceof Done);
        Done done = (Done) vm.screen.getValue();
        assertEquals(new ConvertStats(2, 2, 2, 0), done.progress);
        assertEquals(0, done.coverFallbackCount);
        List<byte[]> photos = galleryPhotos();
        assertEquals(2, photos.size());
        for (byte[] photo : photos) {
            assertEquals(Integer.valueOf(4), JpegInfoParser.parseJpeg(photo).trailerFtypOffset);
        }
        assertEquals(Color.BLUE, centre(photos.get(0)));
        assertEquals(Color.RED, centre(photos.get(1)));
    }

    @Test
    public void j10_selfTestSavesTheVariantsAndSaysHowMany() throws Exception {
        Uri clip = video("big.mp4", 4_000, "/clip4s.mp4");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, clip), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, clip), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1440");
        ShadowMediaMetadataRetriever.addFrame(new File(app.getCacheDir(), "selftest.mp4").getPath(), 0, frame(Color.BLUE));
        new PickerCallbacks(vm, 14).invoke(clip);
        await(() -> !"running".equals(vm.pendingResult.getValue()));
        assertTrue((String) vm.pendingResult.getValue(), ((String) vm.pendingResult.getValue()).startsWith("已生成 7 张自检实况图（封面标 A、B、C、D、E、F、G）"));
        assertEquals(7, galleryPhotos().size());
    }

    // A video at a file uri (bytes from a resource, or none) whose metadata and frames at 0 s and 2 s the retriever shadow knows.
    private Uri video(String name, long ms, String resource) {
        File file = new File(app.getCacheDir(), name);
        try {
            Files.write(file.toPath(), resource == null ? new byte[0] : resource(resource));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Uri uri = Uri.fromFile(file);
        metadata(DataSource.toDataSource(app, uri), String.valueOf(ms));
        ShadowMediaMetadataRetriever.addFrame(app, uri, 0, frame(Color.BLUE));
        ShadowMediaMetadataRetriever.addFrame(app, uri, 2_000_000, frame(Color.BLUE));
        return uri;
    }

    private static void metadata(DataSource source, String ms) {
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
    }

    // Imports one clip, sets the segment length and goes to the preview with every slice selected.
    private void preview(Uri clip, float seconds) {
        new PickerCallbacks(vm, 10).invoke(List.of(clip));
        await(() -> vm.screen.getValue() == Configuring.INSTANCE);
        new PickerCallbacks(vm, 2).invoke(seconds);
        new CoverActionRef(vm, 9).a();
        assertSame(Previewing.INSTANCE, vm.screen.getValue());
    }

    private void pickCover(Uri image) {
        new PickerCallbacks(vm, 1).invoke(image);
        await(() -> !(Boolean) vm.processing.getValue());
    }

    private Uri image(int color, String name) {
        return gallery.insertImage(jpeg(color), name, "Pictures", Map.of());
    }

    private List<byte[]> galleryPhotos() throws Exception {
        List<byte[]> photos = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"},
                "_display_name LIKE ?", new String[] {"%.MP.jpg"}, "_display_name ASC")) {
            while (c.moveToNext()) {
                photos.add(gallery.readBytes(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0))));
            }
        }
        return photos;
    }

    private static int centre(byte[] jpeg) {
        Bitmap b = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.rgb(Math.round(Color.red(p) / 255f) * 255, Math.round(Color.green(p) / 255f) * 255, Math.round(Color.blue(p) / 255f) * 255);
    }

    private static Bitmap frame(int color) {
        Bitmap b = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static byte[] jpeg(int color) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private byte[] resource(String name) throws Exception {
        try (InputStream in = getClass().getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    private static Segment seg(double start, double duration) {
        return new Segment(start, duration);
    }

    // Runs the main looper (where the view model's coroutines resume and delay) until the condition holds.
    private static void await(BooleanSupplier done) {
        assertTrue("timed out", MainActivityTest.idleUntil(done));
    }
}
