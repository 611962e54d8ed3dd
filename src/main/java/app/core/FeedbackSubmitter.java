package app.core;

import com.alibaba.fastjson.JSONObject;
import com.briromex.jiakaoxianfeng.ExamApplication;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a feedback entry to the API server in the background. The caller does not wait for the
 * answer, and a failed request is dropped.
 */
public class FeedbackSubmitter {

    public static void submit(String content, String contact) {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("contact", contact);

        // The JSON goes out as a UTF-8 body, with content and contact exactly as given.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ExamApplication.apiBaseUrl + "/app/api/feedback")
                .post(body)
                .build();

        // enqueue returns at once. Both callbacks run on an OkHttp background thread, so neither
        // may touch views. Each call builds its own client.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection; the body is never read.
                response.close();
            }
        });
    }
}
