/*
 * Stores Community rows in the groups table. Three statement adapters built once in the
 * constructor turn a Community into bound parameters for insert-or-replace, delete by id and
 * update by id, and each write method wraps its adapter call in its own transaction. byId runs a
 * one-parameter query and copies the first row's columns back into a new Community, or returns
 * null. Null strings are written as SQL NULL, and is_admin is stored as 1 or 0 and read back with
 * nonzero meaning true.
 */
package ru.torsalia.garraro.db;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import n1.EntityDeletionOrUpdateAdapter;
import n1.EntityInsertionAdapter;
import n1.RoomDatabase;
import n1.RoomSQLiteQuery;

import p1.CursorUtil;
import p1.DBUtil;

import q1.SupportSQLiteStatement;

import ru.torsalia.garraro.api.model.Community;

public final class GroupsDao_Impl implements GroupsDao {
	private final RoomDatabase __db;

	/**
	 * Built once and reused by both insert methods; its twelve bound values follow the column list
	 * in its query.
	 */
	private final EntityInsertionAdapter<Community> __insertionAdapterOfCommunity;

	private final EntityDeletionOrUpdateAdapter<Community> __deletionAdapterOfCommunity;

	private final EntityDeletionOrUpdateAdapter<Community> __updateAdapterOfCommunity;

	public GroupsDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfCommunity = new EntityInsertionAdapter<Community>(__db) {

			@Override
			public void bind(SupportSQLiteStatement stmt, Community community) {
				// Positions 1 to 12 must follow the column order in createQuery below; moving a
				// column in one without the other writes values into the wrong columns.
				stmt.bindLong(1, community.id);
				// Nullable strings are bound as SQL NULL rather than passed as null to bindString.
				if(community.name == null) {
					stmt.bindNull(2);
				}
				else {
					stmt.bindString(2, community.name);
				}
				if(community.screen_name == null) {
					stmt.bindNull(3);
				}
				else {
					stmt.bindString(3, community.screen_name);
				}
				stmt.bindLong(4, community.is_closed);
				if(community.deactivated == null) {
					stmt.bindNull(5);
				}
				else {
					stmt.bindString(5, community.deactivated);
				}
				int _tmp;
				// The boolean is stored as an integer, true as 1 and false as 0; byId reverses
				// this.
				_tmp = community.is_admin ? 1 : 0;
				stmt.bindLong(6, _tmp);
				stmt.bindLong(7, community.admin_level);
				stmt.bindLong(8, community.type);
				if(community.photo_50 == null) {
					stmt.bindNull(9);
				}
				else {
					stmt.bindString(9, community.photo_50);
				}
				if(community.photo_100 == null) {
					stmt.bindNull(10);
				}
				else {
					stmt.bindString(10, community.photo_100);
				}
				if(community.photo_200 == null) {
					stmt.bindNull(11);
				}
				else {
					stmt.bindString(11, community.photo_200);
				}
				stmt.bindLong(12, community.members_count);
			}

			@Override
			public String createQuery() {
				// OR REPLACE makes an insert with an existing id replace that row instead of
				// failing, so inserting the same community twice leaves one row.
				return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`screen_name`,`is_closed`,`deactivated`,`is_admin`,`admin_level`,`type`,`photo_50`,`photo_100`,`photo_200`,`members_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.__deletionAdapterOfCommunity = new EntityDeletionOrUpdateAdapter<Community>(__db) {

			@Override
			public void bind(SupportSQLiteStatement stmt, Community community) {
				// Only the id matters for deletion; the other fields of the passed Community are
				// ignored.
				stmt.bindLong(1, community.id);
			}

			@Override
			public String createQuery() {
				return "DELETE FROM `groups` WHERE `id` = ?";
			}
		};
		this.__updateAdapterOfCommunity = new EntityDeletionOrUpdateAdapter<Community>(__db) {

			@Override
			public void bind(SupportSQLiteStatement stmt, Community community) {
			// Binds the same twelve values as the insert adapter, then the id again at 13 for the
			// WHERE clause; a community with id 42 updates the row where id is 42, and id itself
			// is set to 42.
			stmt.bindLong(1, community.id);
			if(community.name == null) {
				stmt.bindNull(2);
			}
			else {
				stmt.bindString(2, community.name);
			}
			if(community.screen_name == null) {
				stmt.bindNull(3);
			}
			else {
				stmt.bindString(3, community.screen_name);
			}
			stmt.bindLong(4, community.is_closed);
			if(community.deactivated == null) {
				stmt.bindNull(5);
			}
			else {
				stmt.bindString(5, community.deactivated);
			}
			int _tmp;
			_tmp = community.is_admin ? 1 : 0;
			stmt.bindLong(6, _tmp);
			stmt.bindLong(7, community.admin_level);
			stmt.bindLong(8, community.type);
			if(community.photo_50 == null) {
				stmt.bindNull(9);
			}
			else {
				stmt.bindString(9, community.photo_50);
			}
			if(community.photo_100 == null) {
				stmt.bindNull(10);
			}
			else {
				stmt.bindString(10, community.photo_100);
			}
			if(community.photo_200 == null) {
				stmt.bindNull(11);
			}
			else {
				stmt.bindString(11, community.photo_200);
			}
			stmt.bindLong(12, community.members_count);
			stmt.bindLong(13, community.id);
			}

			@Override
			public String createQuery() {
				return "UPDATE OR REPLACE `groups` SET `id` = ?,`name` = ?,`screen_name` = ?,`is_closed` = ?,`deactivated` = ?,`is_admin` = ?,`admin_level` = ?,`type` = ?,`photo_50` = ?,`photo_100` = ?,`photo_200` = ?,`members_count` = ? WHERE `id` = ?";
			}
		};
	}

	@Override
	public void insert(List<Community> groups) {
		// setTransactionSuccessful is reached only if the adapter call returns, so an exception
		// leaves the transaction unmarked and endTransaction in finally rolls the work back.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The whole list goes in under one transaction, so a failure part way keeps none of
			// it.
			__insertionAdapterOfCommunity.insert(groups);
			__db.setTransactionSuccessful();
		}
		 finally{
			__db.endTransaction();
		}
	}

	@Override
	public void insert(Community community) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfCommunity.insert(community);
			__db.setTransactionSuccessful();
		}
		 finally{
			__db.endTransaction();
		}
	}

	@Override
	public void delete(List<Community> groups) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// handleMultiple runs the delete once per element, all inside this one transaction.
			__deletionAdapterOfCommunity.handleMultiple(groups);
			__db.setTransactionSuccessful();
		}
		 finally{
			__db.endTransaction();
		}
	}

	@Override
	public void delete(Community community) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__deletionAdapterOfCommunity.handle(community);
			__db.setTransactionSuccessful();
		}
		 finally{
			__db.endTransaction();
		}
	}

	@Override
	public void update(List<Community> groups) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfCommunity.handleMultiple(groups);
			__db.setTransactionSuccessful();
		}
		 finally{
			__db.endTransaction();
		}
	}

	@Override
	public Community byId(int id) {
		final String _sql = "SELECT * FROM groups WHERE id = ?";
		// One bind argument: the id at position 1.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
			final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
			final int _cursorIndexOfScreenName = CursorUtil.b(_cursor, "screen_name");
			final int _cursorIndexOfIsClosed = CursorUtil.b(_cursor, "is_closed");
			final int _cursorIndexOfDeactivated = CursorUtil.b(_cursor, "deactivated");
			final int _cursorIndexOfIsAdmin = CursorUtil.b(_cursor, "is_admin");
			final int _cursorIndexOfAdminLevel = CursorUtil.b(_cursor, "admin_level");
			final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
			final int _cursorIndexOfPhoto50 = CursorUtil.b(_cursor, "photo_50");
			final int _cursorIndexOfPhoto100 = CursorUtil.b(_cursor, "photo_100");
			final int _cursorIndexOfPhoto200 = CursorUtil.b(_cursor, "photo_200");
			final int _cursorIndexOfMembersCount = CursorUtil.b(_cursor, "members_count");
			final Community _result;
			// Only the first row is read; with no row for that id the method returns null rather
			// than an empty Community.
			if(_cursor.moveToFirst()) {
				_result = new Community();
				_result.id = _cursor.getInt(_cursorIndexOfId);
				if(_cursor.isNull(_cursorIndexOfName)) {
					_result.name = null;
				}
				else {
					_result.name = _cursor.getString(_cursorIndexOfName);
				}
				if(_cursor.isNull(_cursorIndexOfScreenName)) {
					_result.screen_name = null;
				}
				else {
					_result.screen_name = _cursor.getString(_cursorIndexOfScreenName);
				}
				_result.is_closed = _cursor.getInt(_cursorIndexOfIsClosed);
				if(_cursor.isNull(_cursorIndexOfDeactivated)) {
					_result.deactivated = null;
				}
				else {
					_result.deactivated = _cursor.getString(_cursorIndexOfDeactivated);
				}
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
				// Any nonzero stored value reads back as true, matching the 1 or 0 written by the
				// adapters.
				_result.is_admin = _tmp != 0;
				_result.admin_level = _cursor.getInt(_cursorIndexOfAdminLevel);
				_result.type = _cursor.getInt(_cursorIndexOfType);
				if(_cursor.isNull(_cursorIndexOfPhoto50)) {
					_result.photo_50 = null;
				}
				else {
					_result.photo_50 = _cursor.getString(_cursorIndexOfPhoto50);
				}
				if(_cursor.isNull(_cursorIndexOfPhoto100)) {
					_result.photo_100 = null;
				}
				else {
					_result.photo_100 = _cursor.getString(_cursorIndexOfPhoto100);
				}
				if(_cursor.isNull(_cursorIndexOfPhoto200)) {
					_result.photo_200 = null;
				}
				else {
					_result.photo_200 = _cursor.getString(_cursorIndexOfPhoto200);
				}
				_result.members_count = _cursor.getInt(_cursorIndexOfMembersCount);
			}
			else {
				_result = null;
			}
			return _result;
		}
		finally {
			// The finally block closes the cursor on every path, including when reading a column
			// throws.
			_cursor.close();
			_statement.g();
		}
	}

	/**
	 * Empty list: every column here maps straight to an int or String, with is_admin converted
	 * inline.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
