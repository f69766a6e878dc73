/*
 * Lets the user pick goods from a cargo list loaded from the server, filter that list by name, and
 * collect picks in a horizontal strip that is passed to observers when the back icon is tapped.
 * onCreate binds the views, then wires the vertical search list and its network load, the pick
 * strip, a confirm popup and the back handler. These handlers share three lists: goodsEntityList
 * holds the rows shown, tempList backs up the full list during a search, and choiceList holds the
 * picks. Tapping a row adds its goods unless a pick with the same id is already present, and
 * tapping a pick removes it.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.ChoiceGoodsAdapter;
import com.fenvarex.bigcar.adapter.ChoiceGoodsListAdapter;
import com.fenvarex.bigcar.model.GoodsChoice;
import com.fenvarex.bigcar.model.GoodsEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceGoodsActivity extends MyBaseActivity {
    private static final String TAG = "ChoiceGoodsActivity";
    @BindView(R.id.lin_main)
    RelativeLayout lin_main;
    @BindView(R.id.popupBack)
    ImageView popupBack;
    @BindView(R.id.targetSearch)
    EditText targetSearch;
    @BindView(R.id.searchList)
    RecyclerView searchList;
    private ChoiceGoodsListAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Index into goodsEntityList of the row last tapped. The popup's confirm button reads it, so
     * it refers to whichever list goodsEntityList held at the time of the tap.
     */
    private int goodsEntityListPosition;

    private TextView popup_tv_goods;
    private ImageView popup_iv_goods;
    private RelativeLayout popup_rel_again;
    private RelativeLayout popup_rel_determine;
    private PopupWindow popupWindow;


    /**
     * Empty until the first search that matches something, then a copy of the full list. An empty
     * tempList means no search has narrowed the rows yet.
     */
    private List<GoodsEntity> tempList = new ArrayList<>();
    @BindView(R.id.goods_recyclerView)
    RecyclerView goodsRecyclerView;

    /**
     * Each entry copies id, image, name and type from a GoodsEntity. Every add checks ids first,
     * so no id appears twice.
     */
    private List<GoodsChoice> choiceList;//选择要模糊查询的数据集合
    private LinearLayoutManager getmLinearLayoutManager;
    private ChoiceGoodsAdapter choiceGoodsAdapter;

    private Context context;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_goods);
        context = this;
        // ButterKnife.bind must run before the init methods, which all use bound views. initData
        // registers handlers that read choiceList before initChoiceGoods creates it. This works
        // because those handlers run only on later taps.
        ButterKnife.bind(this);
        initData();
        initChoiceGoods();
        initPopup();
        initDatermine();
    }

    private void initDatermine() {
        popupBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Observers are notified only when at least one goods was picked. An empty
                // selection just closes the screen without a notification.
                if (choiceList.size() > 0) {
                    NoticeObserver.getInstance().notifyObservers(Contants.CHECK_CHOICE_GOODS, choiceList);
                    finish();
                }else {
                    finish();
                }


            }
        });
    }

    private void initPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods, null);
        popup_tv_goods = contentView.findViewById(R.id.tv_goods);
        popup_iv_goods = contentView.findViewById(R.id.iv_goods);
        popup_rel_again = contentView.findViewById(R.id.rel_again);
        popup_rel_determine = contentView.findViewById(R.id.rel_determine);


        //创建一个popupwindow
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);

        // 设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);

        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);

        //点击背景灰色，popup消失
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The drawable is fully transparent (alpha 0), so it adds no visible background of its
        // own.
        popupWindow.setBackgroundDrawable(dw);

        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window to fully opaque whenever the popup closes, however it was
                // closed.
                backgroundAlpha(1f);
            }
        });


        //再 按钮 点击事件
        popup_rel_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup. Nothing is added, and goodsEntityListPosition keeps its
                // value.
                popupWindow.dismiss();

            }
        });
        //确定按键
        popup_rel_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then adds the row at goodsEntityListPosition by the same rule as a
                // row tap. A goods whose id is already picked only raises the toast.
                popupWindow.dismiss();
                if (choiceList.size() == 0) {
                    GoodsChoice choice = new GoodsChoice();
                    choice.setGoodsId(goodsEntityList.get(goodsEntityListPosition).getGoodsId());
                    choice.setGoodsImg(goodsEntityList.get(goodsEntityListPosition).getGoodsImg());
                    choice.setGoodsName(goodsEntityList.get(goodsEntityListPosition).getGoodsName());
                    choice.setGoodsType(goodsEntityList.get(goodsEntityListPosition).getGoodsType());
                    choiceList.add(choice);
                    choiceGoodsAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (goodsEntityList.get(goodsEntityListPosition).getGoodsId() == choiceList.get(i).getGoodsId()) {
                            Toast.makeText(ChoiceGoodsActivity.this, "当前货物已选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    GoodsChoice choice = new GoodsChoice();
                    choice.setGoodsId(goodsEntityList.get(goodsEntityListPosition).getGoodsId());
                    choice.setGoodsImg(goodsEntityList.get(goodsEntityListPosition).getGoodsImg());
                    choice.setGoodsName(goodsEntityList.get(goodsEntityListPosition).getGoodsName());
                    choice.setGoodsType(goodsEntityList.get(goodsEntityListPosition).getGoodsType());
                    choiceList.add(choice);
                    choiceGoodsAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 设置背景的透明度*/
    public void backgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window through its layout attributes. 1f is
        // fully opaque and 0f is fully transparent.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initData() {
        goodsEntityList = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // goodsEntityList is handed to the adapter here. Rows from the server are later appended
        // to this list and announced with notifyDataSetChanged.
        adapter = new ChoiceGoodsListAdapter(this, goodsEntityList);
        searchList.setLayoutManager(mLinearLayoutManager);
        searchList.setAdapter(adapter);


        adapter.setItemClickListener(new ChoiceGoodsListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes goodsEntityList. After a search, that is the same filtered
                // list passed to refreshList, so positions match the rows as last refreshed.
                goodsEntityListPosition = position;
                // Example: picks with ids 3 and 7 exist. Tapping a row with id 5 appends a pick
                // copied from that row. Tapping a row with id 7 shows the already-selected toast
                // and leaves the strip unchanged.
                if (choiceList.size() == 0) {
                    GoodsChoice choice = new GoodsChoice();
                    choice.setGoodsId(goodsEntityList.get(goodsEntityListPosition).getGoodsId());
                    choice.setGoodsImg(goodsEntityList.get(goodsEntityListPosition).getGoodsImg());
                    choice.setGoodsName(goodsEntityList.get(goodsEntityListPosition).getGoodsName());
                    choice.setGoodsType(goodsEntityList.get(goodsEntityListPosition).getGoodsType());
                    choiceList.add(choice);
                    choiceGoodsAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (goodsEntityList.get(goodsEntityListPosition).getGoodsId() == choiceList.get(i).getGoodsId()) {
                            Toast.makeText(ChoiceGoodsActivity.this, "当前货物已选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    GoodsChoice choice = new GoodsChoice();
                    choice.setGoodsId(goodsEntityList.get(goodsEntityListPosition).getGoodsId());
                    choice.setGoodsImg(goodsEntityList.get(goodsEntityListPosition).getGoodsImg());
                    choice.setGoodsName(goodsEntityList.get(goodsEntityListPosition).getGoodsName());
                    choice.setGoodsType(goodsEntityList.get(goodsEntityListPosition).getGoodsType());
                    choiceList.add(choice);
                    choiceGoodsAdapter.notifyDataSetChanged();
                }
            }
        });


        // The cargo list is requested only when a network is available. Otherwise the search list
        // stays empty and nothing is shown to the user.
        if (MyUtil.isNetworkAvailable(context)) {
            MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
            Map<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getToken(this));
            /***
             * 获取货物信息
             */
            myOKHttp.requestList("appointment/cargoInfo", map, GoodsEntity.class, new OKHttpCallBack<List<GoodsEntity>>() {
                @Override
                public void onSucess(List<GoodsEntity> result) {
                    L.e("result======" + result);

                    // A null or empty result leaves the rows unchanged. A non-empty one is
                    // appended after any rows already present.
                    if (result != null) {
                        try {
                            if (result.size() > 0) {//得到数据
                                L.e("result======" + result);
                                goodsEntityList.addAll(result);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }


                @Override
                public void onFailure(String msg) {
                    // Failures are only logged, and the list stays as it was.
                    L.e("onFailure" + msg);

                }
            });
        }


        //搜索框，键盘回车事件
        targetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action filters. Other editor actions skip the block.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    MyUtil.hideInputMethod(context, targetSearch);
                    //模糊查询进行判断
                    List<GoodsEntity> list = new ArrayList<>();
                    List<GoodsEntity> all = tempList.isEmpty() ? goodsEntityList : tempList;
                    for (int i = 0; i < all.size(); i++) {
                        String s = all.get(i).getGoodsName();
                        // Substring match over the full list (the backup once a search narrowed
                        // it), and an empty query matches every name. For example, the names 钢材,
                        // 钢管 and 木材 with query 钢 keep two rows, and a second search with 木 finds 木材.
                        if (s.contains(targetSearch.getText().toString())) {
                            list.add(all.get(i));
                        }
                    }

                    //刷新数据
                    if (list.size() > 0) {
                        // The backup is taken only by the first narrowing search, so it keeps the
                        // full list across later searches.
                        if (tempList.isEmpty()) {
                            tempList.addAll(goodsEntityList);
                        }
                        // goodsEntityList now points at the filtered list instead of being
                        // refilled, so the full rows survive only in tempList. A search with no
                        // matches skips this block, and the earlier rows stay on screen.
                        goodsEntityList = list;
                        adapter.refreshList(list);
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        targetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rows are restored only when the box is emptied. Editing to other text changes
                // nothing until the next search action.
                if (TextUtils.isEmpty(s.toString())){
                    //数据为空，刷新加载
                    if (!tempList.isEmpty()) {
                        // At this point goodsEntityList is the filtered list, and it is refilled
                        // from tempList in place. tempList is kept, so later searches still start
                        // from the full list. Example: full rows A, B and C, and a search that
                        // keeps A; clearing the box shows A, B and C again.
                        goodsEntityList.clear();
                        goodsEntityList.addAll(tempList);
                    }
                    // The refresh runs even when there is no backup, which just redraws the
                    // unchanged list.
                    adapter.refreshList(goodsEntityList);
                }
            }
        });
    }

    private void initChoiceGoods() {
        choiceList = new ArrayList<>();
        // Picks scroll horizontally, apart from the vertical search results.
        getmLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        choiceGoodsAdapter = new ChoiceGoodsAdapter(this, choiceList);
        goodsRecyclerView.setLayoutManager(getmLinearLayoutManager);
        goodsRecyclerView.setAdapter(choiceGoodsAdapter);

        choiceGoodsAdapter.setItemClickListener(new ChoiceGoodsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removes the tapped pick by its position, then tells the adapter that the data
                // changed.
                choiceList.remove(position);
                choiceGoodsAdapter.notifyDataSetChanged();
            }
        });

    }
}
