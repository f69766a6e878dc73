/*
 * Builds a home screen with three parts: a two-image banner that rotates on its own, a four-column
 * grid of menu entries read from a local DBFlow table, and summary sections for some of those
 * entries. initView looks up the views, then addMenu loads the menu rows. Three of the menu ids
 * also make their section visible and fill it; one does this through a JSON request that carries
 * the stored token and, on success, draws a two-slice pie chart. The banner runs through a
 * Handler: a single BANNER message builds the pages and slows the pager's scrolling. After that, a
 * single-thread scheduler advances currentItem every five seconds and posts BANNER_START, so the
 * page change itself happens on the handler's thread. The scheduler is shut down in onDestroyView.
 */
package com.fenvarex.bigcar.fragment.bigCar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.bigCar.BigCarEventMsgAdapter;
import com.fenvarex.bigcar.adapter.bigCar.BigCarHomeImagePaperAdapter;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuAdapter;
import com.fenvarex.bigcar.bigcar.BasicActivity;
import com.fenvarex.bigcar.bigcar.BigCarActivity;
import com.fenvarex.bigcar.bigcar.ChargeOperationActivity;
import com.fenvarex.bigcar.bigcar.EpidemicCheckActivity;
import com.fenvarex.bigcar.bigcar.LvTongActivity;
import com.fenvarex.bigcar.evaluation.activity.EvaluationActivity;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.model.BigCarEventMsgEntity;
import com.fenvarex.bigcar.model.BigCarMenu;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.json.JSONException;
import org.json.JSONObject;

public class BigCarHomeFragment extends BaseFragment {
    /**
     * Spacer at the top of the layout, sized in initView to the system status bar height.
     */
    private LinearLayout lin_top;
    /**
     * Holds the rows queried in addMenu. The grid click listener reads this field, so once addMenu
     * replaces the list, clicks see the queried rows rather than the empty list the adapter was
     * built with.
     */
    private List<BigCarMenu> menuList;
    private RecyclerView menuRV, msgRV;
    private BigCarMenuAdapter menuAdapter;
    private BigCarEventMsgAdapter bigCarEventMsgAdapter;
    private List<BigCarEventMsgEntity> msgEntityList;
    private ViewPager adVP;
    private RelativeLayout rel_back, rel_look_more;
    private TextView tv_title, tv_org;
    /**
     * 广告位
     */
    private List<ImageView> imgList;
    private List<ImageView> dotViewList;
    /**
     * Drawable ids of the banner pages, filled in addAdv; its size is the modulus SlideShowTask
     * uses to wrap currentItem.
     */
    private List<Integer> advList;
    /**
     * Message codes for handler: BANNER builds the banner once, BANNER_START only moves the pager
     * to currentItem.
     */
    private static final int BANNER = 1;
    private static final int BANNER_START = 2;
    private LinearLayout dotLayout;
    /**
     * Index of the banner page to show. SlideShowTask writes it on the scheduler thread,
     * onPageSelected writes it on the UI thread, and handler reads it.
     */
    private int currentItem = 0;
    /**
     * Only decides whether initView starts the scheduler; the page listener keeps its own flag
     * with the same name.
     */
    boolean isAutoPlay = true;
    /**
     * Runs SlideShowTask; created by startPlay and stopped with shutdownNow in onDestroyView.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private LayoutInflater inflater;
    /**
     * 扇形图形
     */
    private PieChartView piechart_b, piechart_l;
    private PieChartData data_b, data_l;
    /**
     * Display options shared by both pie charts; with these values slices carry no labels and each
     * chart draws a hollow centre with two lines of text.
     */
    private boolean hasLabels = false;
    private boolean hasLabelsOutside = false;
    private boolean hasCenterCircle = true;
    private boolean hasCenterText1 = true;
    private boolean hasCenterText2 = true;
    private boolean isExploded = false;
    private boolean hasLabelForSelected = true;
    private LinearLayout lin_big_car, lin_lv, lin_ji;

    /**
     * Cells of the workload section: total, passing count and share, failing count and share.
     */
    private TextView tv_b_all, d3, d4, d7, d8;
    private TextView tv_l_all, l3, l4, l7, l8;

    /**
     * 底层数据
     */
    private TextView tv_etc_all, tv_etc_zai, tv_etc_wei;
    private TextView tv_em_all, tv_em_zai, tv_em_wei;
    private TextView tv_mtc_all, tv_mtc_zai, tv_mtc_wei;

    /**
     * Bound to the looper of the thread that constructs the fragment, so page changes posted from
     * the scheduler thread reach the ViewPager there. Messages that arrive after the activity is
     * gone or finishing are dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            switch (msg.what) {
                case BANNER:
                    // First message only: slow the pager and build the pages, then fall through to
                    // show currentItem.
                    setViewPagerScroller();
                    addAdv();
                    break;
                case BANNER_START:
                    break;
                default:
                    // Unknown codes return before setCurrentItem, so they never move the pager.
                    return;
            }
            adVP.setCurrentItem(currentItem);
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initView must run after the layout is set, since every lookup it makes reads from that
        // view tree.
        setContentView(R.layout.fragment_big_car_home);
        initView();
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the scheduler keeps SlideShowTask from posting further page changes once the
        // view is destroyed.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    private void initView() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.app_name));
        tv_org = (TextView) findViewById(R.id.tv_org);
        tv_org.setText(SPUtils.getOrgName(getActivity()));
        lin_big_car = (LinearLayout) findViewById(R.id.lin_big_car);
        lin_lv = (LinearLayout) findViewById(R.id.lin_lv);
        lin_ji = (LinearLayout) findViewById(R.id.lin_ji);
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // Assumes lin_top sits inside a LinearLayout, since its params are cast to
        // LinearLayout.LayoutParams.
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);

        menuRV = (RecyclerView) findViewById(R.id.menuRV);
        menuRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuList = new ArrayList<>();
        // The adapter starts on an empty list; addMenu swaps in the database rows and hands them
        // over with refreshList.
        menuAdapter = new BigCarMenuAdapter(getContext(), menuList);
        menuRV.setAdapter(menuAdapter);
        addMenu();
        menuAdapter.setItemClickListener(new BigCarMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                L.e("" + position);
                // The value sent as "parentId" is the clicked item's own id, not getParentId. The
                // ids compared below are the ones addMenu uses to pick icons; the 2048 branch and
                // any unmatched id start nothing.
                int parentId = menuList.get(position).getId();
                String name = menuList.get(position).getName();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putInt("parentId", parentId);
                if (parentId == 2043) {
                    Intent intent = new Intent(getContext(), BigCarActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (parentId == 2044) {
                    //旅统
                    Intent intent = new Intent(getContext(), LvTongActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (parentId == 2045) {
                    //基础
                    Intent intent = new Intent(getContext(), BasicActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (parentId == 2046) {
                    //收费运营
                    Intent intent = new Intent(getContext(), ChargeOperationActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (parentId == 2047) {
                    //疫情核验
                    Intent intent = new Intent(getContext(), EpidemicCheckActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (parentId == 2048) {
                    //更多

                } else if (parentId == 2104) {
                    //评价
                    Intent intent = new Intent(getContext(), EvaluationActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        //广告位
        initAdv();
    }

    private void initAdv() {
        adVP = (ViewPager) findViewById(R.id.adVP);
        dotLayout = (LinearLayout) findViewById(R.id.dotLayout);
        // The message is only queued here. advList and inflater are assigned just below, before
        // the handler runs it, because the handler processes it only after this call chain returns
        // to the looper.
        Message msg = new Message();
        msg.what = BANNER;
        handler.sendMessage(msg);
        advList = new ArrayList<>();
        inflater = LayoutInflater.from(getActivity());
        dotLayout.removeAllViews();
        if (isAutoPlay) {
            startPlay();
        }
    }

    /**
     * 开始轮播
     */
    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // First advance comes after 1 second, then every 5 seconds on a background thread; the
        // task only changes currentItem and posts a message.
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 5, TimeUnit.SECONDS);
    }

    private void addAdv() {
        // Two fixed images; every call appends them again, so BANNER must be delivered only once
        // or the pages double.
        advList.add(R.mipmap.adv1);
        advList.add(R.mipmap.adv2);
        dotViewList = new ArrayList<>();
        imgList = new ArrayList<>();
        // Each pass inflates one page and adds one indicator dot; the first dot starts focused to
        // match page 0.
        for (int i = 0; i < advList.size(); i++) {
            ImageView imageView = (ImageView) inflater.inflate(R.layout.home_adv_item, null);
            Glide.with(getActivity()).load(advList.get(i)).into(imageView);
            imgList.add(imageView);
            ImageView dotView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dot size and spacing are raw pixels, 30 by 30 with 12 on each side, not scaled by
            // screen density.
            params.leftMargin = 12;
            params.rightMargin = 12;
            params.height = 30;
            params.width = 30;
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.dot_focused);
            } else {
                dotView.setBackgroundResource(R.drawable.dot_normal);
            }
            dotLayout.addView(dotView, params);
            dotViewList.add(dotView);

            // Adapter and listener are set on every pass, so after the last pass the pager holds
            // an adapter over the complete lists.
            BigCarHomeImagePaperAdapter pagerAdapter = new BigCarHomeImagePaperAdapter((ArrayList<ImageView>) imgList, advList);
            adVP.setAdapter(pagerAdapter);
            adVP.setCurrentItem(0);
            adVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Local to the listener and separate from the fragment field: false while the user
                // drags, true once the pager settles.
                boolean isAutoPlay = false;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps currentItem in step with manual swipes, so the next timed advance
                    // continues from the page on screen.
                    currentItem = position;
                    for (int i = 0; i < dotViewList.size(); i++) {
                        if (i == position) {
                            // Highlights the selected dot and resets all others; position and i
                            // are equal in this branch.
                            dotViewList.get(position).setBackgroundResource(R.drawable.dot_focused);
                        } else {
                            dotViewList.get(i).setBackgroundResource(R.drawable.dot_normal);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING://手势滑动
                            isAutoPlay = false;
                            break;
                        case ViewPager.SCROLL_STATE_SETTLING:
                            isAutoPlay = true;
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:

                            // A drag that ends in IDLE without SETTLING means the pager did not
                            // move, as when dragging past an edge. In that case the last page
                            // wraps to 0 and the first wraps to the last; with two pages, an
                            // unmovable drag on page 1 jumps to page 0.
                            if (adVP.getCurrentItem() == adVP.getAdapter().getCount() - 1 && !isAutoPlay) {
                                adVP.setCurrentItem(0);
                            } else if (adVP.getCurrentItem() == 0 && !isAutoPlay) {
                                adVP.setCurrentItem(adVP.getAdapter().getCount() - 1);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    private class SlideShowTask implements Runnable {
        @Override
        public void run() {
            synchronized (adVP) {
                // Wraps modulo the page count, so with two pages 0 becomes 1 and 1 becomes 0.
                // advList must be non-empty by now, since a size of 0 would make the modulo divide
                // by zero.
                currentItem = (currentItem + 1) % advList.size();
                handler.sendEmptyMessage(BANNER_START);
            }
        }
    }

    /**
     * Replaces ViewPager's private scroller through reflection with one that keeps the pager's own
     * interpolator but runs seven times the requested duration, so a 200 ms scroll lasts 1400 ms.
     * If either field cannot be found or set, the exception is swallowed and the stock scroller
     * stays.
     */
    private void setViewPagerScroller() {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            Scroller scroller = new Scroller(getActivity(), (Interpolator) sInterpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, duration * 7);
                }
            };
            mScroller.set(adVP, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * 请求当班工作量
     */
    private void requestChart_b() {
        // The section is shown before the response arrives, so it shows the layout's initial
        // content until the chart is drawn.
        lin_big_car.setVisibility(View.VISIBLE);
        MyOKHttp myOKHttp = MyOKHttp.getInstance(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getContext()));
        myOKHttp.requestJSONObject("overload/queryShiftWorkload", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                L.e("当班工作量" + jsonObject);
                L.e("当班工作量map" + map.toString());
                // The callback can arrive after the fragment has detached; with no activity there
                // is nothing to draw on or toast from.
                if (getActivity() == null) {
                    return;
                }
                if (jsonObject.optInt("code") == 200) {
                    try {
                        JSONObject obj = jsonObject.getJSONObject("data");
                        // isOkCnt is required, and a missing key throws into the catch, leaving
                        // the chart undrawn; checkCnt falls back to 0. The failing count is the
                        // remainder, e.g. checkCnt 10 and isOkCnt 7 give 3.
                        int isOkCnt = obj.getInt("isOkCnt");
                        int all = obj.optInt("checkCnt");
                        int isNoOkCnt = all - isOkCnt;
                        addPieChart_b(isOkCnt, isNoOkCnt, all);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (jsonObject.optInt("code") == 401) {
                    // The dialog tells the user the login has expired; its only button dismisses
                    // it and calls AppExit.
                    new android.app.AlertDialog.Builder(getActivity())
                            .setMessage("登录失效，请重新登录")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppManager.getAppManager().AppExit(getActivity());
                                }
                            }).show();
                } else {
                    // Any other code shows the server's msg text.
                    Toast.makeText(getActivity(), jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String s) {
                L.e("当班工作量失败" + s);
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "当班工作量查询失败，请联系管理员。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 当班工作量扇形图
     */
    private void addPieChart_b(int isOkCnt, int isNoOkCnt, int all) {
        piechart_b = (PieChartView) findViewById(R.id.piechart_b);
        tv_b_all = (TextView) findViewById(R.id.tv_b_all);
        d3 = (TextView) findViewById(R.id.d3);
        d4 = (TextView) findViewById(R.id.d4);
        d7 = (TextView) findViewById(R.id.d7);
        d8 = (TextView) findViewById(R.id.d8);

        tv_b_all.setText(all + "");
        d3.setText(isOkCnt + "");
        d7.setText(isNoOkCnt + "");
        DecimalFormat format = new DecimalFormat("0.0");
        if (all != 0) {
            d4.setText(format.format((float) isOkCnt / (float) all * 100) + "%");
            d8.setText(format.format((float) isNoOkCnt / (float) all * 100) + "%");
        } else {
            d4.setText("0%");
            d8.setText("0%");
        }
        //合格率
        List<SliceValue> values = new ArrayList<>();
        // The first slice is the passing count and the second the failing count, each with its own
        // colour; a slice's size is its raw count.
        SliceValue sliceValue_isOKCnt = new SliceValue(isOkCnt, Color.parseColor("#4592F2"));
        SliceValue sliceValue_isNOOKCnt = new SliceValue(isNoOkCnt, Color.parseColor("#33EBE9"));
        values.add(sliceValue_isOKCnt);
        values.add(sliceValue_isNOOKCnt);

        data_b = new PieChartData();
        data_b.setValues(values);
        data_b.setHasLabels(hasLabels);
        data_b.setHasLabelsOnlyForSelected(false);
        data_b.setHasLabelsOutside(hasLabelsOutside);
        data_b.setHasCenterCircle(hasCenterCircle);
        data_b.setSlicesSpacing(0);
        if (hasCenterText1) {
            data_b.setCenterText1("不合格");
            data_b.setCenterText1Color(Color.parseColor("#454A68"));
            data_b.setCenterText1FontSize(12);
        }

        if (hasCenterText2) {
            data_b.setCenterText2(isNoOkCnt + "");
            data_b.setCenterText2Color(Color.parseColor("#3A3E56"));
            data_b.setCenterText2FontSize(23);
        }
        piechart_b.setPieChartData(data_b);
        // Rotation is off so the ring stays fixed, and a fill ratio of 1 lets it use the whole
        // view.
        piechart_b.setChartRotationEnabled(false);
        piechart_b.setCircleFillRatio(1f);
    }

    /**
     * 呂統数据
     */
    private void requestChart_l() {
        lin_lv.setVisibility(View.VISIBLE);
        // Fills the message list, then draws the chart from the literal counts 1 passing, 2
        // failing, 3 total.
        initMsgView();
        addPieChart_l(1,2,3);
    }

    /**
     * 旅统扇形图
     */
    private void addPieChart_l(int isOkCnt, int isNoOkCnt, int all) {
        piechart_l = (PieChartView) findViewById(R.id.piechart_l);
        tv_l_all = (TextView) findViewById(R.id.tv_l_all);
        l3 = (TextView) findViewById(R.id.l3);
        l4 = (TextView) findViewById(R.id.l4);
        l7 = (TextView) findViewById(R.id.l7);
        l8 = (TextView) findViewById(R.id.l8);

        tv_l_all.setText(all + "");
        l3.setText(isOkCnt + "");
        l7.setText(isNoOkCnt + "");
        DecimalFormat format = new DecimalFormat("0.00");
        if (all != 0) {
            l4.setText(format.format((float) isOkCnt / (float) all * 100) + "%");
            l8.setText(format.format((float) isNoOkCnt / (float) all * 100) + "%");
        } else {
            l4.setText("0%");
            l8.setText("0%");
        }
        //合格率
        List<SliceValue> values = new ArrayList<>();
        SliceValue sliceValue_isOKCnt = new SliceValue(isOkCnt, Color.parseColor("#4592F2"));
        SliceValue sliceValue_isNOOKCnt = new SliceValue(isNoOkCnt, Color.parseColor("#33EBE9"));
        values.add(sliceValue_isOKCnt);
        values.add(sliceValue_isNOOKCnt);

        data_l = new PieChartData();
        data_l.setValues(values);
        data_l.setHasLabels(hasLabels);
        data_l.setHasLabelsOnlyForSelected(false);
        data_l.setHasLabelsOutside(hasLabelsOutside);
        data_l.setHasCenterCircle(hasCenterCircle);
        data_l.setSlicesSpacing(0);
        if (hasCenterText1) {
            data_l.setCenterText1("不合格");
            data_l.setCenterText1Color(Color.parseColor("#454A68"));
            data_l.setCenterText1FontSize(12);
        }

        if (hasCenterText2) {
            data_l.setCenterText2(isNoOkCnt + "");
            data_l.setCenterText2Color(Color.parseColor("#3A3E56"));
            data_l.setCenterText2FontSize(23);
        }
        piechart_l.setPieChartData(data_l);
        piechart_l.setChartRotationEnabled(false);
        piechart_l.setCircleFillRatio(1f);
    }

    /**
     * 基础
     */
    private void request_j() {
        lin_ji.setVisibility(View.VISIBLE);
        addUnderlyingSata();
    }

    /**
     * Only looks up the nine cells of the section and keeps them in fields; no values are written
     * into them here.
     */
    private void addUnderlyingSata() {
        tv_etc_all = (TextView) findViewById(R.id.tv_etc_all);
        tv_etc_zai = (TextView) findViewById(R.id.tv_etc_zai);
        tv_etc_wei = (TextView) findViewById(R.id.tv_etc_wei);

        tv_em_all = (TextView) findViewById(R.id.tv_em_all);
        tv_em_zai = (TextView) findViewById(R.id.tv_em_zai);
        tv_em_wei = (TextView) findViewById(R.id.tv_em_wei);

        tv_mtc_all = (TextView) findViewById(R.id.tv_mtc_all);
        tv_mtc_zai = (TextView) findViewById(R.id.tv_mtc_zai);
        tv_mtc_wei = (TextView) findViewById(R.id.tv_mtc_wei);
    }

    /**
     * 预约消息列表
     */
    private void initMsgView() {
        rel_look_more = (RelativeLayout) findViewById(R.id.rel_look_more);
        msgRV = (RecyclerView) findViewById(R.id.msgRV);
        // A fresh list on each call; request_m appends to it and passes it back to the adapter.
        msgEntityList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bigCarEventMsgAdapter = new BigCarEventMsgAdapter(getActivity(), msgEntityList);
        msgRV.setLayoutManager(layoutManager);
        msgRV.setAdapter(bigCarEventMsgAdapter);
        request_m();
        bigCarEventMsgAdapter.setItemClickListener(new BigCarEventMsgAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a message row only logs.
                L.e("前往详细信息");
            }
        });
    }

    /**
     * Appends three entries with identical literal text and timestamp, then refreshes the adapter
     * with the same list.
     */
    private void request_m() {
        BigCarEventMsgEntity bigCarEventMsgEntity1 = new BigCarEventMsgEntity();
        bigCarEventMsgEntity1.setContent("因降雨，接交警通知，G20青银高速潍坊东收费站双向关闭，请相关车辆绕行");
        bigCarEventMsgEntity1.setTime("2022-04-12 15:45:49");
        msgEntityList.add(bigCarEventMsgEntity1);

        BigCarEventMsgEntity bigCarEventMsgEntity2 = new BigCarEventMsgEntity();
        bigCarEventMsgEntity2.setContent("因降雨，接交警通知，G20青银高速潍坊东收费站双向关闭，请相关车辆绕行");
        bigCarEventMsgEntity2.setTime("2022-04-12 15:45:49");
        msgEntityList.add(bigCarEventMsgEntity2);

        BigCarEventMsgEntity bigCarEventMsgEntity3 = new BigCarEventMsgEntity();
        bigCarEventMsgEntity3.setContent("因降雨，接交警通知，G20青银高速潍坊东收费站双向关闭，请相关车辆绕行");
        bigCarEventMsgEntity3.setTime("2022-04-12 15:45:49");
        msgEntityList.add(bigCarEventMsgEntity3);

        bigCarEventMsgAdapter.refreshList(msgEntityList);
    }

    /**
     * 从数据库加载菜单并设置图标
     */
    private void addMenu() {
        // Reads every BigCarMenu row through DBFlow. An empty table gives size 0 and hides the
        // workload section, and nothing in the loop shows it again.
        menuList = SQLite.select().
                from(BigCarMenu.class)
                .queryList();
        if (menuList.size() == 0) {
            lin_big_car.setVisibility(View.GONE);
        }
        L.e("菜单获取" + menuList.size());
        for (int i = 0; i < menuList.size(); i++) {
            L.e("菜单名称" + menuList.get(i).getName());
            L.e("菜单id" + menuList.get(i).getId());
            L.e("父菜单id" + menuList.get(i).getParentId());
            // Icons are chosen by row id. Three ids also load their home section when the loop
            // reaches them, so those sections start loading while the menu is still being built.
            // Rows with other ids keep whatever image path they already had.
            if (menuList.get(i).getId() == 2043) {
                menuList.get(i).setImagePath(R.mipmap.heyan);
                requestChart_b();
            } else if (menuList.get(i).getId() == 2044) {
                //旅统
                menuList.get(i).setImagePath(R.mipmap.yuyue);
                requestChart_l();
            } else if (menuList.get(i).getId() == 2045) {
                //基础
                menuList.get(i).setImagePath(R.mipmap.jichu);
                request_j();
            } else if (menuList.get(i).getId() == 2046) {
                //收费运营
                menuList.get(i).setImagePath(R.mipmap.sfyy);
            } else if (menuList.get(i).getId() == 2047) {
                //疫情核验
                menuList.get(i).setImagePath(R.mipmap.yqhy);
            } else if (menuList.get(i).getId() == 2104) {
                //评价
                menuList.get(i).setImagePath(R.mipmap.pingjia);
            } else if (menuList.get(i).getId() == 2048) {
                //更多
                menuList.get(i).setImagePath(R.mipmap.gengduo);
            }
        }
        // The adapter was built over the original empty list, so the queried list is handed to it
        // here.
        menuAdapter.refreshList(menuList);
        L.e(menuList.size() + "");
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimension by name. If it were missing, the id would be 0 and
        // getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        int result = resources.getDimensionPixelSize(resourceId);
        return result;

    }

}
