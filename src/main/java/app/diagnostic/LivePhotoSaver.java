package app.diagnostic;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import media.metadata.VivoMetadata;

import mediastore.MediaMetadataReader;

// Writes a vivo-style live photo (a JPEG and an MP4 that carry the same live photo id) through MediaStore.
public final class LivePhotoSaver {
    // DCIM subfolder for saved live photos.
    public static final String RELATIVE_PATH = Environment.DIRECTORY_DCIM + "/实况切片";

    public final MediaMetadataReader storage;

    public LivePhotoSaver(MediaMetadataReader storage) {
        this.storage = storage;
    }

    // `photo`: encoded still image bytes; `mp4`: encoded video bytes. Writes `<stem>.mp4` then
    // `<stem>.jpg` and returns both names/uris plus the id written into both footers.
    // `timeOffset` is added to the current time when the id is built.
    // If the photo write fails, the already written video is deleted again.
    public final SaveResult saveLivePhoto(byte[] photo, byte[] mp4, String stem, String relativePath, int timeOffset) {
        // Milliseconds; timeOffset shifts only the time part of the id.
        long timestamp = System.currentTimeMillis() + timeOffset;
        int randomValue = Random.Default.nextInt();
        CharsKt.checkRadix(16);
        // Base 16 text; a negative value keeps a leading '-'.
        String randomHex = Integer.toString(randomValue, 16);
        // 28-char live photo id, zero-padded
        String liveId = StringsKt.take(
                StringsKt.padEnd(timestamp + "e" + randomHex, 28, '0'),
                28);
        // The model is placed inside a JSON string literal, so backslashes and double quotes are
        // stripped rather than escaped.
        String buildModel = (Build.MODEL == null ? "vivo" : Build.MODEL);
        String model = StringsKt.replace(
                StringsKt.replace(buildModel, "\\", "", false),
                "\"",
                "",
                false);
        String json = "{\"com.android.camera.joint.fullview.orientation\":0,\"com.android.camera.hdr\":-1,\"com.android.camera.fisheye\":-1,\"com.android.camera.takenmodel\":\"" + model + "\",\"com.android.camera.camerafacing\":\"0\",\"com.android.camera.document\":-1,\"com.android.camera.joint.conshoot\":0,\"com.android.camera.joint.motioncapture\":0,\"com.android.camera.livephoto\":\"" + liveId + "\",\"version\":2107,\"com.android.camera.joint.fullview\":false}";
        Map tags = MapsKt.mapOf(new Pair("live_photo", liveId));
        String videoName = stem.concat(".mp4");

        // Append a uuid box to the MP4: size, "uuid", the uuid bytes and the footer.
        byte[] footer =
                VivoMetadata.buildFooter(json, liveId);
        byte[] uuidBody = ArraysKt.plus(VivoMetadata.extInfoTag, footer);
        // The box size counts the 8 header bytes (4 for size, 4 for "uuid") plus the uuid bytes
        // and footer. For example, a 100-byte body gives size 108. The order must stay size, type,
        // body.
        byte[] sizedMp4 = ArraysKt.plus(mp4, VivoMetadata.toBytes(uuidBody.length + 8));
        byte[] boxType = "uuid".getBytes(Charsets.ISO_8859_1);
        final byte[] videoBytes = ArraysKt.plus(ArraysKt.plus(sizedMp4, boxType), uuidBody);
        // The video is inserted first so its uri is known and can be deleted if the image insert
        // fails.
        Uri videoUri =
                this.storage.insertMedia(
                        videoBytes,
                        videoName,
                        relativePath,
                        "video/mp4",
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        tags);

        // The photo gets the same footer appended.
        byte[] photoBytes =
                ArraysKt.plus(photo, VivoMetadata.buildFooter(json, liveId));
        String photoName = stem.concat(".jpg");

        Uri outputFileUri = null;

        try {
            outputFileUri = MediaMetadataReader.insertImage$default(
                    this.storage,
                    photoBytes,
                    photoName,
                    relativePath,
                    tags,
                    24);
        } catch (Exception iae) {
            try {
                // remove video in case photo save fails
                ((Application) this.storage.context).getContentResolver().delete(videoUri, null, null);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // Rethrows the original exception; a failure while deleting is caught and does not
            // replace it.
            throw iae;
        }

        // photoSize is the full written length, footer included, not the size of the input photo.
        return new SaveResult(
                outputFileUri,
                photoName,
                photoBytes.length,
                videoUri,
                videoName,
                liveId);
    }
}
