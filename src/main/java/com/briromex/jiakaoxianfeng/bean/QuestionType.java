/*
 * Maps a bank question between three forms: a Room row of exam_table, a fastjson object filled
 * from the server's JSON, and, because it is Serializable, a value that can be put whole into an
 * Intent or Bundle. Room and fastjson both reach the private fields through the getter and setter
 * pairs below, so each pair must keep its field's name in bean form. The ColumnInfo names fix the
 * table schema, so renaming one or adding or dropping a field changes the schema of the database
 * Room opens.
 */
package com.briromex.jiakaoxianfeng.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One question of the bank, stored as a row of `exam_table`. The server's JSON is parsed into it
 * by property name; optionType holds the user's answer and stays null until the question is
 * answered.
 */
@Entity(tableName = "exam_table")
public class QuestionType implements Serializable {

    /**
     * uid is a boxed Long, so Room treats null as unset and assigns a new row id when the question
     * is inserted; that generated key is what Room's updates and deletes then match on.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    private Long uid;

    /**
     * Columns are snake_case while fields are camelCase; SQL queries must use the name given here,
     * not the field name.
     */
    @ColumnInfo(name = "chapter")
    private String chapter;

    @ColumnInfo(name = "correct_answer")
    private String correctAnswer;

    @ColumnInfo(name = "learning_stage")
    private String learningStage;

    @ColumnInfo(name = "option_a")
    private String optionA;

    @ColumnInfo(name = "option_b")
    private String optionB;

    @ColumnInfo(name = "option_c")
    private String optionC;

    @ColumnInfo(name = "option_d")
    private String optionD;

    @ColumnInfo(name = "question_detail")
    private String questionDetail;

    @ColumnInfo(name = "question_stem")
    private String questionStem;

    @ColumnInfo(name = "question_type")
    private String questionType;

    @ColumnInfo(name = "solution_technique")
    private String solutionTechnique;

    @ColumnInfo(name = "vehicle_type")
    private String vehicleType;

    @ColumnInfo(name = "image_example")
    private String imageExample;

    // The user's answer, e.g. "A" or "ABD".
    @ColumnInfo(name = "option_type")
    private String optionType;

    /**
     * isCorrect and isCollect are primitive ints, so their columns are NOT NULL and a question
     * parsed without them starts at 0.
     */
    @ColumnInfo(name = "is_correct")
    private int isCorrect;

    @ColumnInfo(name = "is_collect")
    private int isCollect;

    /**
     * Room's generated code reads and writes the private fields through these accessors, matching
     * getX and setX to field x; fastjson fills a question from JSON keys through the setters of
     * the same property names.
     */
    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getLearningStage() {
        return learningStage;
    }

    public void setLearningStage(String learningStage) {
        this.learningStage = learningStage;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public String getQuestionDetail() {
        return questionDetail;
    }

    public void setQuestionDetail(String questionDetail) {
        this.questionDetail = questionDetail;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public void setQuestionStem(String questionStem) {
        this.questionStem = questionStem;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getSolutionTechnique() {
        return solutionTechnique;
    }

    public void setSolutionTechnique(String solutionTechnique) {
        this.solutionTechnique = solutionTechnique;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getImageExample() {
        return imageExample;
    }

    public void setImageExample(String imageExample) {
        this.imageExample = imageExample;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
