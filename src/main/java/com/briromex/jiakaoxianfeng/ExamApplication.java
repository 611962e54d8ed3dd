package com.briromex.jiakaoxianfeng;

import androidx.room.Room;

import com.briromex.jiakaoxianfeng.base.BaseApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppStats;
import app.util.PreferenceStore;
import exam.data.QuestionDatabase;
import exam.data.QuestionTypeDao;

/**
 * The application: opens the preferences and the question database, reads the screen width and
 * starts AppStats. The saved car type is a position in carTypeList, and the same names are the
 * vehicle_type values of the question table.
 */
public class ExamApplication extends BaseApplication {

    /** Base URL of the question and feedback API; the system property "exam.api.base" overrides it. */
    public static String apiBaseUrl;

    /**
     * Order matters because the saved car type is an index into this list. Arrays.asList makes it
     * fixed-size.
     */
    public static List<String> carTypeList = Arrays.asList("小车", "货车", "客车", "摩托车");

    // The question store; the screens read it on the main thread.
    public static QuestionTypeDao questionDb;

    public static int screenWidth;

    @Override
    public void onCreate() {
        // Runs first so that BaseApplication.instance is set before the preference store and
        // anything else calls getContext.
        super.onCreate();
        apiBaseUrl = System.getProperty("exam.api.base", "https://api.driving-exam.example");
        PreferenceStore.getInstance().init();

        // Without allowMainThreadQueries, Room throws on queries made on the main thread, and the
        // screens make them.
        QuestionDatabase database = Room.databaseBuilder(this, QuestionDatabase.class, "exam_database")
                .allowMainThreadQueries()
                .build();
        questionDb = database.questionTypeDao();

        // Read once at launch, in pixels; it is not refreshed when the screen rotates.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        Map<String, Object> config = new HashMap<>();
        config.put("channel", "official");
        config.put("debug", false);
        AppStats.init(this, config);
    }
}
