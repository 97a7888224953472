/*
 * Stores and reads wallpaper image URLs with a favourite flag in the SQLite table
 * wallpaper_url_table through Room. Inserts go through an entity adapter and updates through one
 * shared compiled statement, each run inside its own transaction. Both reads return LiveData
 * backed by the database's invalidation tracker, so any insert or update on the table reruns the
 * query and pushes a fresh list to observers. The Boolean flag is stored as 1 or 0, and a null
 * flag is kept as SQL NULL in both directions.
 */
package com.zallavan.moviewall.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallavan.moviewall.models.FavLinkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperUrlDaoImpl implements FavLinkDao {
    /**
     * Owning Room database, used for transactions, raw queries and the invalidation tracker that
     * drives both LiveData reads.
     */
    private final RoomDatabase database;

    /**
     * Compiled once and reused by insertFavLinks for every row of every batch.
     */
    private final androidx.room.EntityInsertionAdapter<FavLinkModel> insertionAdapter;

    /**
     * One prepared UPDATE that calls must acquire and release, so it is reused rather than
     * recompiled on each call.
     */
    private final SharedSQLiteStatement updateFavStatement;

    public WallpaperUrlDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FavLinkModel>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a table constraint instead of
                // failing the whole batch.
                return "INSERT OR IGNORE INTO `wallpaper_url_table` (`imageURL`,`fav`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FavLinkModel value) {
                // Placeholder 1 is imageURL and 2 is fav, matching the column order in the INSERT
                // above.
                if (value.getImageURL() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getImageURL());
                }

                final Integer _tmp;
                if (value.getFav() == null) {
                    _tmp = null;
                } else {
                    // Maps true to 1 and false to 0; a null flag stays null and is bound as NULL
                    // below.
                    _tmp = value.getFav() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) (_tmp));
                }
            }
        };
        this.updateFavStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE wallpaper_url_table SET fav = ? WHERE imageURL = ?";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<FavLinkModel>> getAllFavLinks(boolean fav) {
        final String _sql = "SELECT * FROM wallpaper_url_table WHERE fav = ?";
        // Takes a pooled query with room for one bound argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is bound as 1 or 0, so rows whose fav is NULL never match either value.
        _statement.bindLong(_argIndex, fav ? 1 : 0);
        // Watching wallpaper_url_table means every committed write to it reruns call(); false
        // means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_url_table"}, false, new Callable<List<FavLinkModel>>() {
            @Override
            public List<FavLinkModel> call() throws Exception {
                // Runs off the main thread each time the LiveData is active and the table has
                // changed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                    final int _cursorIndexOfFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
                    // Sizes the list to the row count up front so it does not grow while rows are
                    // added.
                    final List<FavLinkModel> _result = new ArrayList<FavLinkModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavLinkModel _item;
                        final String _tmpImageURL;
                        _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
                        final Boolean _tmpFav;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFav)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFav);
                        }
                        // Any nonzero stored value reads back as true, so a stored 2 becomes true,
                        // 0 becomes false and NULL stays null.
                        _tmpFav = _tmp == null ? null : _tmp != 0;
                        _item = new FavLinkModel(_tmpImageURL,_tmpFav);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when this callable is garbage collected, since the
                // LiveData may rerun it for as long as it lives.
                _statement.release();
            }
        });
    }

    @Override
    public void updateFavLink(final String imageUrl, final boolean fav) {
        // Room throws here if the calling thread is inside a coroutine-based transaction, where
        // this blocking write is not allowed.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateFavStatement.acquire();
        int _argIndex = 1;
        // Order matters: the SQL binds fav first (index 1) and imageURL second (index 2).
        _stmt.bindLong(_argIndex, fav ? 1 : 0);
        _argIndex = 2;
        if (imageUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imageUrl);
        }
        database.beginTransaction();
        try {
            // The affected-row count is discarded; a URL with no matching row changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful having run, endTransaction rolls the update back.
            database.endTransaction();
            // Released in finally so the shared statement is freed even when the update throws.
            updateFavStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<FavLinkModel>> getFavLinks() {
        final String _sql = "SELECT * FROM wallpaper_url_table";
        // No arguments: every row is returned whatever its fav value, including NULL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"wallpaper_url_table"}, false, new Callable<List<FavLinkModel>>() {
            @Override
            public List<FavLinkModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
                    final int _cursorIndexOfFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
                    final List<FavLinkModel> _result = new ArrayList<FavLinkModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavLinkModel _item;
                        final String _tmpImageURL;
                        _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
                        final Boolean _tmpFav;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFav)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFav);
                        }
                        _tmpFav = _tmp == null ? null : _tmp != 0;
                        _item = new FavLinkModel(_tmpImageURL,_tmpFav);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertFavLinks(List<FavLinkModel> wallpapers) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so an exception on any row rolls back
            // the rows already written in this call.
            insertionAdapter.insert(wallpapers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
