/*
 * Bottom-anchored dialog that loads a station's users from the evaluation service, lists them in a
 * RecyclerView, and lets the user toggle selections and filter by name. allUserList holds every
 * loaded user, while userList is the adapter's visible list and holds the same UserItemData
 * objects, so a toggle made in a filtered view is kept in allUserList. Each user's initial
 * selected flag comes from matching its userId against selectedUser, both when data arrives and
 * when setSelectedUser is called later. Pressing next hands the selected members of allUserList to
 * the NextClickListener and closes the dialog.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogUserDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.UserItemData;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class TollStationUserDialog extends Dialog {
    private LinearLayout llEmpty;
    private EditText etKeyword;
    private ImageView ivClear;
    private TextView tvNone;
    private TextView tvSearch;
    private RecyclerView users;
    private RelativeLayout next;
    private ImageView close;
    private ProgressBar process;
    private TollStationDutyLogUserDialogAdapter userAdapter;
    private Context context;
    /**
     * Previously chosen users, compared by userId to set each loaded user's selected flag; starts
     * empty unless a constructor or setSelectedUser replaces it.
     */
    private ArrayList<UserItemData> selectedUser = new ArrayList<>();
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private ArrayList<UserItemData> userList;
    private NextClickListener onNextClickListener;
    private TollStationDutyLogEditActivity activity;
    /**
     * Full result of the last successful query; it is replaced wholesale by the parsed response
     * list.
     */
    private ArrayList<UserItemData> allUserList = new ArrayList<>();

    public void setOnSubmitClickListener(NextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    public TollStationUserDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets activity, which getMoreUser needs for the org id and for the
     * request; the other constructors leave it null.
     */
    public TollStationUserDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, ArrayList<UserItemData> selectedUser, TollStationDutyLogEditActivity activity) {
        super(context, themeResId);
        this.context = context;
        this.selectedUser = selectedUser;
        this.activity = activity;
    }

    protected TollStationUserDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the decor background removes the default dialog frame so the layout's own
        // background shows.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //height是屏幕的70%
        lp.height = (int) (0.7 * Resources.getSystem().getDisplayMetrics().heightPixels);
        lp.gravity = Gravity.BOTTOM; //设置dialog显示位置
        window.setAttributes(lp);
        // initUI must run after setContentView, because its findViewById calls resolve views
        // inside this layout.
        setContentView(R.layout.layout_toll_station_user_dialog);
        initUI();
    }

    private void initUI() {
        next = findViewById(R.id.next);
        close = findViewById(R.id.close);
        etKeyword = findViewById(R.id.et_keyword);
        ivClear = findViewById(R.id.iv_clear);
        tvSearch = findViewById(R.id.tv_search);
        llEmpty = findViewById(R.id.ll_empty);
        tvNone = findViewById(R.id.tv_none);
        process = findViewById(R.id.process);


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回用户清单
                if (onNextClickListener != null) {
                    // Selection is read from allUserList, not the filtered userList, so selected
                    // users hidden by the current search are still reported.
                    onNextClickListener.onClick(getSelectedUsers());
                }
                dismiss();
            }
        });

        // 清除文字
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etKeyword.setText("");
                // Restores the full list without a new query; userList is already set because
                // initUser creates it before any click can arrive.
                userList.clear();
                userList.addAll(allUserList);
                userAdapter.notifyDataSetChanged();

            }
        });

        // 搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String keyword = etKeyword.getText().toString();
                userList.clear();
                // An empty keyword shows everything instead of running the filter.
                if (keyword.isEmpty()) {
                    userList.addAll(allUserList);
                } else {
                    userList.addAll(mateUser(keyword));
                }
                userAdapter.notifyDataSetChanged();
            }
        });

        // Runs last, so all click handlers above are attached before loading starts.
        initUser();


    }

    /**
     * Collects, in load order, every user whose flag is set; the result is empty if nothing has
     * loaded or nothing is selected.
     */
    private ArrayList<UserItemData> getSelectedUsers() {
        ArrayList<UserItemData> userItemDataArrayList = new ArrayList<>();
        for (int i = 0; i < allUserList.size(); i++) {
            if (allUserList.get(i).isSelected()) {
                userItemDataArrayList.add(allUserList.get(i));
            }
        }
        return userItemDataArrayList;
    }

    /**
     * Must run after the dialog has been shown, since it uses etKeyword, userList and userAdapter
     * created in onCreate, and the argument must be an ArrayList or the cast throws
     * ClassCastException. It re-flags every loaded user against the new selection and clears any
     * search.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setSelectedUser(List<UserItemData> users) {
        selectedUser = (ArrayList<UserItemData>) users;
        for (int i = 0; i < allUserList.size(); i++) {
            UserItemData data = allUserList.get(i);
            if (containsUser(data)) {
                data.setSelected(true);
            } else {
                data.setSelected(false);
            }
            allUserList.set(i, data);
        }
        etKeyword.setText("");
        userList.clear();
        userList.addAll(allUserList);
        userAdapter.notifyDataSetChanged();
    }

    private void initUser() {
        users = findViewById(R.id.users);
        userList = new ArrayList<>();
        // The query starts before the adapter exists; its response handler fills userList and
        // notifies userAdapter.
        getMoreUser();
        users.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        userAdapter = new TollStationDutyLogUserDialogAdapter(context, userList);
        users.setAdapter(userAdapter);
        userAdapter.setItemClickListener(new TollStationDutyLogUserDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, UserItemData dutyLogUserData) {
                // The object is shared with allUserList, so flipping it here also changes what
                // getSelectedUsers returns.
                dutyLogUserData.setSelected(!dutyLogUserData.isSelected());
                userList.set(position, dutyLogUserData);
                userAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 查询
     *
     */
    private void getMoreUser() {
        // The spinner is hidden again on both success and failure.
        process.setVisibility(View.VISIBLE);
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> params = new HashMap<>();
        // The station is identified by the org id stored for the activity.
        params.put("stationId", SPUtils.getOrgId(activity));
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/dutyLog/query_alluser_info", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                process.setVisibility(View.GONE);
                if (jsonObject != null) {
                    try {
                        // Only code 200 is processed; any other code, or a null response, leaves
                        // the lists unchanged apart from hiding the spinner.
                        if (jsonObject.getInt("code") == 200) {
                            String json = jsonObject.getString("data");
                            List<UserItemData> data = new Gson().fromJson(json, new TypeToken<List<UserItemData>>() {
                            }.getType());
                            for (int i = 0; i < data.size(); i++) {
                                UserItemData itemData = data.get(i);
                                // Example: with selectedUser holding userId "7", a response of
                                // users "7" and "9" marks "7" selected and "9" not.
                                if (containsUser(itemData)) {
                                    itemData.setSelected(true);
                                } else {
                                    itemData.setSelected(false);
                                }
                                data.set(i, itemData);
                            }
                            // Appends to whatever userList already holds rather than replacing its
                            // contents.
                            userList.addAll(userList.size(), data);
                            // Gson builds an ArrayList for a List type, which is what this cast
                            // relies on.
                            allUserList = (ArrayList<UserItemData>) data;
                            userAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                process.setVisibility(View.GONE);
                Log.e("flag", s);
            }
        });

    }

    // 搜索用户
    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<UserItemData> mateUser(String keyword) {
        // Pattern.quote makes the keyword literal, and the surrounding ".*" turns the full-string
        // match into a case-sensitive substring test; for example, keyword "a.b" matches "xa.by"
        // but not "axb". The result holds the same objects as allUserList.
        return allUserList.stream().filter(item -> item.getUserName().matches(".*" + Pattern.quote(keyword) + ".*")).collect(Collectors.toList());
    }

    // 判断该用户是否已经被选中
    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean containsUser(UserItemData userItemData) {
        // True when at least one entry in selectedUser has an equal userId, so duplicates in
        // selectedUser still count as a single match.
        List<UserItemData> userList = selectedUser.stream().filter(item ->
        {
            return item.getUserId().equals(userItemData.getUserId());
        }).collect(Collectors.toList());
        return userList != null && userList.size() != 0;
    }

    /**
     * Receives the users whose selected flag is set when next is pressed.
     */
    public interface NextClickListener {
        public void onClick(ArrayList<UserItemData> newSelectedUser);
    }


}
