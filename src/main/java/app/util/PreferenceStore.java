/*
 * Wraps one SharedPreferences file, esb_sp, behind a lazily created singleton. The file and its
 * editor are static fields that init fills, so init must run before any get or put, which
 * otherwise hit null. Typed getters read with defaults, and each put method commits at once. Named
 * helpers fix the keys for car type and the first-run flags, while score lists go through
 * JsonPrefStore instead of this file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.briromex.jiakaoxianfeng.base.BaseApplication;
import com.briromex.jiakaoxianfeng.bean.ScoreBean;

import java.util.List;

public class PreferenceStore {

    public static SharedPreferences prefs;
    public static android.content.SharedPreferences.Editor editor;
    public static PreferenceStore instance;//实例

    //线程安全的实例
    public static PreferenceStore getInstance() {
        if (instance == null) {//避免不必要的同步
            synchronized (PreferenceStore.class) {
                if (instance == null)//避免多线程重复创建实例
                    instance = new PreferenceStore();
            }
        }
        return instance;
    }

    // 缓存成绩列表
    public static void saveScoreList(List<ScoreBean> scoreList, String listName) {
        // Both score-list methods pass the same context and gradelistKey name, so listName alone
        // picks which list is written or read.
        JsonPrefStore prefStore = new JsonPrefStore(BaseApplication.getContext(), "gradelistKey");
        prefStore.setDataList(listName, scoreList);
    }

    public static List<ScoreBean> getScoreList(String listName) {
        JsonPrefStore prefStore = new JsonPrefStore(BaseApplication.getContext(), "gradelistKey");
        return prefStore.getDataList(listName, ScoreBean.class);
    }

    // 获取已经保存的车型
    public int getCarType() {
        // Returns 0 when no car type has been saved.
        return getIntValue("car_type");
    }

    public int getIntValue(String key) {
        return getInt(key, 0);
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * The file is opened once, but each call takes a fresh editor from it.
     */
    public void init() {
        if (prefs == null) {
            prefs = BaseApplication.getContext().getSharedPreferences("esb_sp", Context.MODE_PRIVATE);
        }
        this.editor = prefs.edit();
    }

    public boolean isCarTypeFirst() {
        return this.getBoolean("is_car_type_first", false);
    }

    public boolean isFirst() {
        return this.getBoolean("is_first", false);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        // commit writes synchronously, and its boolean result is not used.
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setCarTypeFirst(boolean value) {
        this.putBoolean("is_car_type_first", value);
    }

    public void setFirst(boolean value) {
        this.putBoolean("is_first", value);
    }

    /**
     * The key is the caller's, so passing car_type here also changes what getCarType returns.
     */
    public void setTypeIndex(String key, int value) {
        this.putInt(key, value);
    }

    public void setCarType(int value) {
        this.putInt("car_type", value);
    }
}
