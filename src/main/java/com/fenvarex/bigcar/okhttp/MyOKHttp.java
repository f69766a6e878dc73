package com.fenvarex.bigcar.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client over OkHttp. Every path is taken relative to {@link #baseUrl}, and every
 * result is handed to its callback on the main thread.
 * <ul>
 * <li>requestJSONObject / requestList / upLoadFile: the big-car calls, sent as a form (or a
 * multipart form with the files); the caller puts the token among the parameters.</li>
 * <li>*Evaluation: the evaluation calls, sent with the signed-in user's token in the "token"
 * header: GET with a query, PUT with a form, POST with a JSON body or a multipart form.</li>
 * </ul>
 */
public class MyOKHttp {

    /** Where the back end is: set by the system property "bigcar.baseUrl", or directly. */
    public static String baseUrl = System.getProperty("bigcar.baseUrl", "http://127.0.0.1:8089/");

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    private static MyOKHttp instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MyOKHttp() {
    }

    public static synchronized MyOKHttp getInstance(Context context) {
        if (instance == null) {
            instance = new MyOKHttp();
        }
        return instance;
    }

    /** Form POST; the whole reply envelope comes back. */
    public void requestJSONObject(String url, Map<String, ?> params, OKHttpCallBack<JSONObject> callBack) {
        enqueue(new Request.Builder().url(url(url)).post(form(params)).build(), json(callBack));
    }

    /** Form POST; the reply's "data" array comes back as a list of {@code clazz}. */
    public <T> void requestList(String url, Map<String, ?> params, final Class<T> clazz, final OKHttpCallBack<List<T>> callBack) {
        requestJSONObject(url, params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result.optInt("code") != 200) {
                    callBack.onFailure(result.optString("msg"));
                    return;
                }
                JSONArray data = result.optJSONArray("data");
                List<T> list = data == null ? new ArrayList<T>()
                        : new Gson().<List<T>>fromJson(data.toString(), TypeToken.getParameterized(List.class, clazz).getType());
                callBack.onSucess(list);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        });
    }

    /** Multipart POST of the parameters and the files (each one a "file" part); the reply body comes back as text. */
    public void upLoadFile(String url, Map<String, ?> params, List<File> files, OKHttpCallBack<String> callBack) {
        MultipartBody.Builder body = multipart(params);
        for (File file : files) {
            body.addFormDataPart("file", file.getName(), RequestBody.create(FILE, file));
        }
        enqueue(new Request.Builder().url(url(url)).post(body.build()).build(), callBack);
    }

    /** GET with the parameters (may be null) as the query. */
    public void getStringEvaluation(Context context, String url, Map<String, ?> params, OKHttpCallBack<JSONObject> callBack) {
        HttpUrl.Builder query = HttpUrl.parse(url(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() != null) {
                    query.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        enqueue(evaluation(context, query.build().toString()).get().build(), json(callBack));
    }

    /** PUT of the parameters as a form. */
    public void putStringEvaluation(Context context, String url, Map<String, ?> params, OKHttpCallBack<JSONObject> callBack) {
        enqueue(evaluation(context, url(url)).put(form(params)).build(), json(callBack));
    }

    /** POST of the parameters as one JSON object. */
    public void requestWithJsonEvaluation(Context context, String url, Map<String, ?> params, OKHttpCallBack<JSONObject> callBack) {
        requestWithJsonEvaluation(context, url, new JSONObject(params).toString(), callBack);
    }

    /** POST of the given JSON text. */
    public void requestWithJsonEvaluation(Context context, String url, String json, OKHttpCallBack<JSONObject> callBack) {
        enqueue(evaluation(context, url(url)).post(RequestBody.create(JSON, json)).build(), json(callBack));
    }

    /** Multipart POST: File values go as file parts under their key, the rest as fields. */
    public void upLoadFileEvaluation(Context context, String url, Map<String, ?> params, OKHttpCallBack<JSONObject> callBack) {
        enqueue(evaluation(context, url(url)).post(multipart(params).build()).build(), json(callBack));
    }

    /** GET of a file (a full address or a path) into the folder, named after the address's last segment. */
    public void downloadFileEvaluation(String tag, String url, final String folder, final OKHttpCallBack<File> callBack) {
        final HttpUrl address = HttpUrl.parse(url(url));
        Request request = new Request.Builder().url(address).tag(tag).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    fail(callBack, "下载失败：" + response.code());
                    response.close();
                    return;
                }
                List<String> segments = address.pathSegments();
                final File file = new File(folder, segments.get(segments.size() - 1));
                InputStream in = response.body().byteStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                } catch (IOException e) {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    fail(callBack, "下载失败：" + e.getMessage());
                    return;
                } finally {
                    response.close();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSucess(file);
                    }
                });
            }
        });
    }

    private static String url(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : baseUrl + url;
    }

    private static Request.Builder evaluation(Context context, String url) {
        return new Request.Builder().url(url).header("token", SPUtils.getToken(context));
    }

    private static RequestBody form(Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return form.build();
    }

    private static MultipartBody.Builder multipart(Map<String, ?> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, ?> e : params.entrySet()) {
            Object value = e.getValue();
            if (value instanceof File) {
                File file = (File) value;
                body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(FILE, file));
            } else if (value != null) {
                body.addFormDataPart(e.getKey(), String.valueOf(value));
            }
        }
        return body;
    }

    /** Sends the request; a reply with an HTTP success status comes back as its body text. */
    private void enqueue(final Request request, final OKHttpCallBack<String> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("请求失败 " + request.url() + " " + e);
                fail(callBack, "网络请求失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    L.e("请求失败 " + request.url() + " " + e);
                    fail(callBack, "网络请求失败：" + e.getMessage());
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(callBack, "服务器错误：" + response.code());
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSucess(body);
                    }
                });
            }
        });
    }

    private static OKHttpCallBack<String> json(final OKHttpCallBack<JSONObject> callBack) {
        return new OKHttpCallBack<String>() {
            @Override
            public void onSucess(String body) {
                JSONObject result;
                try {
                    result = new JSONObject(body);
                } catch (JSONException e) {
                    callBack.onFailure("解析数据失败");
                    return;
                }
                callBack.onSucess(result);
            }

            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
            }
        };
    }

    private void fail(final OKHttpCallBack<?> callBack, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error);
            }
        });
    }
}
