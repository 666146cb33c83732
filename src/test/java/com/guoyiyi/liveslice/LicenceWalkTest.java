package com.guoyiyi.liveslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.guoyiyi.liveslice.MainActivityTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import app.analysis.DateStampProvider;
import app.logging.Logger;
import c2.Permissions;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import mediaprovider.MediaStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import ui.Screen;

/** From MainActivity: the activation page (licence card, quota message) and the camera-album analysis's permission branch. */
@RunWith(RobolectricTestRunner.class)
public class LicenceWalkTest {
    private static final String WRONG = "激活码不对或与本机不匹配，请核对后重试";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    // Activation: empty, typed and pasted codes are refused; the device code goes to the clipboard.
    @Test
    public void licenceCardOpensTheActivationPageThatRefusesWrongCodes() throws Exception {
        MainActivity activity = MainActivityTest.start();
        Screen screen = Screen.of(activity);
        String deviceCode = ((app.cover.CoverViewModel) activity.viewModelLazy.getValue()).licensePrefs.deviceId();
        screen.click("输入激活码解锁");
        await(screen, "你的设备码");
        screen.click("激活");
        await(screen, WRONG);
        screen.type("粘贴激活码", "ABCD-1234-EFGH");
        await(screen, "ABCD-1234-EFGH");
        assertFalse(screen.text().contains(WRONG));
        screen.click("激活");
        await(screen, WRONG);
        screen.click("复制设备码");
        await(screen, "已复制 ✓");
        assertEquals(deviceCode, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        screen.click("从剪贴板粘贴");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(deviceCode, screen.near("粘贴激活码", "field").value);
        assertFalse(screen.text().contains(WRONG));
        screen.click("激活");
        await(screen, WRONG);
        assertTrue(screen.text().contains("你的设备码\n" + deviceCode + "\n"));
        assertFalse(app.getSharedPreferences("liveslice", 0).contains("activation_code"));
        screen.click("返回");
        await(screen, "免费版 · 今日还可转 30 张");
    }

    // Daily quota: the quota message's unlock button opens the activation page over the preview.
    @Test
    public void quotaMessageLeadsToActivationAndBackToThePreview() throws Exception {
        File video = new File(app.getCacheDir(), "a.mp4");
        try (InputStream in = getClass().getResourceAsStream("/clip4s.mp4")) {
            Files.write(video.toPath(), in.readAllBytes());
        }
        DataSource source = DataSource.toDataSource(app, Uri.fromFile(video));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        app.getSharedPreferences("liveslice", 0).edit().putString("quota_day", (String) new DateStampProvider(1).invoke()).putInt("quota_used", 30).commit();
        MainActivity activity = MainActivityTest.start();
        Screen screen = Screen.of(activity);
        ShadowActivity shadow = shadowOf(activity);
        screen.click("选择视频（可多选）");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        await(screen, "下一步");
        screen.click("下一步");
        await(screen, "转换 1 张实况照片");
        screen.click("转换 1 张实况照片");
        await(screen, "输入激活码解锁");
        screen.click("输入激活码解锁");
        await(screen, "你的设备码");
        screen.click("返回");
        await(screen, "转换 1 张实况照片");
    }

    // The camera album asks for read access: denied, a picked photo is analysed instead; granted, the camera album (PhotoAnalysisTest).
    @Test
    public void cameraAlbumAnalysisAsksForReadAccessAndFallsBackToAPickedPhoto() throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", "IMG_1.jpg");
        values.put("relative_path", "DCIM/Camera/");
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9, 0, 0, 0, 8, 'f', 't', 'y', 'p'});
        }
        MainActivity activity = MainActivityTest.start();
        Screen screen = Screen.of(activity);
        ShadowActivity shadow = shadowOf(activity);
        screen.click("分析相机里的动态照片（排查用）");
        PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Permissions.required().length, asked.requestedPermissions.length);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {-1, -1});
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        while (!MediaStore.ACTION_PICK_IMAGES.equals(picker.intent.getAction())) picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        await(screen, "照片分析结果\nIMG_1.jpg\n");
        assertTrue(screen.text(), screen.text().contains("摘要：JPEG，12B，无 XMP，尾部 8B（MP4，ftyp@4）") && !screen.text().contains("分析中…"));
        assertTrue(Files.readString(Logger.file(activity).toPath()).contains("照片结构分析：IMG_1.jpg\n"));
        screen.click("关闭");

        screen.click("分析相机里的动态照片（排查用）");
        asked = shadow.getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        await(screen, "已记录相机相册最近照片的系统字段");
    }
}
