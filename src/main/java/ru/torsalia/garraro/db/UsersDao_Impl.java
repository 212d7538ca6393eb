/*
 * Stores User records in a users table and reads them back. The constructor builds one insert, one
 * delete, one update and one delete-friends statement holder on the shared __db, and every write
 * method wraps its holder call in a begin, mark-successful, end transaction sequence. Reads run a
 * SELECT and copy each cursor row field by field into a new User, null-checking string columns and
 * storing booleans as 1 or 0. friends() returns a LiveData built from a callable tied to the users
 * table, while byId() queries on the calling thread and returns one User or null. Rows with a
 * friend_rank of zero or more count as friends: friends() lists them by rank and cleanFriends()
 * removes them.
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

import ru.torsalia.garraro.api.model.User;

/**
 * Every statement holder is created once in the constructor against the same __db and kept for the
 * object's lifetime, so building a new instance for each call repeats all of that setup.
 */
public final class UsersDao_Impl implements UsersDao {
    /**
     * Shared by all four statement holders and by both query methods; every transaction in this
     * class begins and ends on it.
     */
    private final x_2 __db;

    /**
     * Used by both insert overloads; its INSERT OR REPLACE query replaces a row that conflicts on
     * a uniqueness constraint instead of failing.
     */
    private final n_2<User> __insertionAdapterOfUser;

    /**
     * Matches rows by id alone, so every other User field is ignored when deleting.
     */
    private final m_2<User> __deletionAdapterOfUser;

    /**
     * Rewrites all 27 columns of the row whose id equals the User's id; a User with no matching
     * row changes nothing.
     */
    private final m_2<User> __updateAdapterOfUser;

    /**
     * Holds the parameterless statement that cleanFriends runs, bracketed by acquire and release
     * on each use.
     */
    private final c0_2 __preparedStmtOfCleanFriends;

    /**
     * Builds the four statement holders from the given __db up front; no query runs here.
     */
    public UsersDao_Impl(x_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new n_2<User>(__db) {
            @Override
            public String createQuery() {
                // The 27 columns and 27 placeholders are in the order the bind method fills them,
                // with slot 1 for id and slot 27 for friend_rank. Adding a column means changing
                // this query, both bind methods and both readers together.
                return "INSERT OR REPLACE INTO `users` (`id`,`first_name`,`last_name`,`screen_name`,`nickname`,`deactivated`,`online`,`online_mobile`,`online_app`,`photo_50`,`photo_100`,`photo_200`,`status`,`birthday`,`verified`,`sex`,`is_friend`,`has_mobile`,`is_closed`,`can_access_closed`,`mobile_phone`,`home_phone`,`skype`,`facebook`,`twitter`,`instagram`,`friend_rank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 27 placeholders for one User; each slot index must equal the column's
            // position in the query above, or values land in the wrong columns.
            @Override
            public void bind(f_2 stmt, User value) {
                stmt.E(1, value.id);
                // For each nullable string, a null field takes the W call at its slot and any
                // other value goes through n, so n is never given a null.
                if (value.first_name == null) {
                    stmt.W(2);
                } else {
                    stmt.n(2, value.first_name);
                }
                if (value.last_name == null) {
                    stmt.W(3);
                } else {
                    stmt.n(3, value.last_name);
                }
                if (value.screen_name == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.screen_name);
                }
                if (value.nickname == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.nickname);
                }
                if (value.deactivated == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.deactivated);
                }
                final int _tmp;
                // Booleans are stored as integers: true becomes 1 and false 0, and the readers
                // turn any nonzero value back into true.
                _tmp = value.online ? 1 : 0;
                stmt.E(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.online_mobile ? 1 : 0;
                stmt.E(8, _tmp_1);
                // online_app and sex are passed as ints directly, without the 1-or-0 conversion
                // used for the boolean fields.
                stmt.E(9, value.online_app);
                if (value.photo_50 == null) {
                    stmt.W(10);
                } else {
                    stmt.n(10, value.photo_50);
                }
                if (value.photo_100 == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.photo_100);
                }
                if (value.photo_200 == null) {
                    stmt.W(12);
                } else {
                    stmt.n(12, value.photo_200);
                }
                if (value.status == null) {
                    stmt.W(13);
                } else {
                    stmt.n(13, value.status);
                }
                if (value.birthday == null) {
                    stmt.W(14);
                } else {
                    stmt.n(14, value.birthday);
                }
                final int _tmp_2;
                _tmp_2 = value.verified ? 1 : 0;
                stmt.E(15, _tmp_2);
                stmt.E(16, value.sex);
                final int _tmp_3;
                _tmp_3 = value.is_friend ? 1 : 0;
                stmt.E(17, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.has_mobile ? 1 : 0;
                stmt.E(18, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.is_closed ? 1 : 0;
                stmt.E(19, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.can_access_closed ? 1 : 0;
                stmt.E(20, _tmp_6);
                if (value.mobile_phone == null) {
                    stmt.W(21);
                } else {
                    stmt.n(21, value.mobile_phone);
                }
                if (value.home_phone == null) {
                    stmt.W(22);
                } else {
                    stmt.n(22, value.home_phone);
                }
                if (value.skype == null) {
                    stmt.W(23);
                } else {
                    stmt.n(23, value.skype);
                }
                if (value.facebook == null) {
                    stmt.W(24);
                } else {
                    stmt.n(24, value.facebook);
                }
                if (value.twitter == null) {
                    stmt.W(25);
                } else {
                    stmt.n(25, value.twitter);
                }
                if (value.instagram == null) {
                    stmt.W(26);
                } else {
                    stmt.n(26, value.instagram);
                }
                // friend_rank decides friendship: 0 or more makes this row appear in friends() and
                // be removed by cleanFriends(), while a negative value keeps it out of both.
                stmt.E(27, value.friend_rank);
            }
        };
        this.__deletionAdapterOfUser = new m_2<User>(__db) {
            @Override
            public String createQuery() {
                // Only the id placeholder is bound, so two User objects with the same id delete
                // the same row.
                return "DELETE FROM `users` WHERE `id` = ?";
            }

            @Override
            public void bind(f_2 stmt, User value) {
                stmt.E(1, value.id);
            }
        };
        this.__updateAdapterOfUser = new m_2<User>(__db) {
            @Override
            public String createQuery() {
                // The SET list includes id as its first column and the WHERE clause binds id a
                // second time, giving 28 placeholders. With OR REPLACE, if the new values clash
                // with another row's uniqueness constraint, that other row is removed instead of
                // the update failing.
                return "UPDATE OR REPLACE `users` SET `id` = ?,`first_name` = ?,`last_name` = ?,`screen_name` = ?,`nickname` = ?,`deactivated` = ?,`online` = ?,`online_mobile` = ?,`online_app` = ?,`photo_50` = ?,`photo_100` = ?,`photo_200` = ?,`status` = ?,`birthday` = ?,`verified` = ?,`sex` = ?,`is_friend` = ?,`has_mobile` = ?,`is_closed` = ?,`can_access_closed` = ?,`mobile_phone` = ?,`home_phone` = ?,`skype` = ?,`facebook` = ?,`twitter` = ?,`instagram` = ?,`friend_rank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(f_2 stmt, User value) {
                // Slots 1 to 27 are bound exactly as in the insert binding; only slot 28 is extra.
                stmt.E(1, value.id);
                if (value.first_name == null) {
                    stmt.W(2);
                } else {
                    stmt.n(2, value.first_name);
                }
                if (value.last_name == null) {
                    stmt.W(3);
                } else {
                    stmt.n(3, value.last_name);
                }
                if (value.screen_name == null) {
                    stmt.W(4);
                } else {
                    stmt.n(4, value.screen_name);
                }
                if (value.nickname == null) {
                    stmt.W(5);
                } else {
                    stmt.n(5, value.nickname);
                }
                if (value.deactivated == null) {
                    stmt.W(6);
                } else {
                    stmt.n(6, value.deactivated);
                }
                final int _tmp;
                _tmp = value.online ? 1 : 0;
                stmt.E(7, _tmp);
                final int _tmp_1;
                _tmp_1 = value.online_mobile ? 1 : 0;
                stmt.E(8, _tmp_1);
                stmt.E(9, value.online_app);
                if (value.photo_50 == null) {
                    stmt.W(10);
                } else {
                    stmt.n(10, value.photo_50);
                }
                if (value.photo_100 == null) {
                    stmt.W(11);
                } else {
                    stmt.n(11, value.photo_100);
                }
                if (value.photo_200 == null) {
                    stmt.W(12);
                } else {
                    stmt.n(12, value.photo_200);
                }
                if (value.status == null) {
                    stmt.W(13);
                } else {
                    stmt.n(13, value.status);
                }
                if (value.birthday == null) {
                    stmt.W(14);
                } else {
                    stmt.n(14, value.birthday);
                }
                final int _tmp_2;
                _tmp_2 = value.verified ? 1 : 0;
                stmt.E(15, _tmp_2);
                stmt.E(16, value.sex);
                final int _tmp_3;
                _tmp_3 = value.is_friend ? 1 : 0;
                stmt.E(17, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.has_mobile ? 1 : 0;
                stmt.E(18, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.is_closed ? 1 : 0;
                stmt.E(19, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.can_access_closed ? 1 : 0;
                stmt.E(20, _tmp_6);
                if (value.mobile_phone == null) {
                    stmt.W(21);
                } else {
                    stmt.n(21, value.mobile_phone);
                }
                if (value.home_phone == null) {
                    stmt.W(22);
                } else {
                    stmt.n(22, value.home_phone);
                }
                if (value.skype == null) {
                    stmt.W(23);
                } else {
                    stmt.n(23, value.skype);
                }
                if (value.facebook == null) {
                    stmt.W(24);
                } else {
                    stmt.n(24, value.facebook);
                }
                if (value.twitter == null) {
                    stmt.W(25);
                } else {
                    stmt.n(25, value.twitter);
                }
                if (value.instagram == null) {
                    stmt.W(26);
                } else {
                    stmt.n(26, value.instagram);
                }
                stmt.E(27, value.friend_rank);
                // Slot 28 feeds WHERE id = ?, and since it carries the same value as slot 1 the
                // row keeps its id. For a User with id 42, both slots get 42 and the row with id
                // 42 is rewritten.
                stmt.E(28, value.id);
            }
        };
        this.__preparedStmtOfCleanFriends = new c0_2(__db) {
            @Override
            public String createQuery() {
                // Nothing is bound, and the test matches the one in friends(), so friends() yields
                // an empty list after this runs. For ranks -1, 0 and 5, the rows ranked 0 and 5
                // are deleted and the row ranked -1 stays.
                final String _query = "DELETE FROM users WHERE friend_rank >= 0";
                return _query;
            }
        };
    }

    /**
     * Returns an empty immutable list, since every User field here is bound and read as a plain
     * int or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public LiveData<List<User>> friends() {
        // Friends come back in ascending friend_rank order, and the query sets no order among
        // equal ranks. For ranks 3, 0 and -2, the list holds rank 0 and then rank 3.
        final String _sql = "SELECT * FROM users WHERE friend_rank >= 0 ORDER BY friend_rank";
        // Created once per friends() call with zero parameters and shared by every run of the
        // callable below; it is passed to g only in finalize.
        final z_2 _statement = z_2.a(_sql, 0);
        // The callable and the table name users are handed to the invalidation tracker's b, whose
        // LiveData result is returned. Each time the callable itself is called, it runs the SELECT
        // afresh and builds a new list.
        return __db.getInvalidationTracker().b(new String[]{"users"}, false, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                // The cursor is opened inside call, so each run gets its own cursor, and the
                // finally block closes it even when reading a row throws.
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column positions come from b_2.b once per column name before the loop, so
                    // the row loop reads only by int index.
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfFirstName = b_2.b(_cursor, "first_name");
                    final int _cursorIndexOfLastName = b_2.b(_cursor, "last_name");
                    final int _cursorIndexOfScreenName = b_2.b(_cursor, "screen_name");
                    final int _cursorIndexOfNickname = b_2.b(_cursor, "nickname");
                    final int _cursorIndexOfDeactivated = b_2.b(_cursor, "deactivated");
                    final int _cursorIndexOfOnline = b_2.b(_cursor, "online");
                    final int _cursorIndexOfOnlineMobile = b_2.b(_cursor, "online_mobile");
                    final int _cursorIndexOfOnlineApp = b_2.b(_cursor, "online_app");
                    final int _cursorIndexOfPhoto50 = b_2.b(_cursor, "photo_50");
                    final int _cursorIndexOfPhoto100 = b_2.b(_cursor, "photo_100");
                    final int _cursorIndexOfPhoto200 = b_2.b(_cursor, "photo_200");
                    final int _cursorIndexOfStatus = b_2.b(_cursor, "status");
                    final int _cursorIndexOfBirthday = b_2.b(_cursor, "birthday");
                    final int _cursorIndexOfVerified = b_2.b(_cursor, "verified");
                    final int _cursorIndexOfSex = b_2.b(_cursor, "sex");
                    final int _cursorIndexOfIsFriend = b_2.b(_cursor, "is_friend");
                    final int _cursorIndexOfHasMobile = b_2.b(_cursor, "has_mobile");
                    final int _cursorIndexOfIsClosed = b_2.b(_cursor, "is_closed");
                    final int _cursorIndexOfCanAccessClosed = b_2.b(_cursor, "can_access_closed");
                    final int _cursorIndexOfMobilePhone = b_2.b(_cursor, "mobile_phone");
                    final int _cursorIndexOfHomePhone = b_2.b(_cursor, "home_phone");
                    final int _cursorIndexOfSkype = b_2.b(_cursor, "skype");
                    final int _cursorIndexOfFacebook = b_2.b(_cursor, "facebook");
                    final int _cursorIndexOfTwitter = b_2.b(_cursor, "twitter");
                    final int _cursorIndexOfInstagram = b_2.b(_cursor, "instagram");
                    final int _cursorIndexOfFriendRank = b_2.b(_cursor, "friend_rank");
                    // The list is sized to the cursor's row count. With no friend rows the loop
                    // never runs, and an empty list rather than null is returned.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final User _item;
                        _item = new User();
                        // id, online_app, sex, friend_rank and the boolean columns are read with
                        // getInt and no null check. Each string column is checked with isNull
                        // first, so an SQL NULL becomes a Java null.
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _item.first_name = null;
                        } else {
                            _item.first_name = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _item.last_name = null;
                        } else {
                            _item.last_name = _cursor.getString(_cursorIndexOfLastName);
                        }
                        if (_cursor.isNull(_cursorIndexOfScreenName)) {
                            _item.screen_name = null;
                        } else {
                            _item.screen_name = _cursor.getString(_cursorIndexOfScreenName);
                        }
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _item.nickname = null;
                        } else {
                            _item.nickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeactivated)) {
                            _item.deactivated = null;
                        } else {
                            _item.deactivated = _cursor.getString(_cursorIndexOfDeactivated);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfOnline);
                        // Any nonzero stored value reads back as true, so 1 and 2 both give true
                        // and 0 gives false.
                        _item.online = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineMobile);
                        _item.online_mobile = _tmp_1 != 0;
                        _item.online_app = _cursor.getInt(_cursorIndexOfOnlineApp);
                        if (_cursor.isNull(_cursorIndexOfPhoto50)) {
                            _item.photo_50 = null;
                        } else {
                            _item.photo_50 = _cursor.getString(_cursorIndexOfPhoto50);
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoto100)) {
                            _item.photo_100 = null;
                        } else {
                            _item.photo_100 = _cursor.getString(_cursorIndexOfPhoto100);
                        }
                        if (_cursor.isNull(_cursorIndexOfPhoto200)) {
                            _item.photo_200 = null;
                        } else {
                            _item.photo_200 = _cursor.getString(_cursorIndexOfPhoto200);
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _item.status = null;
                        } else {
                            _item.status = _cursor.getString(_cursorIndexOfStatus);
                        }
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _item.birthday = null;
                        } else {
                            _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
                        _item.verified = _tmp_2 != 0;
                        _item.sex = _cursor.getInt(_cursorIndexOfSex);
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriend);
                        _item.is_friend = _tmp_3 != 0;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHasMobile);
                        _item.has_mobile = _tmp_4 != 0;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
                        _item.is_closed = _tmp_5 != 0;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanAccessClosed);
                        _item.can_access_closed = _tmp_6 != 0;
                        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                            _item.mobile_phone = null;
                        } else {
                            _item.mobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
                        }
                        if (_cursor.isNull(_cursorIndexOfHomePhone)) {
                            _item.home_phone = null;
                        } else {
                            _item.home_phone = _cursor.getString(_cursorIndexOfHomePhone);
                        }
                        if (_cursor.isNull(_cursorIndexOfSkype)) {
                            _item.skype = null;
                        } else {
                            _item.skype = _cursor.getString(_cursorIndexOfSkype);
                        }
                        if (_cursor.isNull(_cursorIndexOfFacebook)) {
                            _item.facebook = null;
                        } else {
                            _item.facebook = _cursor.getString(_cursorIndexOfFacebook);
                        }
                        if (_cursor.isNull(_cursorIndexOfTwitter)) {
                            _item.twitter = null;
                        } else {
                            _item.twitter = _cursor.getString(_cursorIndexOfTwitter);
                        }
                        if (_cursor.isNull(_cursorIndexOfInstagram)) {
                            _item.instagram = null;
                        } else {
                            _item.instagram = _cursor.getString(_cursorIndexOfInstagram);
                        }
                        _item.friend_rank = _cursor.getInt(_cursorIndexOfFriendRank);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether the loop returns or throws, so a failed read does not leave the
                    // cursor open.
                    _cursor.close();
                }
            }

            // Java calls finalize, if ever, when the garbage collector finds the callable
            // unreachable; it is the only place the shared statement is passed to g.
            @Override
            public void finalize() {
                _statement.g();
            }
        });
    }

    /**
     * Writes one User in its own transaction; an existing row with a clashing key is replaced, as
     * the insert query specifies.
     */
    @Override
    public void insert(final User user) {
        // The check runs before the transaction begins, so a failed check leaves no transaction
        // open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the adapter returns normally. On an
            // exception the finally still calls endTransaction, with the transaction never marked
            // successful.
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<User> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All users are written in a single transaction, so a failure partway skips the
            // success mark for the whole batch, not just the failing row. An empty list still
            // begins and ends a transaction.
            __insertionAdapterOfUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes by the User's id only; a User whose id matches no row leaves the
            // table unchanged.
            __deletionAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<User> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every deletion in the list shares one transaction and follows the same success rule
            // as the batch insert.
            __deletionAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<User> users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each User is rewritten by id through the OR REPLACE update, all inside one
            // transaction. There is no single-user update here, so callers wrap one User in a
            // list.
            __updateAdapterOfUser.handleMultiple(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void cleanFriends() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts, so if acquiring throws, no
        // transaction has begun. Release comes last in the finally, after endTransaction.
        final f_2 _stmt = __preparedStmtOfCleanFriends.acquire();
        __db.beginTransaction();
        try {
            // The statement takes no arguments, so it runs straight after acquire without any
            // binding.
            _stmt.q();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in the finally hands the statement back to the holder even when execution
            // throws, so the next cleanFriends call can acquire it again.
            __preparedStmtOfCleanFriends.release(_stmt);
        }
    }

    @Override
    public User byId(int id) {
        final String _sql = "SELECT * FROM users WHERE id = ?";
        // Created with one parameter slot, which gets id at index 1. Unlike friends(), this runs
        // on the calling thread, and the statement is passed to g in this method's finally right
        // after the cursor closes.
        final z_2 _statement = z_2.a(_sql, 1);
        int _argIndex = 1;
        _statement.E(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.b(_cursor, "id");
            final int _cursorIndexOfFirstName = b_2.b(_cursor, "first_name");
            final int _cursorIndexOfLastName = b_2.b(_cursor, "last_name");
            final int _cursorIndexOfScreenName = b_2.b(_cursor, "screen_name");
            final int _cursorIndexOfNickname = b_2.b(_cursor, "nickname");
            final int _cursorIndexOfDeactivated = b_2.b(_cursor, "deactivated");
            final int _cursorIndexOfOnline = b_2.b(_cursor, "online");
            final int _cursorIndexOfOnlineMobile = b_2.b(_cursor, "online_mobile");
            final int _cursorIndexOfOnlineApp = b_2.b(_cursor, "online_app");
            final int _cursorIndexOfPhoto50 = b_2.b(_cursor, "photo_50");
            final int _cursorIndexOfPhoto100 = b_2.b(_cursor, "photo_100");
            final int _cursorIndexOfPhoto200 = b_2.b(_cursor, "photo_200");
            final int _cursorIndexOfStatus = b_2.b(_cursor, "status");
            final int _cursorIndexOfBirthday = b_2.b(_cursor, "birthday");
            final int _cursorIndexOfVerified = b_2.b(_cursor, "verified");
            final int _cursorIndexOfSex = b_2.b(_cursor, "sex");
            final int _cursorIndexOfIsFriend = b_2.b(_cursor, "is_friend");
            final int _cursorIndexOfHasMobile = b_2.b(_cursor, "has_mobile");
            final int _cursorIndexOfIsClosed = b_2.b(_cursor, "is_closed");
            final int _cursorIndexOfCanAccessClosed = b_2.b(_cursor, "can_access_closed");
            final int _cursorIndexOfMobilePhone = b_2.b(_cursor, "mobile_phone");
            final int _cursorIndexOfHomePhone = b_2.b(_cursor, "home_phone");
            final int _cursorIndexOfSkype = b_2.b(_cursor, "skype");
            final int _cursorIndexOfFacebook = b_2.b(_cursor, "facebook");
            final int _cursorIndexOfTwitter = b_2.b(_cursor, "twitter");
            final int _cursorIndexOfInstagram = b_2.b(_cursor, "instagram");
            final int _cursorIndexOfFriendRank = b_2.b(_cursor, "friend_rank");
            final User _result;
            // Only the first row is read. If no row has this id, moveToFirst returns false and
            // null is returned, so callers must handle a missing user; any later rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new User();
                // Fields are copied by the same rules as in friends(): strings are null-checked,
                // and integer flags become booleans through != 0.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                    _result.first_name = null;
                } else {
                    _result.first_name = _cursor.getString(_cursorIndexOfFirstName);
                }
                if (_cursor.isNull(_cursorIndexOfLastName)) {
                    _result.last_name = null;
                } else {
                    _result.last_name = _cursor.getString(_cursorIndexOfLastName);
                }
                if (_cursor.isNull(_cursorIndexOfScreenName)) {
                    _result.screen_name = null;
                } else {
                    _result.screen_name = _cursor.getString(_cursorIndexOfScreenName);
                }
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _result.nickname = null;
                } else {
                    _result.nickname = _cursor.getString(_cursorIndexOfNickname);
                }
                if (_cursor.isNull(_cursorIndexOfDeactivated)) {
                    _result.deactivated = null;
                } else {
                    _result.deactivated = _cursor.getString(_cursorIndexOfDeactivated);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOnline);
                _result.online = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineMobile);
                _result.online_mobile = _tmp_1 != 0;
                _result.online_app = _cursor.getInt(_cursorIndexOfOnlineApp);
                if (_cursor.isNull(_cursorIndexOfPhoto50)) {
                    _result.photo_50 = null;
                } else {
                    _result.photo_50 = _cursor.getString(_cursorIndexOfPhoto50);
                }
                if (_cursor.isNull(_cursorIndexOfPhoto100)) {
                    _result.photo_100 = null;
                } else {
                    _result.photo_100 = _cursor.getString(_cursorIndexOfPhoto100);
                }
                if (_cursor.isNull(_cursorIndexOfPhoto200)) {
                    _result.photo_200 = null;
                } else {
                    _result.photo_200 = _cursor.getString(_cursorIndexOfPhoto200);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _result.birthday = null;
                } else {
                    _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
                _result.verified = _tmp_2 != 0;
                _result.sex = _cursor.getInt(_cursorIndexOfSex);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFriend);
                _result.is_friend = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasMobile);
                _result.has_mobile = _tmp_4 != 0;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
                _result.is_closed = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCanAccessClosed);
                _result.can_access_closed = _tmp_6 != 0;
                if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
                    _result.mobile_phone = null;
                } else {
                    _result.mobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
                }
                if (_cursor.isNull(_cursorIndexOfHomePhone)) {
                    _result.home_phone = null;
                } else {
                    _result.home_phone = _cursor.getString(_cursorIndexOfHomePhone);
                }
                if (_cursor.isNull(_cursorIndexOfSkype)) {
                    _result.skype = null;
                } else {
                    _result.skype = _cursor.getString(_cursorIndexOfSkype);
                }
                if (_cursor.isNull(_cursorIndexOfFacebook)) {
                    _result.facebook = null;
                } else {
                    _result.facebook = _cursor.getString(_cursorIndexOfFacebook);
                }
                if (_cursor.isNull(_cursorIndexOfTwitter)) {
                    _result.twitter = null;
                } else {
                    _result.twitter = _cursor.getString(_cursorIndexOfTwitter);
                }
                if (_cursor.isNull(_cursorIndexOfInstagram)) {
                    _result.instagram = null;
                } else {
                    _result.instagram = _cursor.getString(_cursorIndexOfInstagram);
                }
                _result.friend_rank = _cursor.getInt(_cursorIndexOfFriendRank);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both cleanups run in the finally, the cursor first, whether the row read succeeds or
            // throws.
            _cursor.close();
            _statement.g();
        }
    }
}
