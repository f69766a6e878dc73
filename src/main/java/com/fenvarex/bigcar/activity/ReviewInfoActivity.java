/*
 * Lets the user pick one reviewer from a list, hands the choice back through NoticeObserver, then
 * closes. The list comes from the appuser/list endpoint when the network is available, and
 * otherwise from the local User table sorted by name. Pressing the keyboard's search key filters
 * by name against a saved copy of the full list in tempList, and clearing the text puts that copy
 * back. The list field always holds what the adapter shows, so a tapped position reads the
 * matching entry.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.ReviewInfoAdapter;
import com.fenvarex.bigcar.model.ReviewerInfo;
import com.fenvarex.bigcar.model.User;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewInfoActivity extends MyBaseActivity {

    @BindView(R.id.popupBack)
    ImageView popupBack;
    @BindView(R.id.targetSearch)
    EditText targetSearch;
    @BindView(R.id.searchList)
    RecyclerView searchList;

    /**
     * The entries currently shown. It is replaced on each search and restore, and is always the
     * list last passed to the adapter.
     */
    private List<ReviewerInfo> list;
    /**
     * Empty until the first search, then a copy of the full list until the search text is cleared.
     */
    private List<ReviewerInfo> tempList = new ArrayList<>();
    private ReviewInfoAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_info);
        context = this;
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with this empty list; getData replaces the field and pushes the new
        // list through refreshList.
        adapter = new ReviewInfoAdapter(this, list);
        searchList.setLayoutManager(linearLayoutManager);
        searchList.setAdapter(adapter);
        getData();
        adapter.setItemClickListener(new ReviewInfoAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String receiveId = list.get(position).getId();
                String receiveName = list.get(position).getName();
                String receiveLoginName = list.get(position).getUserName();
                // The choice is sent as one comma-joined string of id, name and login name under
                // the CHECK_CHOICE_REVIEW key. Entries loaded offline have no login name set.
                NoticeObserver.getInstance().notifyObservers(Contants.CHECK_CHOICE_REVIEW, receiveId + "," + receiveName + "," + receiveLoginName);
                finish();
            }
        });
        popupBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        targetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    MyUtil.hideInputMethod(context, targetSearch);
                    // keep the full list only once, so repeated searches do not duplicate it
                    if (tempList.isEmpty()) {
                        tempList.addAll(list);
                    }
                    List<ReviewerInfo> temp = new ArrayList<>();
                    // The filter runs over the saved full list, so each search starts from every
                    // entry rather than from the previous result.
                    for (int i = 0; i < tempList.size(); i++) {
                        // Matching is a case-sensitive substring test, so "ab" matches "cab" and
                        // an empty query matches every entry.
                        if (tempList.get(i).getName().contains(targetSearch.getText().toString())) {
                            temp.add(tempList.get(i));
                        }
                    }
                    // An empty result keeps the current list on screen and only shows a toast.
                    if (temp.size() > 0) {
                        list = temp;
                        adapter.refreshList(list);
                    } else {
                        Toast.makeText(context, "未查到记录！", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // search key still runs.
                return false;
            }
        });
        targetSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // restore the full list only if a search saved it
                if (TextUtils.isEmpty(arg0.toString()) && !tempList.isEmpty()) {
                    // A fresh list is built before tempList is cleared, so the next search saves
                    // the full list again.
                    list = new ArrayList<>();
                    list.addAll(tempList);
                    tempList.clear();
                    adapter.refreshList(list);
                }
            }
        });

    }

    private void getData() {
        // Reset before loading. A successful reply or the database rows are appended to this new
        // list.
        list = new ArrayList<>();
        if (MyUtil.isNetworkAvailable(context)) {
            MyOKHttp instance = MyOKHttp.getInstance(ReviewInfoActivity.this);
            Map<String, String> parameter = new HashMap<>();
            parameter.put("token", SPUtils.getToken(this));
            instance.requestList("appuser/list", parameter, ReviewerInfo.class, new OKHttpCallBack<List<ReviewerInfo>>() {
                @Override
                public void onSucess(List<ReviewerInfo> data) {
                    try {
                        L.e("result:" + data);
                        // A null or empty reply leaves the list empty, and onFailure does nothing,
                        // so a failed request shows no message.
                        if (data != null && data.size() > 0) {
                            list.addAll(data);
                            adapter.refreshList(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errmsg) {
                }
            });
        } else {
            // The offline fallback reads every stored User ordered by name and converts each to a
            // ReviewerInfo, with the id as a string and the name.
            List<User> users = SQLite.select().from(User.class).orderBy(OrderBy.fromNameAlias(NameAlias.of("name"))).queryList();
            if (users != null && users.size() > 0) {
                for (int i = 0; i < users.size(); i++) {
                    ReviewerInfo info = new ReviewerInfo();
                    info.setId(String.valueOf(users.get(i).getId()));
                    info.setName(users.get(i).getName());
                    list.add(info);
                }
                adapter.refreshList(list);
            }
        }
    }


}
