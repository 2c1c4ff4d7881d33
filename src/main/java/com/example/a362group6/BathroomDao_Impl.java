/*
 * Maps Bathroom objects to and from the rows of bathroom_table in a Room database, and exposes the
 * reads and writes as coroutine suspend calls plus one Flow. Writes (insert, update, delete by
 * entity, delete by id) each run inside their own transaction. The constructor builds the insert,
 * delete and update adapters and a pooled delete-by-id statement once, and every later call shares
 * them. Reads bind their arguments to a pooled RoomSQLiteQuery, run it, turn each cursor row into
 * a Bathroom (or a String or Double) by looking up columns by name with null checks, then close
 * the cursor and release the query. The Boolean accessible flag is stored as integer 1 or 0, and
 * the location list is stored as a raw BLOB.
 */
package com.example.a362group6;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BathroomDao_Impl implements BathroomDao {
  // Database that every adapter, statement and query here runs against; it also supplies the
  // transaction calls and the executors CoroutinesRoom runs the callables on.
  private final RoomDatabase __db;

  // Compiled INSERT for a whole Bathroom, reused by every insert call; its bind method fills all
  // eleven column placeholders from the entity.
  private final EntityInsertionAdapter<Bathroom> __insertionAdapterOfBathroom;

  // Compiled DELETE keyed only on bid; the other fields of the entity passed to delete play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<Bathroom> __deletionAdapterOfBathroom;

  // Compiled UPDATE that rewrites all eleven columns of the row whose bid equals the entity's bid.
  private final EntityDeletionOrUpdateAdapter<Bathroom> __updateAdapterOfBathroom;

  // Pooled statement for deleteByID; each acquire must be paired with a release so the compiled
  // statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public BathroomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBathroom = new EntityInsertionAdapter<Bathroom>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends a bid of 0 as NULL instead of 0; with an integer primary key, SQLite
        // then picks a fresh key for the new row. OR ABORT makes a constraint clash, such as a bid
        // that already exists, throw and leave the table as it was.
        return "INSERT OR ABORT INTO `bathroom_table` (`bid`,`campus`,`building`,`room`,`type`,`accessible`,`stalls`,`sinks`,`urinals`,`avgRating`,`locationList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bathroom entity) {
        // Positions follow the column list in the SQL: 1 is bid and 11 is locationList. Any change
        // to that list needs the same change here and in the update binder.
        statement.bindLong(1, entity.getBid());
        // Each nullable reference field is checked first, so an absent value is bound as SQL NULL
        // instead of being handed to bindString.
        if (entity.getCampus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCampus());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBuilding());
        }
        if (entity.getRoom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRoom());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // Boolean becomes an integer: true gives 1, false gives 0, and null stays NULL. The read
        // paths turn any non-zero integer back into true.
        final Integer _tmp;
        if (entity.getAccessible() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getAccessible() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getStalls() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStalls());
        }
        if (entity.getSinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSinks());
        }
        if (entity.getUrinals() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUrinals());
        }
        // avgRating is bound with bindDouble, so the column holds a floating value, or NULL when
        // the rating is absent.
        if (entity.getAvgRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAvgRating());
        }
        if (entity.getLocationList() == null) {
          statement.bindNull(11);
        } else {
          // The location list is stored as raw bytes. getBathroomByLocation later compares against
          // this exact byte sequence.
          statement.bindBlob(11, entity.getLocationList());
        }
      }
    };
    this.__deletionAdapterOfBathroom = new EntityDeletionOrUpdateAdapter<Bathroom>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key picks the row. If no row has the entity's bid, the statement removes
        // nothing and raises no error.
        return "DELETE FROM `bathroom_table` WHERE `bid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bathroom entity) {
        // The single placeholder takes the entity's bid. handle() binds it and runs the DELETE for
        // that one entity.
        statement.bindLong(1, entity.getBid());
      }
    };
    this.__updateAdapterOfBathroom = new EntityDeletionOrUpdateAdapter<Bathroom>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw instead of partly applying. When no row has
        // the given bid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `bathroom_table` SET `bid` = ?,`campus` = ?,`building` = ?,`room` = ?,`type` = ?,`accessible` = ?,`stalls` = ?,`sinks` = ?,`urinals` = ?,`avgRating` = ?,`locationList` = ? WHERE `bid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Bathroom entity) {
        // Position 1 sets bid and position 12, bound at the end, selects the row. Both come from
        // getBid, so an update writes the same key back and never moves a row to another key.
        statement.bindLong(1, entity.getBid());
        if (entity.getCampus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCampus());
        }
        if (entity.getBuilding() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBuilding());
        }
        if (entity.getRoom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRoom());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // Same 1/0/NULL mapping as the insert binder, so an updated row reads back the same way as
        // an inserted one.
        final Integer _tmp;
        if (entity.getAccessible() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getAccessible() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getStalls() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStalls());
        }
        if (entity.getSinks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSinks());
        }
        if (entity.getUrinals() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUrinals());
        }
        if (entity.getAvgRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAvgRating());
        }
        if (entity.getLocationList() == null) {
          statement.bindNull(11);
        } else {
          statement.bindBlob(11, entity.getLocationList());
        }
        // WHERE parameter. It must stay last because it is the twelfth placeholder in the SQL
        // above.
        statement.bindLong(12, entity.getBid());
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One placeholder, bound per call inside deleteByID after the statement is acquired.
        final String _query = "DELETE FROM bathroom_table WHERE bid = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written, then completes with Unit. The true flag runs the callable
  // as a transaction-style write on Room's writer path instead of the query path.
  @Override
  public Object insert(final Bathroom entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns. If the insert throws, it is
        // skipped, endTransaction in the finally rolls the transaction back, and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBathroom.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose bid matches the entity. It completes normally when no such row exists.
  @Override
  public Object delete(final Bathroom entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same begin, mark-successful, end pattern as insert, so a failing delete leaves the table
        // untouched.
        __db.beginTransaction();
        try {
          __deletionAdapterOfBathroom.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row that has this bathroom's bid with every field of the object, nulls
  // included. A null field clears that column instead of keeping the old value.
  @Override
  public Object updateBathroom(final Bathroom bathroom,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds all twelve placeholders through the update adapter and runs the
          // statement once.
          __updateAdapterOfBathroom.handle(bathroom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by key alone, without building a Bathroom first. An id with no row deletes nothing and
  // raises no error.
  @Override
  public Object deleteByID(final int bid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, so the bid must be bound after
        // acquiring and before executing, and nothing may hold the statement after release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but the count is discarded
            // and the call always completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the pool even when beginTransaction or the
          // delete throws, so a failed call does not leave it checked out.
          __preparedStmtOfDeleteByID.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resolves to the Bathroom with this bid, or to null when no row matches.
  @Override
  public Object getBathroomById(final int bid,
      final Continuation<? super Bathroom> $completion) {
    // The query is built and bound on the caller's thread. Only the callable below, which reads
    // the cursor, runs on the database executor.
    final String _sql = "SELECT * FROM bathroom_table WHERE bid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bid);
    // CoroutinesRoom.execute receives this signal, so cancelling the calling coroutine can abort
    // the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bathroom>() {
      @Override
      @Nullable
      public Bathroom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by column name, so the column order of SELECT * does not matter.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          final Bathroom _result;
          // Only the first row is read. moveToFirst returns false on an empty result, which gives
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // accessible is read in two steps: NULL gives null, 0 gives false, and any other
            // integer gives true. For example, a stored 1 gives true and a stored 0 gives false.
            final Boolean _tmpAccessible;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp == null) {
              _tmpAccessible = null;
            } else {
              _tmpAccessible = _tmp != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            // The arguments must follow the order of Bathroom's constructor parameters, which
            // matches the column order used by the insert binder.
            _result = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even
          // when mapping throws. After release, the query may be reused by another call and must
          // not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a bathroom whose locationList equals the given bytes exactly. A null argument binds
  // NULL, and locationList = NULL is never true, so the result is null. If several rows match, the
  // first one the database returns is used; no ORDER BY fixes which one that is.
  @Override
  public Object getBathroomByLocation(final byte[] locationList,
      final Continuation<? super Bathroom> $completion) {
    final String _sql = "SELECT * FROM bathroom_table WHERE locationList = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationList == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Blob equality compares the bytes one by one, so the argument must be byte-identical to
      // what was stored through the insert or update binder.
      _statement.bindBlob(_argIndex, locationList);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bathroom>() {
      @Override
      @Nullable
      public Bathroom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          final Bathroom _result;
          // As in getBathroomById, an empty result gives null and any extra matching rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAccessible;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp == null) {
              _tmpAccessible = null;
            } else {
              // Non-zero means true. This matches the 1/0 written by the binders.
              _tmpAccessible = _tmp != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            // Built from the first matching row only, using the same argument order as every other
            // read.
            _result = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches every bathroom whose bid is in the given list. Rows come back in the order the
  // database returns them, not in list order. An id listed twice still yields one row, and ids
  // with no row are simply missing from the result.
  @Override
  public Object getBathroomsByIds(final List<Integer> bids,
      final Continuation<? super List<Bathroom>> $completion) {
    // The SQL is built per call because the number of placeholders depends on the list size. For
    // [3, 7, 9] the text becomes "SELECT * FROM bathroom_table WHERE bid IN (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bathroom_table WHERE bid IN (");
    final int _inputSize = bids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so for [3, 7, 9] the pooled query is acquired with
    // room for three bindings.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions are 1-based and follow list order. For [3, 7, 9], position 1 gets 3, position 2
    // gets 7 and position 3 gets 9.
    for (Integer _item : bids) {
      // A null element binds NULL, which never equals a bid, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bathroom>>() {
      @Override
      @NonNull
      public List<Bathroom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          // The list is presized to the row count. An empty cursor gives an empty list, never
          // null.
          final List<Bathroom> _result = new ArrayList<Bathroom>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            final Bathroom _item_1;
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAccessible;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp == null) {
              _tmpAccessible = null;
            } else {
              _tmpAccessible = _tmp != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            // Each row becomes its own Bathroom, added to the list in cursor order.
            _item_1 = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that emits the full table and emits again whenever Room sees bathroom_table
  // change. Rows are sorted by campus ascending, then building ascending, then room descending,
  // because DESC applies only to room.
  @Override
  public Flow<List<Bathroom>> getAllBathrooms() {
    final String _sql = "SELECT * FROM bathroom_table ORDER BY campus, building, room DESC";
    // Zero placeholders, so nothing is bound. This query object is reused by every re-run of the
    // flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching bathroom_table means any insert, update or delete through this DAO invalidates the
    // flow, and the callable runs again to emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bathroom_table"}, new Callable<List<Bathroom>>() {
      @Override
      @NonNull
      public List<Bathroom> call() throws Exception {
        // A new cursor is opened on each run and closed in finally, but the statement is not
        // released here because the next invalidation runs the same query again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          final List<Bathroom> _result = new ArrayList<Bathroom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bathroom _item;
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAccessible;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp == null) {
              _tmpAccessible = null;
            } else {
              _tmpAccessible = _tmp != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            _item = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is finalized, since the
      // callable may run any number of times while the flow is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot snapshot of the same ordered query as getAllBathrooms. It reads once and does not
  // react to later changes.
  @Override
  public Object getAllBathroomsList(final Continuation<? super List<Bathroom>> $completion) {
    final String _sql = "SELECT * FROM bathroom_table ORDER BY campus, building, room DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bathroom>>() {
      @Override
      @NonNull
      public List<Bathroom> call() throws Exception {
        // Unlike the Flow version, this query is released in the finally below, because the
        // callable runs only once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          // The same per-row mapping as the other list reads. An empty table gives an empty list.
          final List<Bathroom> _result = new ArrayList<Bathroom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bathroom _item;
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Boolean _tmpAccessible;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp == null) {
              _tmpAccessible = null;
            } else {
              _tmpAccessible = _tmp != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            _item = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads only the avgRating column of one row, so column index 0 is used directly instead of a
  // lookup by name.
  @Override
  public Object getAvgRatingByID(final int bid, final Continuation<? super Double> $completion) {
    final String _sql = "SELECT avgRating FROM bathroom_table WHERE bid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // The result is null both when no row has this bid and when the row's avgRating is NULL,
          // so a caller cannot tell a missing bathroom from an unrated one.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Each of the five arguments is an optional filter: null means any value, and a non-null value
  // requires an exact match on that column. Filters combine with AND. There is no ORDER BY, so the
  // row order is not fixed.
  @Override
  public Object getBathroomsByFilters(final String campus, final String building, final String room,
      final String type, final Boolean accessible,
      final Continuation<? super List<Bathroom>> $completion) {
    final String _sql = "\n"
            + "        SELECT * FROM bathroom_table \n"
            + "        WHERE (? IS NULL OR campus = ?)\n"
            + "          AND (? IS NULL OR building = ?)\n"
            + "          AND (? IS NULL OR room = ?)\n"
            + "          AND (? IS NULL OR type = ?)\n"
            + "          AND (? IS NULL OR accessible = ?)\n"
            + "    ";
    // Ten placeholders, two per filter: the first feeds the "? IS NULL" test and the second feeds
    // the column comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Each filter value is bound to both of its placeholders. For example, campus "North" with the
    // others null binds positions 1 and 2 to "North" and positions 3 to 10 to NULL, so only campus
    // = 'North' limits the rows.
    if (campus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campus);
    }
    _argIndex = 2;
    if (campus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campus);
    }
    _argIndex = 3;
    if (building == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, building);
    }
    _argIndex = 4;
    if (building == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, building);
    }
    _argIndex = 5;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 6;
    if (room == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, room);
    }
    _argIndex = 7;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 8;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // accessible goes through the same 1/0 mapping as the stored column. false matches rows
    // holding 0, true matches rows holding 1, and null skips the test.
    _argIndex = 9;
    final Integer _tmp;
    if (accessible == null) {
      _tmp = null;
    } else {
      _tmp = accessible ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 10;
    final Integer _tmp_1;
    if (accessible == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = accessible ? 1 : 0;
    }
    // When the accessible filter is set, rows whose accessible column is NULL never match, because
    // NULL compared with 0 or 1 is not true.
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bathroom>>() {
      @Override
      @NonNull
      public List<Bathroom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "campus");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
          final int _cursorIndexOfStalls = CursorUtil.getColumnIndexOrThrow(_cursor, "stalls");
          final int _cursorIndexOfSinks = CursorUtil.getColumnIndexOrThrow(_cursor, "sinks");
          final int _cursorIndexOfUrinals = CursorUtil.getColumnIndexOrThrow(_cursor, "urinals");
          final int _cursorIndexOfAvgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRating");
          final int _cursorIndexOfLocationList = CursorUtil.getColumnIndexOrThrow(_cursor, "locationList");
          // Each row that passes every active filter becomes one Bathroom. No rows gives an empty
          // list.
          final List<Bathroom> _result = new ArrayList<Bathroom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bathroom _item;
            final int _tmpBid;
            _tmpBid = _cursor.getInt(_cursorIndexOfBid);
            final String _tmpCampus;
            if (_cursor.isNull(_cursorIndexOfCampus)) {
              _tmpCampus = null;
            } else {
              _tmpCampus = _cursor.getString(_cursorIndexOfCampus);
            }
            final String _tmpBuilding;
            if (_cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpBuilding = null;
            } else {
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // The same NULL, 0 or non-zero mapping for accessible as in the other reads.
            final Boolean _tmpAccessible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAccessible);
            }
            if (_tmp_2 == null) {
              _tmpAccessible = null;
            } else {
              _tmpAccessible = _tmp_2 != 0;
            }
            final Integer _tmpStalls;
            if (_cursor.isNull(_cursorIndexOfStalls)) {
              _tmpStalls = null;
            } else {
              _tmpStalls = _cursor.getInt(_cursorIndexOfStalls);
            }
            final Integer _tmpSinks;
            if (_cursor.isNull(_cursorIndexOfSinks)) {
              _tmpSinks = null;
            } else {
              _tmpSinks = _cursor.getInt(_cursorIndexOfSinks);
            }
            final Integer _tmpUrinals;
            if (_cursor.isNull(_cursorIndexOfUrinals)) {
              _tmpUrinals = null;
            } else {
              _tmpUrinals = _cursor.getInt(_cursorIndexOfUrinals);
            }
            final Double _tmpAvgRating;
            if (_cursor.isNull(_cursorIndexOfAvgRating)) {
              _tmpAvgRating = null;
            } else {
              _tmpAvgRating = _cursor.getDouble(_cursorIndexOfAvgRating);
            }
            final byte[] _tmpLocationList;
            if (_cursor.isNull(_cursorIndexOfLocationList)) {
              _tmpLocationList = null;
            } else {
              _tmpLocationList = _cursor.getBlob(_cursorIndexOfLocationList);
            }
            _item = new Bathroom(_tmpBid,_tmpCampus,_tmpBuilding,_tmpRoom,_tmpType,_tmpAccessible,_tmpStalls,_tmpSinks,_tmpUrinals,_tmpAvgRating,_tmpLocationList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists each building on the given campus once, sorted ascending. A null campus binds NULL, and
  // campus = NULL is never true, so it gives an empty list.
  @Override
  public Object getDistinctBuildings(final String campus,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT building FROM bathroom_table WHERE campus = ? ORDER BY building";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (campus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campus);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index 0 is the only selected column. The list is presized to the number of distinct
          // values.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL building is kept as a null entry. DISTINCT groups all NULLs together, so at
            // most one null appears, and it sorts first under ORDER BY.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists each room matching both campus and building once, sorted ascending. If either argument
  // is null, the equality fails for every row and the list is empty.
  @Override
  public Object getDistinctRooms(final String campus, final String building,
      final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT DISTINCT room FROM bathroom_table WHERE campus = ? AND building = ? ORDER BY room";
    // Two placeholders: position 1 is campus and position 2 is building, following their order in
    // the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (campus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, campus);
    }
    _argIndex = 2;
    if (building == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, building);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // As with buildings, NULL room values become a single null entry in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every field type used here (String, integers, Boolean as 1/0,
  // Double, byte[]) is bound and read directly without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
