// Stand-in for the system media store (authority "media") under Robolectric: a run registers it,
// e.g. Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY). Rows live
// in memory, each with a temp file for its bytes (_data) and the inserting app as owner_package_name;
// query knows "col = ?" and "col LIKE ?" joined by AND and one "col [ASC|DESC]" sort; the files
// collection sees every row.
package mediaprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaStoreProvider extends ContentProvider {
    private static final Pattern CLAUSE = Pattern.compile("\\s*(\\w+)\\s*(=|LIKE)\\s*\\?\\s*", Pattern.CASE_INSENSITIVE);
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> row = new LinkedHashMap<>();
        long id = nextId++;
        row.put("_id", id);
        row.put("collection", uri.getPathSegments().get(1));
        row.put("date_added", System.currentTimeMillis() / 1000);
        try {
            row.put("_data", File.createTempFile("media", null, getContext().getCacheDir()).getPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Like the system store, the inserting app is recorded as the owner (the provider's own
        // package when Robolectric gives no caller), unless the values name one.
        String caller = getCallingPackage();
        row.put("owner_package_name", caller != null ? caller : getContext().getPackageName());
        for (String key : values.keySet()) row.put(key, values.get(key));
        // Like the system store, relative_path is kept with a trailing '/'.
        Object path = row.get("relative_path");
        if (path instanceof String && !((String) path).endsWith("/")) row.put("relative_path", path + "/");
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<Map<String, Object>> found = match(uri, selection, args);
        if (sortOrder != null) {
            String[] sort = sortOrder.trim().split("\\s+");
            Comparator<Map<String, Object>> order = (a, b) -> {
                int c = compare(a.get(sort[0]), b.get(sort[0]));
                return c != 0 ? c : compare(a.get("_id"), b.get("_id"));
            };
            found.sort(sort.length > 1 && sort[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        LinkedHashSet<String> columns = new LinkedHashSet<>();
        for (Map<String, Object> row : found) {
            long written = new File((String) row.get("_data")).length();
            if (written > 0) row.put("_size", written);
            columns.addAll(row.keySet());
        }
        columns.remove("collection");
        String[] names = projection != null ? projection : columns.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (Map<String, Object> row : found) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String name : names) builder.add(row.get(name));
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<Map<String, Object>> found = match(uri, selection, args);
        for (Map<String, Object> row : found) {
            for (String key : values.keySet()) row.put(key, values.get(key));
        }
        return found.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<Map<String, Object>> found = match(uri, selection, args);
        for (Map<String, Object> row : found) new File((String) row.get("_data")).delete();
        rows.removeAll(found);
        return found.size();
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Map<String, Object>> found = match(uri, null, null);
        if (found.isEmpty()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File((String) found.get(0).get("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // Rows of the uri's collection (every row for "file"), or the one row its trailing id names,
    // that pass the selection.
    private List<Map<String, Object>> match(Uri uri, String selection, String[] args) {
        List<String> path = uri.getPathSegments();
        String collection = path.get(1);
        String last = path.get(path.size() - 1);
        Long id = last.matches("\\d+") ? Long.valueOf(last) : null;
        String[] clauses = selection == null || selection.isEmpty() ? new String[0] : selection.split("(?i)\\s+AND\\s+");
        List<Map<String, Object>> found = new ArrayList<>();
        rows:
        for (Map<String, Object> row : rows) {
            if (!collection.equals("file") && !collection.equals(row.get("collection"))) continue;
            if (id != null && !id.equals(row.get("_id"))) continue;
            for (int i = 0; i < clauses.length; i++) {
                Matcher m = CLAUSE.matcher(clauses[i]);
                if (!m.matches()) throw new IllegalArgumentException("unsupported selection: " + selection);
                Object value = row.get(m.group(1));
                String text = value == null ? null : String.valueOf(value);
                boolean like = m.group(2).equalsIgnoreCase("LIKE");
                if (text == null || !(like ? likePattern(args[i]).matcher(text).matches() : text.equals(args[i]))) continue rows;
            }
            found.add(row);
        }
        return found;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : ((Comparable) a).compareTo(b);
    }

    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        for (char c : like.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    }
}
