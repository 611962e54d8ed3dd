/*
 * Tests QuestionTypeDao by inserting QuestionType rows built with the q helpers and reading them
 * back through its queries and counts. Each test takes the dao in openStore and works only with
 * what it inserts itself, so the exact sizes and counts assume the store holds nothing else when
 * each test begins. The tests show that a null uid gets a uid assigned. They also show that a
 * repeated uid makes insert and insertAll throw SQLiteConstraintException, and insertAll then
 * keeps none of its list.
 */
package exam.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.bean.QuestionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The question store as the app builds it: ExamApplication.questionDb on the Room database. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTypeDaoTest {

    private QuestionTypeDao dao;

    @Before
    public void openStore() {
        // The dao comes from the application class rather than a database built here, so the tests
        // run the same queries the app uses.
        dao = ExamApplication.questionDb;
    }

    /**
     * Builds a question from the columns the queries filter on; optionType may be null, and
     * correct and collect are plain int codes.
     */
    private static QuestionType q(Long uid, String vehicle, String stage, String chapter, String type,
                                  String stem, String option, int correct, int collect) {
        QuestionType q = new QuestionType();
        q.setUid(uid);
        q.setVehicleType(vehicle);
        q.setLearningStage(stage);
        q.setChapter(chapter);
        q.setQuestionType(type);
        q.setQuestionStem(stem);
        q.setOptionType(option);
        q.setIsCorrect(correct);
        q.setIsCollect(collect);
        return q;
    }

    private static QuestionType q(long uid) {
        // Short form for tests that only care about the uid: a 小车 科目一 single-choice question with
        // no option type and both codes set to 0.
        return q(uid, "小车", "科目一", "c", "单选题", "s", null, 0, 0);
    }

    private static List<Long> uids(List<QuestionType> list) {
        List<Long> out = new ArrayList<>();
        for (QuestionType q : list) out.add(q.getUid());
        // Sorting by uid makes the comparisons independent of the order in which the queries
        // return rows.
        out.sort(null);
        return out;
    }

    @Test
    public void savedBankComesBackByVehicleAndStageWithEveryColumn() {
        QuestionType full = q(null, "小车", "科目一", "第一章", "单选题", "题干", null, 0, 0);
        full.setCorrectAnswer("B");
        full.setOptionA("a");
        full.setOptionB("b");
        full.setOptionC("c");
        full.setOptionD("d");
        full.setQuestionDetail("详解");
        full.setSolutionTechnique("技巧");
        full.setImageExample("http://img/1.png");
        // Both rows are inserted with a null uid, so the store assigns their uids; only the 科目一
        // row should match the query below.
        dao.insertAll(Arrays.asList(full, q(null, "小车", "科目四", "c", "判断题", "s", null, 0, 0)));

        List<QuestionType> got = dao.getByVehicleAndStage("小车", "科目一");
        assertEquals(1, got.size());
        QuestionType r = got.get(0);
        assertTrue(r.getUid() != null);
        // Every text column must come back unchanged, the image URL included.
        assertEquals(Arrays.asList("第一章", "B", "科目一", "a", "b", "c", "d", "详解", "题干", "单选题", "技巧", "小车", "http://img/1.png"),
                Arrays.asList(r.getChapter(), r.getCorrectAnswer(), r.getLearningStage(), r.getOptionA(), r.getOptionB(),
                        r.getOptionC(), r.getOptionD(), r.getQuestionDetail(), r.getQuestionStem(), r.getQuestionType(),
                        r.getSolutionTechnique(), r.getVehicleType(), r.getImageExample()));
        // A null optionType is stored and read back as null, not as an empty string.
        assertNull(r.getOptionType());
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void duplicateUidAbortsInsertAndRollsBackTheWholeList() {
        dao.insert(q(1));
        try {
            // q(2) comes before the duplicate q(1), so the failure must undo q(2) as well; the
            // final check finds only uid 1.
            dao.insertAll(Arrays.asList(q(2), q(1)));
            fail("duplicate uid accepted");
        } catch (SQLiteConstraintException expected) {
        }
        try {
            dao.insert(q(1L, "客车", "科目一", "c", "单选题", "x", null, 0, 0));
            fail("duplicate uid accepted");
        } catch (SQLiteConstraintException expected) {
        }
        List<QuestionType> all = dao.getAll();
        assertEquals(Arrays.asList(1L), uids(all));
        // The stem is still "s" from the first insert, so the failed single insert did not
        // overwrite uid 1 either.
        assertEquals("s", all.get(0).getQuestionStem());
    }

    @Test
    public void queriesAndCountsFilterOnTheirColumns() {
        dao.insertAll(Arrays.asList(
                q(1L, "小车", "科目一", "ch1", "判断题", "限速50公里", "A", 1, 1),
                q(2L, "小车", "科目一", "ch1", "单选题", "距离100米", null, 2, 1),
                q(3L, "小车", "科目一", "ch2", "多选题", "信号灯", "AB", 2, 0),
                q(4L, "小车", "科目四", "ch2", "判断题", "停车50米", null, 0, 0),
                q(5L, "货车", "科目一", "ch1", "判断题", "限速", "B", 1, 1)));

        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), uids(dao.getByVehicle("小车")));
        assertEquals(Arrays.asList(1L, 2L), uids(dao.getByVehicleAndChapter("小车", "ch1")));
        assertEquals(Arrays.asList(1L, 2L, 3L), uids(dao.getByVehicleAndStage("小车", "科目一")));
        assertEquals(Arrays.asList(1L, 4L), uids(dao.getByVehicleAndQuestionType("小车", "判断题")));
        // collected true/false questions, and collected questions of the other types
        assertEquals(Arrays.asList(1L), uids(dao.getByVehicleAndCollect("小车", 1)));
        // Collect 0 gives only uid 4, the uncollected 判断题; uid 3 is also uncollected but is
        // multiple-choice, so this query covers only true/false questions.
        assertEquals(Arrays.asList(4L), uids(dao.getByVehicleAndCollect("小车", 0)));
        // The non-judgment variant gives the reverse: collected 小车 questions whose type is not
        // 判断题, which here is only uid 2.
        assertEquals(Arrays.asList(2L), uids(dao.getNonJudgmentByVehicleAndCollect("小车", 1)));
        assertEquals(Arrays.asList(2L, 3L), uids(dao.getByVehicleAndCorrect("小车", 2)));
        // keyword list: either word, but only in the asked stage
        assertEquals(Arrays.asList(1L, 2L), uids(dao.getByVehicleStageAndKeyword("小车", "科目一")));
        assertEquals(3, dao.countByVehicleAndStage("小车", "科目一"));
        // In 小车 科目一, correct code 2 belongs to uids 2 and 3.
        assertEquals(2, dao.countByVehicleStageAndCorrect("小车", "科目一", 2));
        // Counts rows in the stage that have a non-null optionType: uids 1 and 3 have "A" and "AB"
        // and uid 2 has null, giving 2; the only 科目四 row has null, giving 0.
        assertEquals(2, dao.countWithOptionByVehicleAndStage("小车", "科目一"));
        assertEquals(0, dao.countWithOptionByVehicleAndStage("小车", "科目四"));
        // A vehicle with no rows counts 0 instead of failing.
        assertEquals(0, dao.countByVehicleAndStage("客车", "科目一"));
    }

    @Test
    public void updatesAndDeletesTouchOnlyTheirRows() {
        dao.insertAll(Arrays.asList(q(1), q(2), q(3), q(4), q(5)));

        dao.update(q(1L, "小车", "科目一", "c", "单选题", "s1", "C", 2, 1));
        // updateQuestions matches rows by uid: uid 2 changes, and uid 99, which is not in the
        // store, is skipped without adding a row, as the count of 5 shows.
        dao.updateQuestions(Arrays.asList(q(2L, "小车", "科目一", "c", "单选题", "s2", "A", 1, 0),
                q(99L, "小车", "科目一", "c", "单选题", "none", "A", 1, 0)));
        assertEquals(Arrays.asList(1L), uids(dao.getByVehicleAndCorrect("小车", 2)));
        assertEquals(Arrays.asList(2L), uids(dao.getByVehicleAndCorrect("小车", 1)));
        // After the updates, uids 1 and 2 have option types "C" and "A" and the other rows have
        // none, giving 2.
        assertEquals(2, dao.countWithOptionByVehicleAndStage("小车", "科目一"));
        assertEquals(5, dao.getAll().size());

        // delete takes a freshly built object, so rows are matched by uid, not by object identity.
        dao.delete(q(1));
        dao.deleteMultiple(Arrays.asList(q(2), q(3)));
        dao.deleteByUid(4);
        // Deleting an unknown uid does nothing and raises no error.
        dao.deleteByUid(42);
        assertEquals(Arrays.asList(5L), uids(dao.getAll()));
        dao.deleteAll();
        assertEquals(0, dao.getAll().size());
    }
}
