package app.analysis;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cover.LiveItem;

import app.diagnostic.FileReadResult;
import app.diagnostic.LoadedImage;

import J2.ValueTransform;

import kotlin.text.StringsKt;
import t.LazyItemScope;
import t.ItemKey;


import B.Reconciler;
import app.diagnostics.DiagnosticsUtils;

/**
 * Formatters used by joinToString and lazy lists; kind picks the output shape.
 */
public final class EntryFormatter implements ValueTransform {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Each permission prints as its short name (after the last dot) plus granted or denied label.
                    return StringsKt.substringAfterLast((String) entry.getKey(), '.', (String) entry.getKey()) + "=" + (((Boolean) entry.getValue()).booleanValue() ? "已授予" : "被拒绝");
                }
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "×" + entry.getValue();
                }
            case 2:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 3:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 4:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 5:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 6:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 7:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 8:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 9:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 10:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String str = (String) entry.getKey();
                    Map map = (Map) entry.getValue();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        // Only keys starting with "live", ignoring case, are kept; a LinkedHashMap
                        // keeps their order.
                        if (StringsKt.startsWith((String) entry2.getKey(), "live", true)) {
                            linkedHashMap.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                    String joined = CollectionsKt.joinToString((Iterable) linkedHashMap.entrySet(), ",", "", "", -1, "...", new EntryFormatter(12));
                    // When no key matches, the joined text is empty and the none marker is shown
                    // instead.
                    return str + " " + String.valueOf(joined.length() == 0 ? "无" : joined);
                }
            case 11:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 12:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.getKey() + "=" + entry.getValue();
                }
            case 13:
                {
                    FileReadResult fileReadResult = (FileReadResult) obj;
                    return fileReadResult.title + "\n" + fileReadResult.summary;
                }
            case 14:
                {
                    LoadedImage loadedImage = ((LiveItem) obj).loaded;
                    // Prints label, video size in bytes and detail, prefixed with a separator.
                    return "；" + loadedImage.displayName + " 视频 " + loadedImage.video.length + "B（" + loadedImage.how + "）";
                }
            case 15:
                return Reconciler.formatCount((Integer) obj, "转换 ", " 张实况照片");
            case 16:
                {
                    Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                    // Items in kinds 16 and 17 take the span size from the default scope, whatever
                    // scope is passed.
                    long spanSize = DiagnosticsUtils.spanSize(LazyItemScope.defaultScope);
                    return new ItemKey(spanSize);
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter((LazyItemScope) obj, "$this$item");
                    long spanSize = DiagnosticsUtils.spanSize(LazyItemScope.defaultScope);
                    return new ItemKey(spanSize);
                }
            default:
                // Stack frames are indented like a printed trace.
                return "    at " + ((StackTraceElement) obj);
        }
    }
}
