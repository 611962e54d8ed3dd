package exam.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.briromex.jiakaoxianfeng.bean.QuestionType;

/**
 * The Room database that holds `exam_table`. Room.databaseBuilder finds the hand-written
 * QuestionDatabase_Impl beside it.
 */
@Database(entities = {QuestionType.class}, version = 1, exportSchema = false)
public abstract class QuestionDatabase extends RoomDatabase {

    // version 1 above must stay equal to Delegate(1) in QuestionDatabase_Impl.
    public abstract QuestionTypeDao questionTypeDao();
}
