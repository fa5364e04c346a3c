/*
 * Answers MediaStore queries in Robolectric tests from static per-uri rows that tests add, and
 * records each cursor it returns so tests can check that the code under test closed them. install
 * must run before each test, because the static maps outlive a single test, and it registers the
 * provider under the media authority so that content resolver queries for MediaStore uris reach
 * it.
 */
package com.dorvetor.videoslideshow;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The device's MediaStore for tests: the rows a test adds, per content uri. */
public class FakeMediaStore extends ContentProvider {
    private static final Map<Uri, List<Map<String, Object>>> ROWS = new LinkedHashMap<>();
    private static final List<Cursor> CURSORS = new ArrayList<>();

    public static void install() {
        ROWS.clear();
        CURSORS.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** Adds a row of column/value pairs under the uri. */
    public static void add(Uri uri, Object... columnsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        // Names and values alternate, and names must be Strings; an odd count throws on the
        // unpaired last name.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // Rows keep their insertion order per uri, and query returns them in that order.
        ROWS.computeIfAbsent(uri, key -> new ArrayList<>()).add(row);
    }

    /** Whether every cursor handed out since install has been closed. */
    public static boolean allClosed() {
        return CURSORS.stream().allMatch(Cursor::isClosed);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection and sort order are ignored, and an unknown uri yields an empty cursor.
        List<Map<String, Object>> rows = ROWS.getOrDefault(uri, new ArrayList<>());
        Set<String> columns = new LinkedHashSet<>();
        // With a projection, the columns are exactly those asked for and missing values are null.
        // Without one, the columns are the union of all rows' keys in first-seen order: rows {a=1}
        // and {b=2} give columns a, b and rows [1, null], [null, 2].
        if (projection != null) {
            columns.addAll(List.of(projection));
        } else {
            rows.forEach(row -> columns.addAll(row.keySet()));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (Map<String, Object> row : rows) {
            cursor.addRow(columns.stream().map(row::get).toArray());
        }
        CURSORS.add(cursor);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
