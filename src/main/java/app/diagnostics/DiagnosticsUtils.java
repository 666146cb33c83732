package app.diagnostics;

import java.util.Locale;

import c2.Permissions;
import exif.ExifWriter;
import kotlin.ResultKt;
import media.metadata.Size;
import media.trailer.TrailerScanner;

public final class DiagnosticsUtils {
    private DiagnosticsUtils() {
    }

    /** A caught throwable as a failed result value (kotlin.Result). */
    public static Object wrapFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    public static Object toFailure(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    /** Compose's GridItemSpan(maxLineSpan): an item spanning the whole grid line. */
    public static long spanSize(t.LazyItemScope scope) {
        return scope.getMaxLineSpan();
    }

    /** Rethrows when a coroutine resumes with a failed result. */
    public static void throwUnchecked(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Where the video of an Honor/Huawei live photo starts, read from its trailer; null without one. */
    public static Integer parseLiveIndex(byte[] data) {
        return TrailerScanner.findVideoOffset(data);
    }

    public static String[] readPermissions() {
        return Permissions.required();
    }

    /**
     * The size the embedded video is encoded at: the 3:4 crop when asked, with the short side at
     * most 1080 and even sides; null when the video keeps its own size, or its size is unknown.
     */
    public static Size computeScaledSize(int width, int height, boolean crop34) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Size size = crop34 ? ExifWriter.rotatedSize(width, height) : new Size(width, height);
        int shortSide = Math.min(size.width, size.height);
        if (shortSide <= 1080) {
            return crop34 ? size : null;
        }
        double scale = 1080.0 / shortSide;
        return new Size((int) Math.round(size.width * scale) / 2 * 2, (int) Math.round(size.height * scale) / 2 * 2);
    }

    /** Seconds as m:ss, e.g. 65.4 gives 1:05. */
    public static String formatDuration(double seconds) {
        int whole = (int) seconds;
        return String.format(Locale.US, "%d:%02d", whole / 60, whole % 60);
    }

    /**
     * The circle page (restart lambda: CoverScreenContent), for the cover page and the live-photo
     * page: title and hint; 全选/全不选 of all keys, 指定封面（已圈 N 张） (onPickCover; 读取封面中…
     * while busy) and 恢复首帧; a grid of the groups' tiles (caption, frame, the cover coverFor gives,
     * ✓ and a border when circled) where a tap or a horizontal drag over the cells changes the
     * circled set through onCircledChange; then a back button labelled backLabel and the convert
     * button labelled convertLabel(number of keys), enabled by convertEnabled.
     */
    public static void coverScreen(java.util.List groups, java.util.ArrayList keys, java.util.Set circled, J2.ValueTransform coverFor,
            boolean busy, J2.ValueTransform onCircledChange, kotlin.jvm.functions.Function0 onPickCover, kotlin.jvm.functions.Function0 onRestoreFirstFrame,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onConvert, String title, String hint, String backLabel, J2.ValueTransform convertLabel,
            boolean convertEnabled, H.ComposerState composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1672936104);
        boolean allCircled = !keys.isEmpty() && circled.containsAll(keys);
        t.z_2 state = (t.z_2) remember(composer, t.z_2::new);
        T.o_2 drag = dragSelection(composer, state, keys, circled, onCircledChange);
        composer.startNode();
        material.TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.ThemeTextStyles) composer.consume(material.ThemeLocals.textStyles)).titleStyle, composer, 0, 0, 65534);
        material.TextKt.Text(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.startNode();
        material.ButtonKt.OutlinedButton(new app.cover.SelectCoversAction(onCircledChange, allCircled, new java.util.LinkedHashSet(keys)), null, false, null, null, null, null, null, null,
                lambda.ComposableLambdaKt.composableLambda(-1483529021, new app.cover.SelectionContent(0, allCircled), composer), composer, 805306368, 510);
        material.ButtonKt.FilledTonalButton(onPickCover, null, !busy, null, null, null, null, null, null,
                lambda.ComposableLambdaKt.composableLambda(1896536311, new app.cover.ReadCoverButtonContent(circled, busy), composer), composer, 805306368, 506);
        material.ButtonKt.OutlinedButton(onRestoreFirstFrame, null, false, null, null, null, null, null, null, app.cover.IconSpecs.primary, composer, 805306368, 510);
        composer.endGroup(true);
        t.LazyGridKt.LazyVerticalGrid(3, drag, state,
                new app.cover.CoverGridContent(groups, circled, coverFor, onCircledChange), composer, 0);
        composer.startNode();
        material.ButtonKt.TextButton(onBack, null, false, null, null, null, null, null, null,
                lambda.ComposableLambdaKt.composableLambda(-1140612745, new app.cover.CoverLabelContent(backLabel, 0), composer), composer, 805306368, 510);
        material.ButtonKt.Button(onConvert, null, convertEnabled, null, null, null, null, null, null,
                lambda.ComposableLambdaKt.composableLambda(-275718431, new app.cover.CoverCardContent(convertLabel, keys, 1), composer), composer, 805306368, 506);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** The grid modifier whose horizontal drag over the cells changes the selection (detectDragSelection over the keys). */
    public static T.o_2 dragSelection(H.ComposerState composer, t.z_2 state, java.util.ArrayList keys, java.util.Set selected, J2.c_2 onChange) {
        H.MutableState selectedState = rememberUpdated(composer, selected);
        H.MutableState onChangeState = rememberUpdated(composer, onChange);
        kotlin.jvm.functions.Function2<Object, Object, Object> drag = (scope, continuation) -> app.cover.ShotSummaryLoaderKt.detectDragSelection(
                (androidx.compose.ui.input.pointer.PointerInputScope) scope, state, keys, (androidx.compose.runtime.State) selectedState,
                (androidx.compose.runtime.State) onChangeState, (kotlin.coroutines.Continuation) continuation);
        return androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(T.l_2.a, state, keys, drag);
    }

    // rememberUpdatedState(value): a remembered state holding the latest value.
    private static H.MutableState rememberUpdated(H.ComposerState composer, Object value) {
        H.MutableState state = (H.MutableState) remember(composer, () -> H.MutableStates.mutableStateOf(value, H.StatePolicy.DEFAULT));
        state.setValue(value);
        return state;
    }

    // The pages: plain Java against the Compose stand-in (composables run on every composition).

    public static Object remember(H.p_2 composer, kotlin.jvm.functions.Function0<?> init) {
        Object value = composer.rememberedValue();
        if (value == H.l_2.a) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static void text(String s, H.p_2 composer) {
        E.l1_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** The usage log file, handed to a share chooser. */
    public static void exportUsageLog(android.content.Context context) {
        shareFile(context, app.logging.Logger.file(context), "实况切片使用日志");
    }

    /** Shares a copy in the cache folder, so that what is handed on outlives the file (the crash log is wiped right after). */
    public static void shareFile(android.content.Context context, java.io.File file, String title) {
        java.io.File copy = kotlin.io.FilesKt.copyTo(file, new java.io.File(new java.io.File(context.getCacheDir(), "shared"), file.getName()), true, 8192);
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", copy);
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_STREAM, uri).putExtra(android.content.Intent.EXTRA_SUBJECT, title)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(send, title));
    }

    /** The about page, in the browser. */
    public static void openPage(android.content.Context context) {
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://example.com/liveslice")));
        } catch (Throwable th) {
            toFailure(th);
        }
    }

    /** At the start: the usage log is opened and the device report written to it. */
    public static void headerContent(int changed, H.Composer composer) {
        android.content.Context context = (android.content.Context) ui.Screen.owner();
        remember(composer, () -> {
            java.io.File log = app.logging.Logger.file(context);
            app.logging.Logger.INSTANCE.detail("启动", app.diagnostic.DeviceReport.getDeviceReport(context));
            return log;
        });
    }

    /** The root screen: the pickers, the page for vm.screen, then the dialogs over it. */
    public static void coverScreen(app.cover.CoverViewModel vm, J2.Producer onBack, H.Composer composer, int changed) {
        android.app.Activity activity = (android.app.Activity) ui.Screen.owner();
        c.NavController videos = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PICK_MANY, new app.analysis.PickerCallbacks(vm, 10)));
        c.NavController livePhotos = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PICK_MANY, new app.analysis.PickerCallbacks(vm, 0)));
        c.NavController cover = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PICK_ONE, new app.analysis.PickerCallbacks(vm, 1)));
        c.NavController selfTest = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PICK_ONE, new app.analysis.PickerCallbacks(vm, 14)));
        c.NavController photo = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PICK_ONE, new app.analysis.PickerCallbacks(vm, 15)));
        c.NavController permissions = (c.NavController) remember(composer, () -> new c.NavController(activity, c.NavController.PERMISSIONS, new app.analysis.PermissionResultHandler(vm, 0, photo)));
        H.MutableState clipboardCopied = (H.MutableState) remember(composer, () -> H.MutableStates.mutableStateOf(false, H.StatePolicy.DEFAULT));
        // The newest crash log that the handler left in files/crashes.
        java.io.File crashFile = (java.io.File) remember(composer, () -> {
            java.io.File[] files = new java.io.File(activity.getFilesDir(), "crashes").listFiles();
            java.io.File newest = null;
            for (java.io.File f : files == null ? new java.io.File[0] : files) {
                if (newest == null || f.getName().compareTo(newest.getName()) > 0) newest = f;
            }
            return newest;
        });
        H.MutableState crash = (H.MutableState) remember(composer, () -> H.MutableStates.mutableStateOf(
                crashFile == null ? null : kotlin.io.FilesKt.readText(crashFile, kotlin.text.Charsets.UTF_8), H.StatePolicy.DEFAULT));

        Object page = vm.screen.getValue();
        java.util.List liveItems = (java.util.List) vm.coverItems.getValue();
        if ((Boolean) vm.activating.getValue()) {
            // The activation page opens over whichever page asked for it (licence card or quota message).
            functions.ValueTransform verify = entered -> vm.activate((String) entered);
            actionbar.CoverActionBarKt.CoverActionBar(vm.licensePrefs.deviceId(), verify, new app.analysis.ResetLambda(vm, 0), (runtime.Composer) composer, 0);
        } else if (page instanceof app.cover.Converting) {
            exif_to_heic0.ExifWriter.renderSummary(((app.cover.Converting) page).progress, composer, 0);
        } else if (page instanceof app.cover.Done) {
            app.cover.Done done = (app.cover.Done) page;
            J2.a_2 openAlbum = () -> {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
                return kotlin.Unit.INSTANCE;
            };
            J2.a_2 exportLog = () -> {
                exportUsageLog(activity);
                return kotlin.Unit.INSTANCE;
            };
            exif_to_heic0.ExifWriter.renderDetails(done.progress, done.coverFallbackCount, openAlbum, new app.focus.nodes.CoverActionRef(vm, 7), exportLog, composer, 0);
        } else if (page instanceof app.cover.LoadFailed) {
            components.CoverComponents.CoverSection(((app.cover.LoadFailed) page).message, new app.focus.nodes.CoverActionRef(vm, 22)::a, (runtime.Composer) composer, 0);
        } else if (page == app.cover.Configuring.INSTANCE) {
            double total = 0;
            for (Object clip : vm.getClips()) total += ((app.cover.ImportedVideo) clip).durationSec;
            int slices = 0;
            for (Object group : vm.buildSegments()) slices += ((java.util.List) group).size();
            app.cover.ConfigurePageKt.ConfigurePage(vm.getClips().size(), total, ((Number) vm.segmentSeconds.getValue()).floatValue(), new app.analysis.PickerCallbacks(vm, 2),
                    (String) vm.skipHead.getValue(), new app.analysis.PickerCallbacks(vm, 3), (String) vm.skipTail.getValue(), new app.analysis.PickerCallbacks(vm, 4),
                    (Boolean) vm.overlapEnabled.getValue(), new app.analysis.PickerCallbacks(vm, 5), ((Number) vm.overlapStep.getValue()).floatValue(), new app.analysis.PickerCallbacks(vm, 6),
                    (Boolean) vm.crop34.getValue(), new app.analysis.PickerCallbacks(vm, 7), slices, new app.focus.nodes.CoverActionRef(vm, 9), new app.focus.nodes.CoverActionRef(vm, 8),
                    composer, 0, 0);
        } else if (page == app.cover.Previewing.INSTANCE) {
            c2.LivePhotoPickerKt.LivePhotoPicker((java.util.List) vm.segments.getValue(), vm.getSelectedIds(), vm.pickedImages, new app.analysis.PickerCallbacks(vm, 8), 3,
                    (J2.ValueTransform) selection -> {
                        vm.selectedSlices.setValue(selection);
                        return kotlin.Unit.INSTANCE;
                    }, new app.focus.nodes.CoverActionRef(vm, 12), new app.focus.nodes.CoverActionRef(vm, 13), new app.focus.nodes.CoverActionRef(vm, 10), composer, 0);
        } else if (page == app.cover.AssigningCovers.INSTANCE) {
            // One group of tiles per clip with selected slices (titled when there are several), each selected slice with its frame.
            java.util.List segments = (java.util.List) vm.segments.getValue();
            java.util.ArrayList groups = new java.util.ArrayList();
            for (int v = 0; v < segments.size(); v++) {
                java.util.List clip = (java.util.List) segments.get(v);
                java.util.ArrayList tiles = new java.util.ArrayList();
                for (int i = 0; i < clip.size(); i++) {
                    media.metadata.Segment s = (media.metadata.Segment) clip.get(i);
                    app.cover.SliceKey key = new app.cover.SliceKey(v, i);
                    if (!vm.getSelectedIds().contains(key)) continue;
                    tiles.add(new app.cover.CoverTile(key, formatDuration(s.start) + " - " + formatDuration(s.start + s.duration), (android.graphics.Bitmap) vm.pickedImages.get(key)));
                }
                if (!tiles.isEmpty()) groups.add(new app.cover.CoverGroup(segments.size() > 1 ? "视频 " + (v + 1) + "（" + tiles.size() + " 段）" : null, tiles));
            }
            kotlin.jvm.functions.Function0 pickCover = new app.analysis.NavigateLambda(cover, 2);
            java.util.ArrayList keys = new java.util.ArrayList();
            for (Object g : groups) for (Object tile : ((app.cover.CoverGroup) g).tiles) keys.add(((app.cover.CoverTile) tile).key);
            coverScreen(groups, keys, (java.util.Set) vm.selectedCoverKeys.getValue(), new app.analysis.PickerCallbacks(vm, 9),
                    (Boolean) vm.processing.getValue(), new app.analysis.PickerCallbacks(vm, 11), pickCover, new app.focus.nodes.CoverActionRef(vm, 16)::a,
                    new app.focus.nodes.CoverActionRef(vm, 14)::a, new app.focus.nodes.CoverActionRef(vm, 17)::a, "指定封面", "圈出切片，再选一张图作它们的封面",
                    "‹ 上一步", new app.analysis.EntryFormatter(15), !vm.getSelectedIds().isEmpty(), (H.ComposerState) composer, 0, 0, 0);
        } else if (!liveItems.isEmpty()) {
            // The picked live photos, each with its own cover; converting takes the ones given a new cover.
            java.util.ArrayList tiles = new java.util.ArrayList();
            java.util.ArrayList covered = new java.util.ArrayList();
            for (Object o : liveItems) {
                app.cover.LiveItem item = (app.cover.LiveItem) o;
                tiles.add(new app.cover.CoverTile(item.key, item.loaded.displayName, item.loaded.thumbnail));
                if (vm.getAsset(item.key) != null) covered.add(item);
            }
            java.util.ArrayList groups = new java.util.ArrayList();
            groups.add(new app.cover.CoverGroup(null, tiles));
            kotlin.jvm.functions.Function0 pickCover = new app.analysis.NavigateLambda(cover, 3);
            java.util.ArrayList keys = new java.util.ArrayList();
            for (Object o : liveItems) keys.add(((app.cover.LiveItem) o).key);
            coverScreen(groups, keys, (java.util.Set) vm.selectedCoverKeys.getValue(), new app.analysis.PickerCallbacks(vm, 12),
                    (Boolean) vm.processing.getValue(), new app.analysis.PickerCallbacks(vm, 13), pickCover, new app.focus.nodes.CoverActionRef(vm, 20)::a,
                    new app.focus.nodes.CoverActionRef(vm, 18)::a, new app.focus.nodes.CoverActionRef(vm, 21)::a, "给已有实况图换封面", "圈出照片，再选一张图作它们的新封面",
                    "返回", new app.analysis.ConvertStatusText(covered.size()), !covered.isEmpty(), (H.ComposerState) composer, 0, 0, 0);
        } else {
            String deviceCode = vm.licensePrefs.deviceId();
            text("实况切片", composer);
            material.ButtonKt.Button(new app.analysis.NavigateLambda(videos, 0), null, true, null, null, null, null, null, null, app.cover.TextSpecs.secondary, composer, 0, 0);
            material.ButtonKt.OutlinedButton(new app.analysis.NavigateLambda(livePhotos, 1), null, true, null, null, null, null, null, null, app.cover.TextSpecs.tertiary, composer, 0, 0);
            kotlin.jvm.functions.Function0 exportLog = () -> {
                exportUsageLog(activity);
                return kotlin.Unit.INSTANCE;
            };
            components.CoverComponents.CoverRow(deviceCode, vm.recipe.label, vm.isActivated(), vm.remainingQuota(), new app.analysis.CrashLogCleaner(vm, 0, clipboardCopied),
                    new app.analysis.OpenLinkLambda(activity, 1), new app.analysis.NavigateLambda(selfTest, 4), new app.analysis.CrashLogCleaner(vm, 1, permissions),
                    exportLog, new app.analysis.OpenLinkLambda(activity, 0), (runtime.Composer) composer, 0);
        }

        String message = (String) vm.message.getValue();
        if (message != null) {
            material.MaterialKt.AlertDialog(new app.analysis.ResetLambda(vm, 2), new app.analysis.ActionBar(vm, 2), vm.isActivated() ? null : new app.analysis.ActionBar(vm, 1),
                    null, new app.analysis.StatusText(message, 4), composer, 0);
        }
        String status = (String) vm.lastStatus.getValue();
        if (status != null) {
            material.MaterialKt.AlertDialog(new app.analysis.ClearErrorLambda(status, vm, 0), new app.analysis.ScreenContent(status, vm, activity, 0),
                    new app.analysis.ButtonContent(status, 0, vm), new app.analysis.StatusText(status, 0), new app.analysis.StatusText(status, 1), composer, 0);
        }
        String result = (String) vm.pendingResult.getValue();
        if (result != null) {
            material.MaterialKt.AlertDialog(new app.analysis.ClearErrorLambda(result, vm, 1), new app.analysis.ScreenContent(result, vm, activity, 1),
                    new app.analysis.ButtonContent(result, 1, vm), new app.analysis.StatusText(result, 2), new app.analysis.StatusText(result, 3), composer, 0);
        }
        if (crash.getValue() != null) {
            material.MaterialKt.AlertDialog(new app.analysis.CrashLogCleaner(activity, 2, crash), new app.analysis.ScreenContent(activity, crashFile, crash),
                    new app.analysis.ButtonContent(activity, 2, crash), new app.analysis.StatusText("上次运行时崩溃了", 4), new app.analysis.MainScreenLambda(crash, 3), composer, 0);
        }
    }
}
