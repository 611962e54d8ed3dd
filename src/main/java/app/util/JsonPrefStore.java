package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Stores lists as JSON strings in the SharedPreferences file named fileName, one list per key.
 */
public class JsonPrefStore {

    public SharedPreferences prefs;

    public JsonPrefStore(Context context, String fileName) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Replaces whatever the key held with the list written as a JSON array.
     */
    public <T> void setDataList(String key, List<T> dataList) {
        // commit() writes to disk before returning, which blocks the calling thread until the
        // write is done.
        prefs.edit().putString(key, JSON.toJSONString(dataList)).commit();
    }

    /**
     * The list stored under the key, each element parsed as clazz; null when nothing is stored.
     */
    public <T> List<T> getDataList(String key, Class<T> clazz) {
        // An empty list saved earlier reads back as an empty list, not as null.
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        return JSON.parseArray(json, clazz);
    }
}
