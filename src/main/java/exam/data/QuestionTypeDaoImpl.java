/*
 * Stores and loads QuestionType rows in the SQLite table exam_table through Room, implementing
 * QuestionTypeDao. The constructor builds five statement holders on one RoomDatabase: an insert
 * adapter and an update adapter that bind all seventeen columns from an entity, a delete adapter
 * that binds only the uid, and two fixed delete statements. Each write method wraps one statement
 * in begin, setTransactionSuccessful and end, so a thrown error rolls that write back. Each read
 * method acquires a pooled RoomSQLiteQuery, binds its arguments in placeholder order, turns the
 * cursor into new QuestionType objects or a single count, and then closes the cursor and releases
 * the query. Column names and placeholder positions are spelled out separately in the insert SQL,
 * the update SQL, each bind method and each read method, so all of them must change together.
 */
package exam.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briromex.jiakaoxianfeng.bean.QuestionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and is set once in the constructor. Instances keep no state of their own
 * beyond what the adapters and shared statements cache between calls, so the methods can be called
 * in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionTypeDaoImpl implements QuestionTypeDao {
    // The database that every method runs against. It supplies the transaction calls, and each
    // adapter and shared statement below is tied to it, so their writes join transactions opened
    // on this handle.
    public final RoomDatabase __db;

    // Holds the INSERT OR ABORT statement used by insert and insertAll. Both methods reuse one
    // compiled statement and rebind it for each entity.
    public final EntityInsertionAdapter<QuestionType> __insertionAdapterOfQuestion;

    // Deletes one row matched by the entity's uid. Used by delete and deleteMultiple.
    public final EntityDeletionOrUpdateAdapter<QuestionType> __deletionAdapterOfQuestion;

    // Rewrites all seventeen columns of the row whose uid equals the entity's uid. Used only by
    // update.
    public final EntityDeletionOrUpdateAdapter<QuestionType> __updateAdapterOfQuestion;

    // Cached delete with one uid placeholder. deleteByUid acquires it and releases it on every
    // call.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    // Cached delete with no WHERE clause. deleteAll acquires it and releases it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only creates the holders and compiles no SQL. Each holder builds its statement from
    // createQuery the first time it is acquired, so a SQL error here shows up on first use, not at
    // construction.
    public QuestionTypeDaoImpl(@NonNull final RoomDatabase db) {
        this.__db = db;
        // Insert adapter: createQuery supplies the SQL once, and bind copies one entity's fields
        // into the seventeen placeholders for each insert.
        this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<QuestionType>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation, such as a duplicate key, fail this
                // statement with an exception instead of replacing or skipping the row. The order
                // of the column list sets the placeholder indexes that bind uses below, so bind
                // index 1 is uid and index 17 is is_collect.
                return "INSERT OR ABORT INTO `exam_table` (`uid`,`chapter`,`correct_answer`,`learning_stage`,`option_a`,`option_b`,`option_c`,`option_d`,`question_detail`,`question_stem`,`question_type`,`solution_technique`,`vehicle_type`,`image_example`,`option_type`,`is_correct`,`is_collect`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity before each execution. Every one of the seventeen indexes is
            // bound on each call, so no value is left over from the previous entity.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             final QuestionType entity) {
                // The uid getter can return null, so the check must come before bindLong: unboxing
                // a null value would throw NullPointerException. A null uid is stored as SQL NULL
                // rather than as a number.
                if (entity.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUid());
                }
                // Each text field uses the same pattern. Null becomes SQL NULL, and any other
                // value is bound as text at its column's place in the INSERT list, so chapter goes
                // to index 2.
                if (entity.getChapter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getChapter());
                }
                // Index 3 must stay paired with correct_answer, the third column named in
                // createQuery. A wrong index would store the value in another column without any
                // error.
                if (entity.getCorrectAnswer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCorrectAnswer());
                }
                if (entity.getLearningStage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLearningStage());
                }
                // Options A to D take indexes 5 to 8 in the same order as the columns option_a to
                // option_d. Swapping two of them would store one answer text under another letter.
                if (entity.getOptionA() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOptionA());
                }
                if (entity.getOptionB() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOptionB());
                }
                if (entity.getOptionC() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOptionC());
                }
                if (entity.getOptionD() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getOptionD());
                }
                if (entity.getQuestionDetail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getQuestionDetail());
                }
                if (entity.getQuestionStem() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getQuestionStem());
                }
                // question_type is bound as the exact text held by the entity. The read queries
                // below compare it with = and != against a fixed literal, so spelling and spacing
                // must match exactly to be found.
                if (entity.getQuestionType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getQuestionType());
                }
                if (entity.getSolutionTechnique() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSolutionTechnique());
                }
                // vehicle_type at index 13 is the column that every read and count method filters
                // on first. A null here stores NULL, and such a row can never be returned by those
                // filters.
                if (entity.getVehicleType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getVehicleType());
                }
                // image_example is bound as plain text like the other strings; no conversion of
                // its value happens here.
                if (entity.getImageExample() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageExample());
                }
                if (entity.getOptionType() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOptionType());
                }
                // is_correct and is_collect are bound with no null check, so their getters must
                // return numbers. This adapter never writes NULL into these two columns.
                statement.bindLong(16, entity.getIsCorrect());
                statement.bindLong(17, entity.getIsCollect());
            }
        };
        // Delete adapter. Its handle and handleMultiple return the number of rows removed, but the
        // callers below discard that number.
        this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<QuestionType>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only uid identifies the row, and the entity's other fields are ignored. An
                // entity whose other fields no longer match the stored values still deletes the
                // current row with that uid.
                return "DELETE FROM `exam_table` WHERE `uid` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             final QuestionType entity) {
                // With a null uid the WHERE clause becomes uid = NULL, which SQL never treats as
                // true. The call then deletes nothing and raises no error.
                if (entity.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUid());
                }
            }
        };
        // Update adapter. It binds the full entity plus its uid again for the WHERE clause, and it
        // shares the database handle with the other holders.
        this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<QuestionType>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Eighteen placeholders: seventeen for SET, in the same order as the insert column
                // list, then the uid for WHERE. OR ABORT turns a constraint failure into an
                // exception and undoes this statement's change.
                return "UPDATE OR ABORT `exam_table` SET `uid` = ?,`chapter` = ?,`correct_answer` = ?,`learning_stage` = ?,`option_a` = ?,`option_b` = ?,`option_c` = ?,`option_d` = ?,`question_detail` = ?,`question_stem` = ?,`question_type` = ?,`solution_technique` = ?,`vehicle_type` = ?,`image_example` = ?,`option_type` = ?,`is_correct` = ?,`is_collect` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                             final QuestionType entity) {
                // Indexes 1 to 17 bind exactly as in the insert adapter. A column added to one
                // list needs the same change here, in the same position.
                if (entity.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getUid());
                }
                if (entity.getChapter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getChapter());
                }
                if (entity.getCorrectAnswer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCorrectAnswer());
                }
                if (entity.getLearningStage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLearningStage());
                }
                if (entity.getOptionA() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOptionA());
                }
                if (entity.getOptionB() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getOptionB());
                }
                if (entity.getOptionC() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOptionC());
                }
                if (entity.getOptionD() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getOptionD());
                }
                if (entity.getQuestionDetail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getQuestionDetail());
                }
                if (entity.getQuestionStem() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getQuestionStem());
                }
                if (entity.getQuestionType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getQuestionType());
                }
                if (entity.getSolutionTechnique() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSolutionTechnique());
                }
                if (entity.getVehicleType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getVehicleType());
                }
                if (entity.getImageExample() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageExample());
                }
                if (entity.getOptionType() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOptionType());
                }
                // The two flag columns are bound without null checks here as well, so an update
                // always writes numbers into is_correct and is_collect.
                statement.bindLong(16, entity.getIsCorrect());
                statement.bindLong(17, entity.getIsCollect());
                // Index 18 binds the same uid again for the WHERE clause, so the row is found by
                // the entity's own key and SET uid = ? leaves that key as it was. Example: an
                // entity with uid 42 rewrites only the row with uid 42. If no such row exists,
                // nothing changes and no error is raised. A null uid matches no row.
                if (entity.getUid() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getUid());
                }
            }
        };
        // One placeholder, bound from an int in deleteByUid. Unlike the delete adapter, it needs
        // no entity object.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM exam_table WHERE uid = ?";
                return _query;
            }
        };
        // With no WHERE clause, running this statement removes every row of exam_table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM exam_table";
                return _query;
            }
        };
    }

    // Runs the single insert in its own transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back. If the caller
    // already holds a transaction, this one nests inside it, and the outer transaction decides
    // whether anything is committed.
    @Override
    public void insert(final QuestionType question) {
        // Room's check that this blocking call is not made on a thread inside a suspending
        // transaction. It throws instead of running the write. Room separately refuses these calls
        // on the main thread unless the database was built to allow them.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its shared statement, calls bind with the entity, executes the
            // insert, and releases the statement even when the insert fails.
            __insertionAdapterOfQuestion.insert(question);
            // Must run after the insert and before endTransaction. If it is skipped because of an
            // exception, endTransaction rolls the insert back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed, whether the
            // insert worked or threw.
            __db.endTransaction();
        }
    }

    // All entities go in under one transaction. If any of them fails, for example the third of
    // five hitting a constraint, the two already inserted are rolled back together with it. An
    // empty list executes nothing and commits an empty transaction.
    @Override
    public void insertAll(final List<QuestionType> questions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter loops over the list in order, rebinding and executing the same compiled
            // statement once per entity, rather than compiling it again for each one.
            __insertionAdapterOfQuestion.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the update adapter in a transaction. The count of rows changed is dropped, so the
    // caller cannot tell whether the uid matched any row.
    @Override
    public void update(final QuestionType question) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds all eighteen placeholders from the entity and runs the update once.
            __updateAdapterOfQuestion.handle(question);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row with the entity's uid inside a transaction. The number of rows removed, 0 or
    // more, is not returned.
    @Override
    public void delete(final QuestionType question) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds only the uid and executes the delete. The entity's other fields play no
            // part.
            __deletionAdapterOfQuestion.handle(question);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the list through the deletion adapter, one row per entity
    @Override
    public void deleteMultiple(final List<QuestionType> questions) {
        // Same guard as the other writes. The whole list is deleted under the one transaction that
        // follows.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple adds up the rows removed for each entity, but the total is discarded.
            // Entities with a null uid or a uid not in the table add nothing. A duplicate in the
            // list does no harm, because its second delete finds no row. If one delete throws, the
            // earlier ones in this call are rolled back too.
            __deletionAdapterOfQuestion.handleMultiple(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by key without needing an entity. The int is widened to a long for binding, so uid 7
    // binds as 7 and matches a stored integer 7. The int range limits which keys this method can
    // reach.
    @Override
    public void deleteByUid(final int uid) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the cached compiled statement when it is free. Otherwise it compiles a
        // new one, so concurrent callers never share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens. The statement keeps this value until it is
        // released below.
        _stmt.bindLong(_argIndex, uid);
        try {
            __db.beginTransaction();
            try {
                // Returns the number of rows removed, 0 if no row has this uid, but the value is
                // not used.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // release in the outer finally runs whether the delete succeeded or threw. Without it,
            // the cached statement would stay marked as in use, and every later call would compile
            // a new statement.
            __preparedStmtOfDeleteByUid.release(_stmt);
        }
    }

    // Same acquire, transaction and release steps as deleteByUid, with nothing to bind.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row in exam_table. The count removed is discarded, and an already
                // empty table is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally lets the next deleteAll reuse this compiled
            // statement.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Reads every row with no filter and no ORDER BY, so rows come in whatever order SQLite
    // returns them. An empty table gives an empty list, never null. No transaction is opened for
    // this read.
    @Override
    public List<QuestionType> getAll() {
        final String _sql = "SELECT * FROM exam_table";
        // Takes a pooled query object for zero arguments. It must be returned to the pool, which
        // the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query cannot
        // be cancelled. The cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name rather than by position, so the mapping still works if
            // SELECT * returns columns in another order. A column missing from the table throws
            // IllegalArgumentException here, before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sizes the list to the row count so that adding the rows never has to grow it.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and ends at once when there are no rows.
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                // Each row gets a new QuestionType filled through setters, so the returned objects
                // share no state with each other or with the cursor.
                _item = new QuestionType();
                final Long _tmpUid;
                // isNull is checked first because getLong returns a primitive and would not give
                // null. A NULL uid stays null in the object instead of becoming a number.
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                // Text columns keep NULL as null instead of turning it into some default string,
                // so callers must be ready for any of these fields to be null.
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // The two flags are read with getInt and no null check, matching the adapters,
                // which always bind numbers for these columns.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // Returned before finally runs. The list holds only plain objects, so closing the
            // cursor afterwards does not affect it.
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released after. Both run even if
            // mapping threw, for example on a missing column.
            _cursor.close();
            // After release, the query object may be handed to another call, so nothing here uses
            // it again.
            _statement.release();
        }
    }

    // Returns rows whose vehicle_type equals the argument exactly. Under SQLite's default BINARY
    // comparison the text is case-sensitive, so a value that differs only in letter case matches
    // nothing.
    @Override
    public List<QuestionType> getByVehicle(final String vehicleType) {
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ?";
        // Acquired for one argument. The count must match the number of question marks in the SQL,
        // or binding index 1 would fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null vehicleType binds NULL. Since vehicle_type = NULL is never true, the result is an
        // empty list, not the rows that have no vehicle type.
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        __db.assertNotSuspendingTransaction();
        // The read starts only after the argument is bound. The cursor holds only matching rows,
        // so getCount below counts matches, not the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookup and row mapping work exactly as in getAll; only the WHERE filter
            // differs.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized from the count of matching rows; an empty list comes back when nothing
            // matches.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                // A new object for each matching row, so changing one returned item does not
                // affect another.
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                // vehicle_type is read back from the row rather than copied from the argument, so
                // each item shows the stored value.
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Flags are copied as stored, with no change to their values.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // The list keeps the order in which SQLite returned the rows, since the query has no
            // ORDER BY.
            return _result;
        } finally {
            // Closing here also releases the database resources held by the cursor, even if
            // mapping threw partway.
            _cursor.close();
            _statement.release();
        }
    }

    // Combines three conditions with AND: the given vehicle type, a fixed question_type literal
    // written into the SQL, and the is_collect flag. A row whose question_type is NULL never
    // matches, and the stored text must equal the literal character for character.
    @Override
    public List<QuestionType> getByVehicleAndCollect(final String vehicleType, final int isCollect) {
        // The question_type value is part of the SQL text rather than a bound argument, so only
        // two placeholders remain and acquire is given 2.
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? AND question_type = '判断题' AND is_collect = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // As in the other reads, a null vehicle type binds NULL and matches no row, giving an
        // empty list.
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        // Indexes follow the order of the question marks: 1 is vehicle_type and 2 is is_collect.
        _argIndex = 2;
        // isCollect is compared for equality with is_collect. For example,
        // 1 returns only rows whose flag is 1.
        _statement.bindLong(_argIndex, isCollect);
        __db.assertNotSuspendingTransaction();
        // Runs with both arguments bound. The fixed literal takes part in the filter without being
        // bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Mapping is the same as in getAll. Every returned item has the fixed question_type
            // value, since the filter requires it.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // The list size equals the number of rows that passed all three conditions.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                // Read back as stored, so each item carries the same question_type text the WHERE
                // clause required.
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                // Every item's collect flag equals the isCollect argument, because the filter
                // compared it exactly.
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // An empty list means no row matched all three conditions.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Uses != on the same literal, so this method and getByVehicleAndCollect split the matching
    // rows by question_type. A row with a NULL question_type appears in neither result, because
    // both = and != against NULL are not true. Example: for one vehicle type and is_collect 1, a
    // row whose question_type is NULL is returned by neither method.
    @Override
    public List<QuestionType> getNonJudgmentByVehicleAndCollect(final String vehicleType,
                                                                final int isCollect) {
        // != here is the SQL inequality operator. It compares the exact stored text with the
        // literal, so any difference in spelling or spacing counts as not equal.
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? AND question_type != '判断题' AND is_collect = ?";
        // Two question marks, so two arguments; the literal needs none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        // Index 2 belongs to is_collect, the second question mark in the SQL.
        _argIndex = 2;
        // isCollect is bound as a long and compared exactly, so 0 selects only rows whose flag is
        // 0.
        _statement.bindLong(_argIndex, isCollect);
        __db.assertNotSuspendingTransaction();
        // Executes with both arguments bound. This is a plain read, so no transaction is opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Lookup by name, as in the other reads. A renamed column throws here before any row
            // is mapped.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized to the number of rows passing the inequality, the vehicle type and the flag.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                // Items may hold any question_type except the excluded literal, and never NULL,
                // since NULL rows fail the != test.
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // Rows come back in SQLite's order, because no ORDER BY is given.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Both arguments are matched exactly with =. A null in either binds NULL, and the query then
    // returns an empty list.
    @Override
    public List<QuestionType> getByVehicleAndChapter(final String vehicleType, final String chapter) {
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? AND chapter = ?";
        // Two question marks, so the pooled query is acquired for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        // The second argument fills the chapter placeholder. The indexes must follow the order of
        // the question marks in the SQL.
        _argIndex = 2;
        // chapter is bound as text, so it is compared with the stored value as a string.
        if (chapter == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chapter);
        }
        __db.assertNotSuspendingTransaction();
        // Both arguments are bound before the read, so the cursor holds only rows for that vehicle
        // type and chapter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Mapping matches getAll, so the chapter read back equals the chapter argument for
            // every item.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // The row count here is the number of questions stored for that vehicle type and
            // chapter.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                // Each row becomes its own object, filled column by column below.
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Flags are copied unchanged. This method does not filter on them, so items may
                // carry any flag values.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // An empty list when the vehicle type or chapter has no rows, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same shape as getByVehicleAndChapter, with learning_stage in place of chapter. The lowercase
    // and in the SQL is the same operator as AND.
    @Override
    public List<QuestionType> getByVehicleAndStage(final String vehicleType, final String learningStage) {
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? and learning_stage = ?";
        // Acquired for two arguments to match the two question marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        // A null learningStage binds NULL and matches no row, so the list comes back empty.
        if (learningStage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningStage);
        }
        __db.assertNotSuspendingTransaction();
        // Executes with vehicle type and stage bound. Rows for other stages never reach the
        // cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, as in the other reads.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized to the matching rows for that vehicle type and stage.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                // Read back from the row, so every item's learning stage equals the learningStage
                // argument.
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Flags are copied as stored. The count methods below filter on is_correct for the
                // same vehicle type and stage pairs.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // The list order is whatever SQLite returns, since no ORDER BY is given.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Filters by vehicle type and the exact is_correct value. Example: isCorrect 1 returns only
    // rows whose is_correct holds 1, and a value that no row holds gives an empty list.
    @Override
    public List<QuestionType> getByVehicleAndCorrect(final String vehicleType, final int isCorrect) {
        // Two question marks: vehicle_type first, then is_correct.
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? AND is_correct = ?";
        // The pooled query is acquired for two arguments and released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        // The int is widened to a long for binding, so a flag value of 1 binds as 1.
        _statement.bindLong(_argIndex, isCorrect);
        __db.assertNotSuspendingTransaction();
        // Executes with both arguments bound, outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized to the count of rows with this vehicle type and flag.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Every item's correct flag equals the isCorrect argument, because the WHERE
                // clause compared it exactly.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // Order is SQLite's own, since the query has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows instead of loading them, so no objects are built. The three placeholders take
    // vehicleType, learningStage and isCorrect in that order. Example: if two of five rows for a
    // vehicle type and stage have is_correct 1, passing 1 returns 2.
    @Override
    public int countByVehicleStageAndCorrect(final String vehicleType, final String learningStage,
                                             final int isCorrect) {
        final String _sql = "SELECT COUNT(*) FROM exam_table WHERE vehicle_type = ? and learning_stage = ? AND is_correct = ?";
        // Acquired for three arguments to match the three question marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        if (learningStage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningStage);
        }
        // Index 3 belongs to is_correct, the last question mark in the SQL.
        _argIndex = 3;
        _statement.bindLong(_argIndex, isCorrect);
        __db.assertNotSuspendingTransaction();
        // The cursor holds the single result row of COUNT(*).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY yields one row with one column, so getInt(0) reads it. A
            // filter that matches nothing gives a count of 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor and the query are freed on every path, including when getInt throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Total rows for a vehicle type and stage, whatever their flags. Next to
    // countByVehicleStageAndCorrect, which takes the same two arguments, it gives the whole count
    // that the flagged count belongs to, for example 2 of 5.
    @Override
    public int countByVehicleAndStage(String vehicleType, String learningStage) {
        final String _sql = "SELECT COUNT(*) FROM exam_table WHERE vehicle_type = ? and learning_stage = ?";
        // Two question marks, so two arguments, bound in the same order as in
        // countByVehicleStageAndCorrect.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        // A null stage binds NULL, and the count is then 0.
        if (learningStage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningStage);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The single result row holds the count at column 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Freed in finally, as in the other reads.
            _cursor.close();
            _statement.release();
        }
    }

    // Like countByVehicleAndStage, but rows whose option_type is NULL are left out. For the same
    // arguments its result can never be larger than that method's.
    @Override
    public int countWithOptionByVehicleAndStage(String vehicleType, String learningStage) {
        // SQLite reads not null after an expression as the NOT NULL test, the same as IS NOT NULL.
        // The double space has no effect.
        final String _sql = "SELECT COUNT(*) FROM exam_table WHERE vehicle_type = ? and learning_stage = ?  and option_type not null";
        // The NOT NULL test adds no argument, so two are bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        if (learningStage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningStage);
        }
        __db.assertNotSuspendingTransaction();
        // Executes with both arguments bound. Rows with a NULL option_type are removed before
        // counting.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Reads the single count. With no matching rows, COUNT(*) gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even if reading the count fails.
            _cursor.close();
            _statement.release();
        }
    }

    // questionType is matched exactly against question_type, with no wildcards. The trailing space
    // in the SQL has no effect.
    @Override
    public List<QuestionType> getByVehicleAndQuestionType(String vehicleType, String questionType) {
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? and question_type=? ";
        // Acquired for two arguments, vehicle type and question type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        _argIndex = 2;
        // A null questionType binds NULL. It then matches no rows at all, including rows whose
        // question_type is NULL.
        if (questionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, questionType);
        }
        __db.assertNotSuspendingTransaction();
        // Executes with both arguments bound, outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Mapping matches getAll, so items come back fully filled.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized to the rows that matched both exact comparisons.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                // Each item's question_type equals the questionType argument, since the WHERE
                // clause compared it with =.
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Flags are copied as stored, with no filter on them.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // The list order is SQLite's own, since no ORDER BY is given.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Narrows a vehicle type and stage to rows whose question_stem contains either of two fixed
    // substrings written into the SQL. The % on both sides of each pattern lets the text appear
    // anywhere in the stem. A NULL question_stem makes both LIKE tests not true, so such rows are
    // left out.
    @Override
    public List<QuestionType> getByVehicleStageAndKeyword(String vehicleType, String learningStage) {
        // The parentheses keep the OR inside the filter. AND binds more tightly than OR, so
        // without them any row whose stem matched the second pattern would be returned whatever
        // its vehicle type or stage. Writing and( with no space is still valid SQL.
        final String _sql = "SELECT * FROM exam_table WHERE vehicle_type = ? and learning_stage = ? "+
                "and(question_stem LIKE '%限速%' OR question_stem LIKE '%米%')";
        // Only the two question marks count as arguments. The LIKE patterns are literals, so
        // acquire is given 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (vehicleType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vehicleType);
        }
        // Index 2 is learning_stage; the LIKE patterns take no index.
        _argIndex = 2;
        if (learningStage == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, learningStage);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor holds only rows passing all three conditions, including the substring test.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Mapping matches getAll, so question_stem comes back as the full stored text, not
            // just the matched part.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
            final int _cursorIndexOfLearningStage = CursorUtil.getColumnIndexOrThrow(_cursor, "learning_stage");
            final int _cursorIndexOfOptionA = CursorUtil.getColumnIndexOrThrow(_cursor, "option_a");
            final int _cursorIndexOfOptionB = CursorUtil.getColumnIndexOrThrow(_cursor, "option_b");
            final int _cursorIndexOfOptionC = CursorUtil.getColumnIndexOrThrow(_cursor, "option_c");
            final int _cursorIndexOfOptionD = CursorUtil.getColumnIndexOrThrow(_cursor, "option_d");
            final int _cursorIndexOfQuestionDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "question_detail");
            final int _cursorIndexOfQuestionStem = CursorUtil.getColumnIndexOrThrow(_cursor, "question_stem");
            final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "question_type");
            final int _cursorIndexOfSolutionTechnique = CursorUtil.getColumnIndexOrThrow(_cursor, "solution_technique");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
            final int _cursorIndexOfImageExample = CursorUtil.getColumnIndexOrThrow(_cursor, "image_example");
            final int _cursorIndexOfOptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "option_type");
            final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_correct");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
            // Sized to the rows whose stems contain either substring.
            final List<QuestionType> _result = new ArrayList<QuestionType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuestionType _item;
                _item = new QuestionType();
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                _item.setChapter(_tmpChapter);
                final String _tmpCorrectAnswer;
                if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
                    _tmpCorrectAnswer = null;
                } else {
                    _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
                }
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpLearningStage;
                if (_cursor.isNull(_cursorIndexOfLearningStage)) {
                    _tmpLearningStage = null;
                } else {
                    _tmpLearningStage = _cursor.getString(_cursorIndexOfLearningStage);
                }
                _item.setLearningStage(_tmpLearningStage);
                final String _tmpOptionA;
                if (_cursor.isNull(_cursorIndexOfOptionA)) {
                    _tmpOptionA = null;
                } else {
                    _tmpOptionA = _cursor.getString(_cursorIndexOfOptionA);
                }
                _item.setOptionA(_tmpOptionA);
                final String _tmpOptionB;
                if (_cursor.isNull(_cursorIndexOfOptionB)) {
                    _tmpOptionB = null;
                } else {
                    _tmpOptionB = _cursor.getString(_cursorIndexOfOptionB);
                }
                _item.setOptionB(_tmpOptionB);
                final String _tmpOptionC;
                if (_cursor.isNull(_cursorIndexOfOptionC)) {
                    _tmpOptionC = null;
                } else {
                    _tmpOptionC = _cursor.getString(_cursorIndexOfOptionC);
                }
                _item.setOptionC(_tmpOptionC);
                final String _tmpOptionD;
                if (_cursor.isNull(_cursorIndexOfOptionD)) {
                    _tmpOptionD = null;
                } else {
                    _tmpOptionD = _cursor.getString(_cursorIndexOfOptionD);
                }
                _item.setOptionD(_tmpOptionD);
                final String _tmpQuestionDetail;
                if (_cursor.isNull(_cursorIndexOfQuestionDetail)) {
                    _tmpQuestionDetail = null;
                } else {
                    _tmpQuestionDetail = _cursor.getString(_cursorIndexOfQuestionDetail);
                }
                _item.setQuestionDetail(_tmpQuestionDetail);
                // The stem read back contains at least one of the two substrings, because the
                // filter required it.
                final String _tmpQuestionStem;
                if (_cursor.isNull(_cursorIndexOfQuestionStem)) {
                    _tmpQuestionStem = null;
                } else {
                    _tmpQuestionStem = _cursor.getString(_cursorIndexOfQuestionStem);
                }
                _item.setQuestionStem(_tmpQuestionStem);
                final String _tmpQuestionType;
                if (_cursor.isNull(_cursorIndexOfQuestionType)) {
                    _tmpQuestionType = null;
                } else {
                    _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
                }
                _item.setQuestionType(_tmpQuestionType);
                final String _tmpSolutionTechnique;
                if (_cursor.isNull(_cursorIndexOfSolutionTechnique)) {
                    _tmpSolutionTechnique = null;
                } else {
                    _tmpSolutionTechnique = _cursor.getString(_cursorIndexOfSolutionTechnique);
                }
                _item.setSolutionTechnique(_tmpSolutionTechnique);
                final String _tmpVehicleType;
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _tmpVehicleType = null;
                } else {
                    _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                _item.setVehicleType(_tmpVehicleType);
                final String _tmpImageExample;
                if (_cursor.isNull(_cursorIndexOfImageExample)) {
                    _tmpImageExample = null;
                } else {
                    _tmpImageExample = _cursor.getString(_cursorIndexOfImageExample);
                }
                _item.setImageExample(_tmpImageExample);
                final String _tmpOptionType;
                if (_cursor.isNull(_cursorIndexOfOptionType)) {
                    _tmpOptionType = null;
                } else {
                    _tmpOptionType = _cursor.getString(_cursorIndexOfOptionType);
                }
                _item.setOptionType(_tmpOptionType);
                // Flags are copied as stored, since this method does not filter on them.
                _item.setIsCorrect(_cursor.getInt(_cursorIndexOfIsCorrect));
                _item.setIsCollect(_cursor.getInt(_cursorIndexOfIsCollect));
                _result.add(_item);
            }
            // A row that matches both patterns still appears only once, because each row is tested
            // once.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Room uses this list to learn which type converters the DAO depends on. It is empty because
    // every column above is bound and read as a string, long or int, which Room handles without
    // converters.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
