/*
 * Stores and reads RadioStation rows in the radio_stations table, with rows matched by their id
 * column for deletes and updates. One shared database object backs four statement holders built in
 * the constructor: insert-or-replace, delete by id, update by id, and delete by country code.
 * Every write method wraps its holder in a begin, mark-successful, end transaction sequence. The
 * one read, byCountryCode, returns LiveData built from a Callable that reruns a SELECT sorted by
 * votes and copies each cursor row into a new RadioStation.
 */
package ru.torsalia.garraro.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import n1.c0_2;
import n1.m_2;
import n1.n_2;
import n1.x_2;
import n1.z_2;

import p1.b_2;
import p1.c_2;

import q1.f_2;

import ru.torsalia.garraro.api.model.RadioStation;

public final class RadioStationsDao_Impl implements RadioStationsDao {
    /**
     * Shared by every statement holder below and by every method; all transactions here open and
     * end on it.
     */
    private final x_2 __db;

    /**
     * Writes all fourteen columns; with INSERT OR REPLACE, a unique-constraint conflict replaces
     * the old row instead of aborting the insert.
     */
    private final n_2<RadioStation> __insertionAdapterOfRadioStation;

    /**
     * Matches rows only by id, so every other field of the station passed in is ignored when
     * deleting.
     */
    private final m_2<RadioStation> __deletionAdapterOfRadioStation;

    private final m_2<RadioStation> __updateAdapterOfRadioStation;

    /**
     * Unlike the three adapters, this holder is not tied to a RadioStation; clearByCountryCode
     * binds its single argument itself.
     */
    private final c0_2 __preparedStmtOfClearByCountryCode;

    public RadioStationsDao_Impl(x_2 __db) {
        this.__db = __db;
        __insertionAdapterOfRadioStation = new n_2<RadioStation>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 14 follow this column order, and bind below must fill them in
                // exactly the same order.
                return "INSERT OR REPLACE INTO `radio_stations` (`id`,`name`,`homepage`,`country`,`country_code`,`favicon`,`url`,`url_resolved`,`state`,`tags`,`language`,`votes`,`hls`,`bitrate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, RadioStation value) {
                // Each nullable String field takes a separate call when null rather than being
                // passed as a string, and position numbers match the column list.
                if (value.id == null) {
                    stmt.W(1);
                } else {
                    stmt.n(1, value.id);
                }
                if (value.name == null) {
                    stmt.W(2);
                } else {
                    stmt.n(2, value.name);
                }
                if (value.homepage == null) {
                    stmt.W(3);
                } else {
                    stmt.n(3, value.homepage);
                }
                if (value.country == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.country);
                }
                if (value.country_code == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.country_code);
                }
                if (value.favicon == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.favicon);
                }
                if (value.url == null) {
                    stmt.W(7);
                } else {
                    stmt.n(7, value.url);
                }
                if (value.url_resolved == null) {
                    stmt.W(8);
                } else {
                    stmt.n(8, value.url_resolved);
                }
                if (value.state == null) {
                    stmt.W(9);
                } else {
                    stmt.n(9, value.state);
                }
                if (value.tags == null) {
                    stmt.W(10);
                } else {
                    stmt.n(10, value.tags);
                }
                if (value.language == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.language);
                }
                // votes and bitrate are primitive ints, so unlike the strings they need no null
                // check.
                stmt.E(12, value.votes);
                final int _tmp;
                // The boolean is stored as an integer, so true becomes 1 and false becomes 0,
                // matching the nonzero test used when rows are read back.
                _tmp = value.hls ? 1 : 0;
                stmt.E(13, _tmp);
                stmt.E(14, value.bitrate);
            }
        };
        __deletionAdapterOfRadioStation = new m_2<RadioStation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `radio_stations` WHERE `id` = ?";
            }

            @Override
            public void bind(f_2 stmt, RadioStation value) {
                if (value.id == null) {
                    stmt.W(1);
                } else {
                    stmt.n(1, value.id);
                }
            }
        };
        __updateAdapterOfRadioStation = new m_2<RadioStation>(__db) {
            @Override
            public String createQuery() {
                // Sets all fourteen columns, id included, and finds the target row through a
                // fifteenth placeholder that also holds the id; OR REPLACE turns a constraint
                // conflict caused by the new values into a replacement of the conflicting row.
                return "UPDATE OR REPLACE `radio_stations` SET `id` = ?,`name` = ?,`homepage` = ?,`country` = ?,`country_code` = ?,`favicon` = ?,`url` = ?,`url_resolved` = ?,`state` = ?,`tags` = ?,`language` = ?,`votes` = ?,`hls` = ?,`bitrate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(f_2 stmt, RadioStation value) {
                if (value.id == null) {
                    stmt.W(1);
                } else {
                    stmt.n(1, value.id);
                }
                if (value.name == null) {
                    stmt.W(2);
                } else {
                    stmt.n(2, value.name);
                }
                if (value.homepage == null) {
                    stmt.W(3);
                } else {
                    stmt.n(3, value.homepage);
                }
                if (value.country == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.country);
                }
                if (value.country_code == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.country_code);
                }
                if (value.favicon == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.favicon);
                }
                if (value.url == null) {
                    stmt.W(7);
                } else {
                    stmt.n(7, value.url);
                }
                if (value.url_resolved == null) {
                    stmt.W(8);
                } else {
                    stmt.n(8, value.url_resolved);
                }
                if (value.state == null) {
                    stmt.W(9);
                } else {
                    stmt.n(9, value.state);
                }
                if (value.tags == null) {
                    stmt.W(10);
                } else {
                    stmt.n(10, value.tags);
                }
                if (value.language == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.language);
                }
                stmt.E(12, value.votes);
                final int _tmp;
                _tmp = value.hls ? 1 : 0;
                stmt.E(13, _tmp);
                stmt.E(14, value.bitrate);
                // Position 15 feeds the WHERE clause; since it carries the same id as position 1,
                // the id column is rewritten with the value it already has.
                if (value.id == null) {
                    stmt.W(15);
                } else {
                    stmt.n(15, value.id);
                }
            }
        };
        __preparedStmtOfClearByCountryCode = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Column names are unquoted here, unlike in the adapter queries, but they name the
                // same columns.
                final String _query = "DELETE FROM radio_stations WHERE country_code = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(RadioStation data) {
        // The check comes before beginTransaction, so if it throws no transaction has started and
        // the finally block is never entered.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRadioStation.insert(data);
            // Reached only when the adapter call returns normally; if it throws, endTransaction
            // still runs in finally but without this mark.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<RadioStation> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written inside one transaction, so every station shares the same
            // success mark; an empty list still opens and ends it.
            __insertionAdapterOfRadioStation.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(RadioStation data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One station goes through the id-only DELETE, so a row is removed only if its id
            // matches.
            __deletionAdapterOfRadioStation.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<RadioStation> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletions share this one transaction, so they succeed or fail together under a
            // single success mark.
            __deletionAdapterOfRadioStation.handleMultiple(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(List<RadioStation> data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only a list form of update exists in this class; each station is matched by its own
            // id inside the one transaction.
            __updateAdapterOfRadioStation.handleMultiple(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearByCountryCode(final String countryCode) {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed from its holder and must be handed back; release sits in the
        // finally block so that it happens even when execution throws.
        final f_2 _stmt = __preparedStmtOfClearByCountryCode.acquire();
        int _argIndex = 1;
        if (countryCode == null) {
            _stmt.W(_argIndex);
        } else {
            _stmt.n(_argIndex, countryCode);
        }
        // The argument is bound before the transaction opens, so a binding failure leaves no
        // transaction to end.
        __db.beginTransaction();
        try {
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the borrowed statement stays held for the
            // whole transaction.
            __preparedStmtOfClearByCountryCode.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Every column maps to a String, an int or a boolean handled inline, so no converter
        // classes are listed.
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<RadioStation>> byCountryCode(final String countryCode) {
        // Highest vote count comes first; SQL gives no defined order among stations with equal
        // votes.
        final String _sql = "SELECT * FROM radio_stations WHERE country_code = ? ORDER BY votes DESC";
        // Created with room for one argument, matching the single placeholder in the query.
        final z_2 _statement = z_2.a(_sql, 1);
        // The country code is bound once, when byCountryCode is called, and stays fixed for every
        // rerun of the Callable below.
        int _argIndex = 1;
        if (countryCode == null) {
            _statement.W(_argIndex);
        } else {
            _statement.n(_argIndex, countryCode);
        }
        // The table list names only radio_stations, the one table the query reads, and the
        // Callable reruns the same bound statement each time it is invoked.
        return __db.getInvalidationTracker().b(new String[]{"radio_stations"}, false, new Callable<List<RadioStation>>() {
            @Override
            public List<RadioStation> call() {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, before the row loop, so
                    // the loop reads by index and does not depend on the table's column order.
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfName = b_2.b(_cursor, "name");
                    final int _cursorIndexOfHomepage = b_2.b(_cursor, "homepage");
                    final int _cursorIndexOfCountry = b_2.b(_cursor, "country");
                    final int _cursorIndexOfCountryCode = b_2.b(_cursor, "country_code");
                    final int _cursorIndexOfFavicon = b_2.b(_cursor, "favicon");
                    final int _cursorIndexOfUrl = b_2.b(_cursor, "url");
                    final int _cursorIndexOfUrlResolved = b_2.b(_cursor, "url_resolved");
                    final int _cursorIndexOfState = b_2.b(_cursor, "state");
                    final int _cursorIndexOfTags = b_2.b(_cursor, "tags");
                    final int _cursorIndexOfLanguage = b_2.b(_cursor, "language");
                    final int _cursorIndexOfVotes = b_2.b(_cursor, "votes");
                    final int _cursorIndexOfHls = b_2.b(_cursor, "hls");
                    final int _cursorIndexOfBitrate = b_2.b(_cursor, "bitrate");
                    // Presized to the cursor's row count; when no station matches, an empty list
                    // is returned, never null.
                    final List<RadioStation> _result = new ArrayList<RadioStation>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RadioStation _item;
                        _item = new RadioStation();
                        // Mirrors the insert binding: a SQL NULL becomes a null field instead of a
                        // string.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfHomepage)) {
                            _item.homepage = null;
                        } else {
                            _item.homepage = _cursor.getString(_cursorIndexOfHomepage);
                        }
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _item.country = null;
                        } else {
                            _item.country = _cursor.getString(_cursorIndexOfCountry);
                        }
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _item.country_code = null;
                        } else {
                            _item.country_code = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        if (_cursor.isNull(_cursorIndexOfFavicon)) {
                            _item.favicon = null;
                        } else {
                            _item.favicon = _cursor.getString(_cursorIndexOfFavicon);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.url = null;
                        } else {
                            _item.url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfUrlResolved)) {
                            _item.url_resolved = null;
                        } else {
                            _item.url_resolved = _cursor.getString(_cursorIndexOfUrlResolved);
                        }
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _item.state = null;
                        } else {
                            _item.state = _cursor.getString(_cursorIndexOfState);
                        }
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _item.tags = null;
                        } else {
                            _item.tags = _cursor.getString(_cursorIndexOfTags);
                        }
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _item.language = null;
                        } else {
                            _item.language = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        _item.votes = _cursor.getInt(_cursorIndexOfVotes);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHls);
                        // Any nonzero stored value reads as true, so 1 gives true, 0 gives false,
                        // and 2 would also give true.
                        _item.hls = _tmp != 0;
                        _item.bitrate = _cursor.getInt(_cursorIndexOfBitrate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failed read partway through the rows does not
                    // leave the cursor open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the Callable is reclaimed by the garbage collector, tying this call on
                // the shared statement to the Callable's lifetime rather than to any single run.
                _statement.g();
            }
        });
    }
}
