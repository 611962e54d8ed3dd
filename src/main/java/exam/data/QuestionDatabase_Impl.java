/*
 * Builds the SQLite open helper for QuestionDatabase, whose RoomOpenHelper delegate creates
 * exam_table, records the identity hash and checks an existing table column by column. onOpen
 * stores the opened database and starts invalidation tracking before user callbacks run.
 * createInvalidationTracker watches exam_table alone. questionTypeDao lazily builds one shared
 * QuestionTypeDaoImpl over this database under a lock.
 */
package exam.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of QuestionDatabase, written by hand in the shape the annotation
 * processor generates. The CREATE statement's column order matches the INSERT in
 * QuestionTypeDaoImpl, and onValidateSchema checks an existing table against the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDatabase_Impl extends QuestionDatabase {
    // Cached DAO, created on first request. It is volatile so that a thread seeing it non-null
    // outside the lock also sees it fully built.
    private volatile QuestionTypeDao _questionTypeDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version given here is the one the open helper stores and compares to decide between
        // creating and migrating. It must equal the @Database version on QuestionDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names and types here must agree with the TableInfo map in
                // onValidateSchema. Only is_correct and is_collect are NOT NULL, and a row
                // inserted with a null uid gets a new value from AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exam_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `chapter` TEXT, `correct_answer` TEXT, `learning_stage` TEXT, `option_a` TEXT, `option_b` TEXT, `option_c` TEXT, `option_d` TEXT, `question_detail` TEXT, `question_stem` TEXT, `question_type` TEXT, `solution_technique` TEXT, `vehicle_type` TEXT, `image_example` TEXT, `option_type` TEXT, `is_correct` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL)");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores the same identity hash string that is passed to RoomOpenHelper below, so
                // later opens of this file find a matching hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e99afbc3e61c9e5c494aa030b7c81b4e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the table and notifies each registered callback of a destructive
                // migration; this runs when the schema is rebuilt rather than migrated.
                _db.execSQL("DROP TABLE IF EXISTS `exam_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored before the invalidation tracker is set up on it, and
                // the callbacks run last, so they see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes the triggers Room uses to keep FTS tables in sync before any migration
                // changes tables; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Describes exam_table as it should look: 17 columns, each with its SQL type,
                // not-null flag and primary-key position, and none with a default value.
                final HashMap<String, TableInfo.Column> _columnsExamTable = new HashMap<String, TableInfo.Column>(17);
                // uid is the only column with primary-key position 1. Its not-null flag is false
                // because the CREATE statement gives it no NOT NULL.
                _columnsExamTable.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("correct_answer", new TableInfo.Column("correct_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("learning_stage", new TableInfo.Column("learning_stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("option_a", new TableInfo.Column("option_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("option_b", new TableInfo.Column("option_b", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("option_c", new TableInfo.Column("option_c", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("option_d", new TableInfo.Column("option_d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("question_detail", new TableInfo.Column("question_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("question_stem", new TableInfo.Column("question_stem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("question_type", new TableInfo.Column("question_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("solution_technique", new TableInfo.Column("solution_technique", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("image_example", new TableInfo.Column("image_example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("option_type", new TableInfo.Column("option_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("is_correct", new TableInfo.Column("is_correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamTable.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExamTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExamTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExamTable = new TableInfo("exam_table", _columnsExamTable, _foreignKeysExamTable, _indicesExamTable);
                final TableInfo _existingExamTable = TableInfo.read(_db, "exam_table");
                // Any mismatch, such as a changed type or not-null flag, returns a failed result
                // whose message lists the expected and found tables. RoomOpenHelper then rejects
                // the database.
                if (!_infoExamTable.equals(_existingExamTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "exam_table(com.briromex.jiakaoxianfeng.bean.QuestionType).\n"
                            + " Expected:\n" + _infoExamTable + "\n"
                            + " Found:\n" + _existingExamTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e99afbc3e61c9e5c494aa030b7c81b4e", "e99afbc3e61c9e5c494aa030b7c81b4e");
        // Builds the SQLite configuration from the Room configuration's context and file name,
        // with RoomOpenHelper as the callback for create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the Room builder decides which helper class is used. The helper is
        // returned unopened, so tables are created when the database is first opened.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no FTS shadow tables and no views, so exam_table is the
        // only table watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exam_table");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction; endTransaction in the finally block rolls it back
            // if execSQL throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `exam_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open. VACUUM rebuilds the file to give back freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO class to the type converters it requires, so Room can check at build time
        // that each one was supplied.
        _typeConvertersMap.put(QuestionTypeDao.class, QuestionTypeDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public QuestionTypeDao questionTypeDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside the lock keeps two threads from each creating a DAO.
        if (_questionTypeDao != null) {
            return _questionTypeDao;
        } else {
            synchronized (this) {
                if (_questionTypeDao == null) {
                    _questionTypeDao = new QuestionTypeDaoImpl(this);
                }
                return _questionTypeDao;
            }
        }
    }
}
