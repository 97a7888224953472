package com.zallavan.moviewall.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.i_2;
import androidx.room.l_2;
import androidx.room.p;
import androidx.room.s.c_2;

import c.u.a.f_2;

import com.zallavan.moviewall.model.FavLinkModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over wallpaper_url_table, where each row is an image URL with a fav flag that may
 * be null.
 */
public final class WallpaperUrlDaoImpl implements FavLinkDao {
    private final i_2 database;

    private final androidx.room.b<FavLinkModel> insertionAdapter;

    private final p updateFavStatement;

    public WallpaperUrlDaoImpl(final i_2 __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.b<FavLinkModel>(__db) {
            @Override
            public String d() {
                // OR IGNORE skips a row that would break a uniqueness constraint instead of
                // failing the whole insert.
                return "INSERT OR IGNORE INTO `wallpaper_url_table` (`imageURL`,`fav`) VALUES (?,?)";
            }

            @Override
            public void g(final f_2 statement, final FavLinkModel value) {
                if (value.getImageURL() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getImageURL());
                }

                // fav is stored as an integer: true becomes 1, false becomes 0, and null stays SQL
                // NULL, so all three states survive a round trip.
                final Integer _tmp;
                if (value.getFav() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFav() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) (_tmp));
                }
            }
        };
        this.updateFavStatement = new p(__db) {
            @Override
            public String d() {
                // A null imageUrl binds NULL, and "imageURL = NULL" matches no row in SQL, so such
                // a call changes nothing.
                final String _query = "UPDATE wallpaper_url_table SET fav = ? WHERE imageURL = ?";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<FavLinkModel>> getAllFavLinks(boolean fav) {
        // Only rows with fav stored as 1 or 0 can match, so rows whose fav is NULL never appear
        // for either argument.
        final String _sql = "SELECT * FROM wallpaper_url_table WHERE fav = ?";
        final l_2 _statement = l_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, fav ? 1 : 0);
        return database.i().d(new String[]{"wallpaper_url_table"}, false, new Callable<List<FavLinkModel>>() {
            @Override
            public List<FavLinkModel> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfImageURL = androidx.room.s.b.b(_cursor, "imageURL");
                    final int _cursorIndexOfFav = androidx.room.s.b.b(_cursor, "fav");
                    // getCount sizes the list up front, so it never has to grow while rows are
                    // added.
                    final List<FavLinkModel> _result = new ArrayList<FavLinkModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FavLinkModel _item;
                        final String _tmpImageURL;
                        _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
                        final Boolean _tmpFav;
                        final Integer _tmp;
                        // A NULL column becomes a null Boolean. Any nonzero value reads as true,
                        // so a stored 2 maps to true.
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
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.k();
            }
        });
    }

    @Override
    public void updateFavLink(final String imageUrl, final boolean fav) {
        database.b();
        final f_2 _stmt = updateFavStatement.a();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fav ? 1 : 0);
        _argIndex = 2;
        if (imageUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, imageUrl);
        }
        database.c();
        try {
            _stmt.executeUpdateDelete();
            database.t();
        } finally {
            database.g();
            updateFavStatement.f(_stmt);
        }
    }

    @Override
    public LiveData<List<FavLinkModel>> getFavLinks() {
        // Returns every row, including those whose fav is NULL.
        final String _sql = "SELECT * FROM wallpaper_url_table";
        final l_2 _statement = l_2.d(_sql, 0);
        return database.i().d(new String[]{"wallpaper_url_table"}, false, new Callable<List<FavLinkModel>>() {
            @Override
            public List<FavLinkModel> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfImageURL = androidx.room.s.b.b(_cursor, "imageURL");
                    final int _cursorIndexOfFav = androidx.room.s.b.b(_cursor, "fav");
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
                _statement.k();
            }
        });
    }

    @Override
    public void insertFavLinks(List<FavLinkModel> wallpapers) {
        database.b();
        database.c();
        try {
            insertionAdapter.h(wallpapers);
            database.t();
        } finally {
            database.g();
        }
    }
}
