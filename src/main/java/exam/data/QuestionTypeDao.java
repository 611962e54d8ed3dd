package exam.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.briromex.jiakaoxianfeng.bean.QuestionType;

import java.util.List;

/**
 * Data access for `exam_table`. QuestionTypeDaoImpl is its hand-written, generated-style
 * implementation (no annotation processor runs); the annotations only record what each method
 * does.
 */
@Dao
public interface QuestionTypeDao {

    @Insert
    void insert(QuestionType question);

    @Insert
    void insertAll(List<QuestionType> questions);

    @Update
    void update(QuestionType question);

    @Delete
    void delete(QuestionType question);

    @Delete
    void deleteMultiple(List<QuestionType> questions);

    @Query("DELETE FROM exam_table WHERE uid = :uid")
    void deleteByUid(int uid);

    /**
     * AUTOINCREMENT keeps its counter after this. If uids up to 500 were used, the next insert
     * gets 501.
     */
    @Query("DELETE FROM exam_table")
    void deleteAll();

    @Query("SELECT * FROM exam_table")
    List<QuestionType> getAll();

    /**
     * A null vehicleType matches no row, since = NULL is never true in SQL.
     */
    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType")
    List<QuestionType> getByVehicle(String vehicleType);

    /** Collected (or not) true/false questions of one vehicle type. */
    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType AND question_type = '判断题' AND is_collect = :isCollect")
    List<QuestionType> getByVehicleAndCollect(String vehicleType, int isCollect);

    /** Collected (or not) questions of one vehicle type that are not true/false questions. */
    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType AND question_type != '判断题' AND is_collect = :isCollect")
    List<QuestionType> getNonJudgmentByVehicleAndCollect(String vehicleType, int isCollect);

    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType AND chapter = :chapter")
    List<QuestionType> getByVehicleAndChapter(String vehicleType, String chapter);

    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType and learning_stage = :learningStage")
    List<QuestionType> getByVehicleAndStage(String vehicleType, String learningStage);

    /**
     * isCorrect is compared with the INTEGER column as given. No mapping from boolean is done
     * here.
     */
    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType AND is_correct = :isCorrect")
    List<QuestionType> getByVehicleAndCorrect(String vehicleType, int isCorrect);

    /**
     * Counts in SQL without loading rows. A stage with no questions gives 0.
     */
    @Query("SELECT COUNT(*) FROM exam_table WHERE vehicle_type = :vehicleType and learning_stage = :learningStage AND is_correct = :isCorrect")
    int countByVehicleStageAndCorrect(String vehicleType, String learningStage, int isCorrect);

    @Query("SELECT COUNT(*) FROM exam_table WHERE vehicle_type = :vehicleType and learning_stage = :learningStage")
    int countByVehicleAndStage(String vehicleType, String learningStage);

    /** Counts the answered questions (option_type set) of one vehicle type and stage. */
    @Query("SELECT COUNT(*) FROM exam_table WHERE vehicle_type = :vehicleType and learning_stage = :learningStage  and option_type not null")
    int countWithOptionByVehicleAndStage(String vehicleType, String learningStage);

    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType and question_type = :questionType")
    List<QuestionType> getByVehicleAndQuestionType(String vehicleType, String questionType);

    /** Speed-limit and distance questions ("fallible" practice) of one vehicle type and stage. */
    @Query("SELECT * FROM exam_table WHERE vehicle_type = :vehicleType and learning_stage = :learningStage and(question_stem LIKE '%限速%' OR question_stem LIKE '%米%')")
    List<QuestionType> getByVehicleStageAndKeyword(String vehicleType, String learningStage);

    /** Updates each question of the list. */
    default void updateQuestions(List<QuestionType> questions) {
        // Opens no transaction of its own; each element is written by a separate update call. An
        // empty list does nothing, and a null list throws NullPointerException.
        for (QuestionType question : questions) {
            update(question);
        }
    }
}
