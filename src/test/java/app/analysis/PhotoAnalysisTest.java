package app.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import app.cover.CoverViewModel;
import app.logging.Logger;
import com.guoyiyi.liveslice.MainActivityTest;
import c2.Permissions;
import mediaprovider.MediaStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoAnalysisTest {
    // A JPEG (SOI, EOI) with a small MP4 (its ftyp box) after the EOI.
    private static final byte[] MOTION_PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9,
            0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};

    private Application app;
    private CoverViewModel vm;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        app = RuntimeEnvironment.getApplication();
        vm = new CoverViewModel(app);
    }

    private Uri insert(String name, String relativePath, String... more) throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("relative_path", relativePath);
        values.put("camera_id", "0");
        for (int i = 0; i < more.length; i += 2) values.put(more[i], more[i + 1]);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(MOTION_PHOTO);
        }
        return uri;
    }

    // The analysis sets "running" first and replaces it with its result (the photo analysis is walked in LicenceWalkTest).
    private String awaitMessage() {
        MainActivityTest.idleUntil(() -> !"running".equals(vm.lastStatus.getValue()));
        return (String) vm.lastStatus.getValue();
    }

    // Camera album: the field table of the recent camera photos goes to the usage log, and at most two of
    // them are described.
    @Test
    public void cameraAlbumLogsTheTableAndDescribesTwo() throws Exception {
        shadowOf(app).grantPermissions(Permissions.required());
        File log = Logger.file(app);
        for (int i = 1; i <= 3; i++) {
            insert("IMG_" + i + ".jpg", "DCIM/Camera/");
        }
        new CrashLogCleaner(vm, 1, null).invoke();
        String message = awaitMessage();
        assertTrue(message, message.startsWith("IMG_3.jpg\n") && message.contains("\n\nIMG_2.jpg\n"));
        assertFalse(message, message.contains("IMG_1.jpg"));
        String text = Files.readString(log.toPath());
        assertTrue(text, text.contains("文件名 | _size | special_file_type") && text.contains("\nIMG_1.jpg | 20 | -"));
    }

    // A live photo that the app saved itself (no owner given: the store records the app) is left
    // out; the camera's own live photo is described.
    @Test
    public void cameraAlbumLeavesOutTheAppsOwnLivePhotos() throws Exception {
        shadowOf(app).grantPermissions(Permissions.required());
        insert("IMG_CAMERA.jpg", "DCIM/Camera/", "live_photo", "1", "owner_package_name", "com.android.camera");
        insert("IMG_SELF.jpg", "DCIM/Camera/", "live_photo", "1");
        new CrashLogCleaner(vm, 1, null).invoke();
        String message = awaitMessage();
        assertTrue(message, message.startsWith("IMG_CAMERA.jpg\n"));
        assertFalse(message, message.contains("IMG_SELF.jpg"));
    }

    @Test
    public void emptyCameraAlbumFails() throws Exception {
        shadowOf(app).grantPermissions(Permissions.required());
        new CrashLogCleaner(vm, 1, null).invoke();
        assertEquals("分析失败：相机相册里没有找到照片（或没有相册读取权限）", awaitMessage());
    }
}
