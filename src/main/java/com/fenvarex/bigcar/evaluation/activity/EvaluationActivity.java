/*
 * Builds a role-dependent home screen: a title bar, an entry-menu grid, a common-functions grid, a
 * banner pager, a scrolling notice line, and one statistics panel picked by the login user type.
 * Type "1" gets a headquarters pie chart, "2" a grid of station cards with a tab strip, and "3" a
 * single-station pie chart with the same tabs. onCreate reads the user type and builds everything
 * once, while onResume re-requests the badge counts each time the screen comes back. Each network
 * call goes through MyOKHttp with a callback that checks the JSON "code", parses "data" with Gson,
 * and then shows either the panel or llEmpty with a "msg" text. Menu items are identified only by
 * their subtitle strings, so the texts set in addMenu and addCommonFunctions must match the switch
 * cases in the click listeners and badge updaters.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarHomeImagePaperAdapter;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationHomeTollAdapter;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationMenuAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluationMenu;
import com.fenvarex.bigcar.evaluation.model.HomePageHandleData;
import com.fenvarex.bigcar.evaluation.model.StationModel;
import com.fenvarex.bigcar.evaluation.model.StationRespondModel;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomMarkerView;
import com.fenvarex.bigcar.evaluation.view.EvaluationPhotoDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.PieChartData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses showLoading, hindLoading, showToast and getStatusBarHeight inherited through
 * MyBaseActivity. The fields below hold the views, adapters and lists that initView wires up and
 * that the request callbacks later fill.
 */
public class EvaluationActivity extends MyBaseActivity {
    /**
     * The four tab-card labels bound in initTypeCards. Clicking a card turns its own label white
     * and resets the other three to #0368FF.
     */
    private TextView tv_title, tvRcxj, tvZbrz, tvXcjc, tvKzyw;
    /**
     * Most of these containers are bound only by the init method of the matching user type: llToll
     * by initTollStation for "3", llYunYing and llMore by initYunYing for "2", and llJituan by
     * initJiTuanView for "1". Each request callback touches only the containers that its caller's
     * path has bound.
     */
    private LinearLayout rel_back, lin_top,llKzyw, llRcxj, llZbrz, llXcjc, llToll, llJituan,llYunYing,llTotal,llCards,
            llMore,llEmpty;
    private TextView tvNone;
    /**
     * Starts as "3", but onCreate overwrites it with MyUtil.getLoginUserType before anything reads
     * it. It picks the panel in initView and, in the tab clicks, whether TYPE_STATION or
     * TYPE_MANAGEMENT data is requested.
     */
    private String userType = "3";
    //通知公告
    private TextView tvNotice,tvNoticeTime;
    private ImageView ivRcxj, ivZbrz, ivXcjc, ivKzyw;

    //菜单
    private RecyclerView menuRV;
    private EvaluationMenuAdapter menuAdapter;
    /**
     * Entry-menu items. Both initMenu and addMenu assign a new list, and the badge updaters walk
     * whichever list addMenu assigned last, matching items by subtitle.
     */
    private List<EvaluationMenu> menuList = new ArrayList<>();
    /**
     * llCommonFunctions wraps the common-functions grid and is hidden by initCommonFunctions when
     * that list is empty.
     */
    LinearLayout llNotity, llCommonFunctions;
    //收费站饼图
    private PieChart pieChartToll;
    /**
     * Shown instead of pieChartToll by setStationData when all four station counts are zero.
     */
    private ImageView piechartTollNone;
    /**
     * Count labels under the station chart. setStationData writes all four on every successful
     * station response, including the all-zero case.
     */
    private TextView stationReportFinished, stationReportUnfinished, stationAuditFinished, stationAuditUnfinished;
    private RecyclerView rvToll;
    /**
     * Rebuilt on each successful management response, together with a new three-column layout
     * manager for rvToll.
     */
    private EvaluationHomeTollAdapter tollAdapter;
    //集团饼图
    private PieChart pieChart_jt;
    private PieChartData data_jt;
    /**
     * Slice colors applied by entry index. The station chart's four entries take all four in order
     * (report finished, report unfinished, audit finished, audit unfinished), and the headquarters
     * chart's two entries take the first two.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(0, 203, 141),
            Color.rgb(1, 170, 253),
            Color.rgb(255, 154, 0),
            Color.rgb(3, 104, 255)
    };
    //集团上报统计
    private TextView jtReportFinished, jtAuditFinished;
    //收费站名称
    private TextView tvTollStation;

    /**
     * Created only by startPlay, which initAdv calls only when the activity's isAutoPlay field is
     * true. Its task never touches views directly.
     */
    private ScheduledExecutorService scheduledExecutorService;
    private ViewPager adVP;//可自动播放的ViewPager
    private LinearLayout dotLayout;//小点
    private LayoutInflater inflater;
    /**
     * Index the banner should show. It is written by the page listener on the main thread and by
     * SlideShowTask on the executor thread, and read by the handler when it calls setCurrentItem.
     */
    private int currentItem = 0;//当前页

    /**
     * Drawable resource ids of the banner pages. initAdv creates the empty list, and addAdv
     * appends to it later when the BANNER message is handled.
     */
    private List<Integer> advList;//广告的集合
    /**
     * One dot per banner page in page order, so onPageSelected can index it directly with the page
     * position.
     */
    private List<ImageView> dotViewList;//小点
    private List<ImageView> imgList;

    /**
     * Handler code that installs the slowed scroller and builds the pages before showing
     * currentItem. initAdv sends it once.
     */
    private static final int BANNER = 1;//banner速率启动

    /**
     * Handler code posted by SlideShowTask to show currentItem without rebuilding anything.
     */
    private static final int BANNER_START = 2;//banner开始启动

    /**
     * Activity-level switch for auto-play. initAdv starts the timer only when it is true; the page
     * listener's variable of the same name is a separate one.
     */
    boolean isAutoPlay = false;//检测自动轮播是否执行

    /**
     * Created while the activity is constructed on the main thread, so with no explicit Looper it
     * delivers messages there. Banner setup and every automatic page change therefore run on the
     * UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case BANNER:
                    //设置速率
                    setViewPagerScroller();
                    addAdv();
                    break;

                case BANNER_START://Banner开始启动
                    break;

                // Unknown codes return here, so only BANNER and BANNER_START reach the
                // setCurrentItem call below.
                default:
                    return;
            }
            // After BANNER this shows the page currentItem already holds, 0 at start. After
            // BANNER_START it shows the page SlideShowTask just advanced to.
            adVP.setCurrentItem(currentItem);
        }

    };

    /**
     * Executor tick for the auto-play banner. It only advances the index and posts BANNER_START,
     * leaving the actual page change to the main-thread handler.
     */
    private class SlideShowTask implements Runnable {

        @Override
        public void run() {
            synchronized (adVP) {
                // Wraps around after the last page: with three pages the index runs 0, 1, 2, 0,
                // and with the single page addAdv adds, (0 + 1) % 1 keeps it at 0. advList must
                // hold at least one entry before the first tick, since % 0 throws
                // ArithmeticException.
                currentItem = (currentItem + 1) % advList.size();
                handler.sendEmptyMessage(BANNER_START);
            }
        }

    }

    /**
     * Data type of the last tab request ("daily_log", "duty_log", "check_log" or "card_log").
     * appDailyPatrol sets it, and the llMore click passes it to the summary screen.
     */
    private String currentType = "daily_log";
    /**
     * Response shapes for appDailyPatrol. TYPE_STATION expects "data" to be one StationModel
     * object; TYPE_MANAGEMENT expects a JSON array that is read through StationRespondModel.
     */
    private static final String TYPE_STATION = "station";
    private static final String TYPE_MANAGEMENT = "management";

    private TranslateAnimation animation;

    /**
     * Request code for the camera intent. onActivityResult reacts only to this code, and only when
     * the result is OK.
     */
    private static final int PHOTO_REQUEST = 10080;

    /**
     * Path the camera writes to. takePhoto sets it before launching, and onActivityResult reads it
     * back, so a retake replaces it with the new path before the next result arrives.
     */
    private String photoUrl = "";
    private RecyclerView commonFunctionsRv;
    private EvaluationMenuAdapter commonFunctionsAdapter;
    /**
     * Common-functions items. Like menuList, it is reassigned in addCommonFunctions, and
     * homepageHandleCount and appQueryDealInfo walk the latest list by subtitle.
     */
    private List<EvaluationMenu> commonFunctions = new ArrayList<>();
    /**
     * userType has to be read before initView, because initView's switch and later the tab
     * handlers depend on it.
     */
    @Override
    protected void onCreate(@Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        userType = MyUtil.getLoginUserType(this);
        initView();
    }

    /**
     * Builds the sections in a fixed order. initMenu and initCommonFunctions create the adapters
     * before onResume's badge requests can run, and initEmpty binds llEmpty and tvNone before any
     * panel request is sent. A user type other than "1", "2" or "3" gets no statistics panel.
     */
    private void initView() {
        initTitle();
        initMenu();
        initCommonFunctions();
        initAdv();
        initEmpty();
        initNotify();
        switch (userType) {
            case "1":
                initJiTuanView();
                break;
            case "2":
                initYunYing();
                break;
            case "3":
                initTollStation();
                break;
        }
    }
    /**
     * Runs after onCreate and again whenever the screen returns to the foreground, so the badge
     * counts are fetched on first display and refreshed on each return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initHandleNum();


    }
    /**
     * Shows the back button, which finishes the activity, sets the title text, and sizes the
     * lin_top strip to the height returned by getStatusBarHeight.
     */
    private void initTitle() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (LinearLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);

        tv_title.setText("首页");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast requires lin_top's parent to be a LinearLayout; any other parent would make it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);
    }

    private void initAdv(){
        adVP = (ViewPager)findViewById(R.id.adVP);
        dotLayout = (LinearLayout)findViewById(R.id.dotLayout);

        // sendMessage only queues BANNER on the main looper, and initAdv itself runs on that
        // thread. By the time the message is handled, advList and inflater below are assigned, so
        // addAdv can use them; a direct call here would reach addAdv before they exist.
        Message message = new Message();
        message.what = BANNER;
        handler.sendMessage(message);
        advList = new ArrayList<>();

        inflater = LayoutInflater.from(this);

        // Clears any earlier dots before addAdv adds one dot per page.
        dotLayout.removeAllViews();

        if (isAutoPlay) {
            startPlay();
        }
    }

    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // First tick after 1 s, then one every 5 s (at 1, 6, 11 s and so on), all on the
        // executor's single background thread.
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 5, TimeUnit.SECONDS);
    }

    /**
     * Appends the banner resource to advList, then for each entry inflates a page view loaded by
     * Glide and an indicator dot. Each call appends, so a second call would keep the earlier
     * entries and add another.
     */
    private void addAdv(){
        advList.add(R.mipmap.adv1);

        dotViewList = new ArrayList<>();
        imgList = new ArrayList<>();

        // The adapter and page listener are set inside this loop, so they are set again on every
        // pass. The last pass leaves the pager with an adapter created after every page view was
        // added to imgList.
        for (int i = 0; i < advList.size(); i++) {

            // 循环创建dot并且添加到容器中
            ImageView imageView = (ImageView) inflater.inflate(R.layout.home_adv_item, null);

            Glide
                    .with(this)
                    .load(advList.get(i))
                    .into(imageView);
            imgList.add(imageView);

            ImageView dotView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 12;
            params.rightMargin = 12;
            // These sizes and margins are raw pixels, so each dot is 30 × 30 px with 24 px between
            // neighbours, regardless of screen density.
            params.height = 30;
            params.width = 30;

            // Dot 0 starts focused to match the initial setCurrentItem(0).
            if (i == 0) {
                dotView.setBackgroundResource(R.drawable.dot_focused);
            } else {
                dotView.setBackgroundResource(R.drawable.dot_normal);
            }
            dotLayout.addView(dotView, params);
            dotViewList.add(dotView);
            BigCarHomeImagePaperAdapter vpAdapter = new BigCarHomeImagePaperAdapter((ArrayList<ImageView>) imgList,
                    advList);

            //实例化适配器
            adVP.setAdapter(vpAdapter);
            // 设置初始化页面
            adVP.setCurrentItem(0);
            adVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // This local isAutoPlay shadows the activity field. It records whether the current
                // gesture has reached the SETTLING state.
                boolean isAutoPlay=false;
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // Copies the position into currentItem, so the auto-play task continues from the
                // page the user chose. It then focuses only the dot at that position and resets
                // all the others.
                @Override
                public void onPageSelected(int position) {
                    currentItem = position;

                    for (int i = 0; i < dotViewList.size(); i++) {
                        if (i == position) {
                            dotViewList.get(position).setBackgroundResource(R.drawable.dot_focused);
                        } else {
                            dotViewList.get(i).setBackgroundResource(R.drawable.dot_normal);
                        }
                    }
                }

                // Adds wrap-around at the banner's ends. A drag that reaches IDLE without passing
                // through SETTLING jumps from the last page to page 0, or from page 0 to the last
                // page. With four pages, such a drag on page 3 shows page 0, and on page 0 it
                // shows page 3.
                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING://手势滑动
                            isAutoPlay = false;
                            break;
                        case ViewPager.SCROLL_STATE_SETTLING://界面切换
                            isAutoPlay = true;
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:
                            // With a single page both indexes are 0, so the first branch matches
                            // and setCurrentItem(0) leaves the pager where it is.
                            if (adVP.getCurrentItem() == adVP.getAdapter().getCount() - 1 && !isAutoPlay) {
                                adVP.setCurrentItem(0);
                            } else if (adVP.getCurrentItem() == 0 && !isAutoPlay) {
                                adVP.setCurrentItem(adVP.getAdapter().getCount() - 1);
                            }
                            break;
                    }
                }
            });

        }
    }
    private void setViewPagerScroller() {
        try {
            // Reads ViewPager's private mScroller and static sInterpolator by name. If either
            // field is absent, the NoSuchFieldException is caught below and the pager keeps its
            // default scroll speed.
            @SuppressLint("DiscouragedPrivateApi") Field scrollerField = ViewPager.class.getDeclaredField("mScroller");

            scrollerField.setAccessible(true);
            @SuppressLint("DiscouragedPrivateApi") Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");

            interpolatorField.setAccessible(true);

            // get(null) works because sInterpolator is static. Reusing it keeps the pager's easing
            // curve, so only the duration changes.
            Scroller mScroller = new Scroller(this, (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // Stretches every scroll started through this scroller by a factor of 7; for
                    // example, a 200 ms scroll becomes 1400 ms.
                    super.startScroll(startX, startY, dx, dy, duration * 7);
                }
            };
            // Must be in place before pages change for the slower speed to apply, which is why the
            // BANNER handler calls it before addAdv.
            scrollerField.set(adVP, mScroller);

        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
    }


    /**
     * Binds and colors the notice views, then requests the latest task. tvNotice keeps its layout
     * text until that callback sets one.
     */
    private void initNotify(){
        tvNotice = (TextView) findViewById(R.id.tv_notice_info);
        tvNotice.setTextColor(Color.parseColor("#FF6903"));
        tvNoticeTime=(TextView)findViewById(R.id.tv_notice_time);
        tvNoticeTime.setTextColor(Color.parseColor("#FF6903"));
        llNotity = (LinearLayout)findViewById(R.id.ll_notity);

        homePageHandle();
    }

    private void startScrollingAnimation(int width) {
        // Moves from width/3 to the right of the view's place to one full width to the left. For a
        // 900 px wide view that is +300 px to −900 px, i.e. 1200 px over 15 s, about 80 px per
        // second at the linear rate.
        animation = new TranslateAnimation(width/3, -width, 0, 0);
        animation.setDuration(15000); // 设置动画的持续时间
        animation.setInterpolator(new LinearInterpolator());
        // INFINITE with RESTART jumps back to the start of the path each cycle, so the text keeps
        // scrolling until the animation is cleared, as onDestroy does.
        animation.setRepeatCount(Animation.INFINITE); // 设置动画的重复次数
        animation.setRepeatMode(Animation.RESTART); // 设置动画的重复模式

        tvNotice.startAnimation(animation);
    }

    private void initMenu() {
        menuRV = (RecyclerView) findViewById(R.id.menuRV);
        // The opeTypes given five columns are the same set for which addMenu adds the fifth "记录情况"
        // item, so each role's menu fills exactly one row. The two lists must change together.
        switch (SPUtils.getOpeType(this)) {
            case "1":
            case "2":
            case "10":
            case "5":
            case "6":
            case "56":
            case "8":
            case "9":
                menuRV.setLayoutManager(new GridLayoutManager(this, 5));
                break;
            default:
                menuRV.setLayoutManager(new GridLayoutManager(this, 4));
                break;
        }

        // This list is replaced again inside addMenu, and the adapter receives the new one through
        // refreshList.
        menuList=new ArrayList<>();
        menuAdapter = new EvaluationMenuAdapter(this, menuList);
        menuRV.setAdapter(menuAdapter);
        addMenu();

        // Dispatches on the item's subtitle, so a subtitle changed in addMenu must also be changed
        // here. An unmatched subtitle does nothing.
        menuAdapter.setItemClickListener(new EvaluationMenuAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(EvaluationMenu menu) {
                Intent intent = new Intent();
                switch (menu.getSubTile()) {
                    case "日常检查":
                        intent.setClass(EvaluationActivity.this, DailyInspectionActivity.class);
                        startActivity(intent);
                        break;
                    case "检查上报":
                        intent.setClass(EvaluationActivity.this, OnSiteInspectionActivity.class);
                        startActivity(intent);
                        break;
                    case "业务上报":
                        intent.setClass(EvaluationActivity.this, CardBusinessActivity.class);
                        startActivity(intent);
                        break;
                    case "值班日志":
                        intent.setClass(EvaluationActivity.this, TollStationDutyLogActivity.class);
                        startActivity(intent);
                        break;
                    case "记录情况":
                        // opeTypes 5, 6, 56, 8 and 9 open ShiftRecordsActivity with selected_type
                        // set to check_log. The other opeTypes that get this item (1, 2 and 10)
                        // open it without the extra.
                        if(SPUtils.getOpeType(EvaluationActivity.this).equals("5")||SPUtils.getOpeType(EvaluationActivity.this).equals("6")
                        ||SPUtils.getOpeType(EvaluationActivity.this).equals("56")||SPUtils.getOpeType(EvaluationActivity.this).equals("8")
                        ||SPUtils.getOpeType(EvaluationActivity.this).equals("9")){
                            intent.setClass(EvaluationActivity.this, ShiftRecordsActivity.class);
                            intent.putExtra("selected_type","check_log");
                            startActivity(intent);
                        }else {
                            intent.setClass(EvaluationActivity.this, ShiftRecordsActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }
    private void addMenu() {
        menuList=new ArrayList<>();

        // The order of the add calls is the order of the grid cells. The four items added
        // unconditionally here appear for every opeType.
        EvaluationMenu menu1 = new EvaluationMenu();
        menu1.setTitle("站区");
        menu1.setSubTile("日常检查");
        menu1.setImagePath( R.mipmap.el_menu_zq_rcjc);
        menuList.add(menu1);

        EvaluationMenu menu5 = new EvaluationMenu();
        menu5.setTitle("收费站");
        menu5.setSubTile("值班日志");
        menu5.setImagePath( R.mipmap.el_menu_sfz_zbrz);
        menuList.add(menu5);

        EvaluationMenu menu6 = new EvaluationMenu();
        menu6.setTitle("现场");
        menu6.setSubTile("检查上报");
        menu6.setImagePath( R.mipmap.el_menu_xc_jcsb);
        menuList.add(menu6);

        EvaluationMenu menu7 = new EvaluationMenu();
        menu7.setTitle("卡账");
        menu7.setSubTile("业务上报");
        menu7.setImagePath( R.mipmap.el_menu_cz_ywsb);
        menuList.add(menu7);
        // Same opeType set as the five-column check in initMenu, so the fifth item always has a
        // fifth column.
        switch (SPUtils.getOpeType(this)) {
            case "1":
            case "2":
            case "10":
            case "5":
            case "6":
            case "56":
            case "8":
            case "9":
                EvaluationMenu menu8 = new EvaluationMenu();
                menu8.setTitle("班次");
                menu8.setSubTile("记录情况");
                menu8.setImagePath( R.mipmap.el_menu_bc_jlqk);
                menuList.add(menu8);
                break;
        }
        // Hands the freshly built list to the adapter; menuList now refers to that same list,
        // which the badge updaters later modify in place.
        menuAdapter.refreshList(menuList);
    }

    private void initCommonFunctions() {
        llCommonFunctions = (LinearLayout)findViewById(R.id.ll_common_functions);
        commonFunctionsRv =(RecyclerView)findViewById(R.id.common_functions);
        // Four columns match the most items addCommonFunctions can add.
        commonFunctionsRv.setLayoutManager(new GridLayoutManager(this, 4));

        commonFunctions=new ArrayList<>();
        commonFunctionsAdapter = new EvaluationMenuAdapter(this, commonFunctions);
        commonFunctionsRv.setAdapter(commonFunctionsAdapter);
        addCommonFunctions();

        commonFunctionsAdapter.setItemClickListener(new EvaluationMenuAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(EvaluationMenu menu) {
                Intent intent = new Intent();
                // Subtitles here must match addCommonFunctions. "拍照工具" stays in this activity and
                // goes through takePhoto instead of opening another screen.
                switch (menu.getSubTile()) {
                    case "考评管理":
                        intent.setClass(EvaluationActivity.this, BusinessEvaluationActivity.class);
                        startActivity(intent);
                        break;
                    case "结果查询":
                        intent.setClass(EvaluationActivity.this, EvaluationResultActivity.class);
                        startActivity(intent);
                        break;
                    case "通知管理":
                        intent.setClass(EvaluationActivity.this, NotifyActivity.class);
                        startActivity(intent);
                        break;
                    case "拍照工具":
                        takePhoto();
                        break;
                }
            }
        });

        // The section is hidden only when the built list has no items.
        if(commonFunctions==null||commonFunctions.size()==0){
            llCommonFunctions.setVisibility(View.GONE);
        }
    }
    /**
     * When camera and storage permissions are held, builds a new file path under the "bigcar/质量评价"
     * sub-path, keeps it in photoUrl, and opens the camera with PHOTO_REQUEST. Otherwise it only
     * asks for permissions, and the user must tap the tool again after granting, because
     * onRequestPermissionsResult does not relaunch the camera.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void takePhoto() {
        if (PhotoUtils.checkCameraAndStoragePermissions(this)) {
            String subPath = "bigcar/质量评价";
            photoUrl = EvaluationPhotoUtils.getPicPath(subPath);
            EvaluationPhotoUtils.openCamera(this, PHOTO_REQUEST, photoUrl);
        } else {
            PhotoUtils.requestCameraAndStoragePermissions(this);
        }
    }

    private void addCommonFunctions() {
        commonFunctions=new ArrayList<>();
        EvaluationMenu menu = new EvaluationMenu();
        // This opeType set is the same one initHandleNum uses to request the 考评管理 badge count
        // through appQueryDealInfo.
        switch (SPUtils.getOpeType(this)) {
            case "2":
            case "3":
            case "23":
            case "5":
            case "6":
            case "56":
            case "8":
            case "9":
            case "89":
                menu.setTitle("业务");
                menu.setSubTile("考评管理");
                menu.setImagePath( R.mipmap.el_menu_zq_rcjc);
                commonFunctions.add(menu);
        }
        // Any non-empty opeType except "10" gets the result query. So opeType "10" ends with only
        // the task and photo items, while "3" gets all four items.
        if(SPUtils.getOpeType(this)!=null&&!SPUtils.getOpeType(this).isEmpty()&&!SPUtils.getOpeType(this).equals("10")){
            EvaluationMenu menuResult = new EvaluationMenu();
            menuResult.setTitle("考评");
            menuResult.setSubTile("结果查询");
            menuResult.setImagePath( R.mipmap.el_menu_sfz_zbrz);
            commonFunctions.add(menuResult);
        }

        // The task and photo items are added for every opeType.
        EvaluationMenu menu4 = new EvaluationMenu();
        menu4.setTitle("任务");
        menu4.setSubTile("通知管理");
        menu4.setImagePath( R.mipmap.el_menu_xc_jcsb);
        commonFunctions.add(menu4);

        EvaluationMenu takePhoto = new EvaluationMenu();
        takePhoto.setTitle("本地");
        takePhoto.setSubTile("拍照工具");
        takePhoto.setImagePath( R.mipmap.el_menu_zq_rcjc);
        commonFunctions.add(takePhoto);
        commonFunctionsAdapter.refreshList(commonFunctions);
    }
    /**
     * Binds the empty-state view and its text, which the panel callbacks switch on with a server
     * message or a default text.
     */
    private void initEmpty(){
        llEmpty = (LinearLayout)findViewById(R.id.ll_empty);
        tvNone = (TextView)findViewById(R.id.tv_none);
    }
    /**
     * Shows the total and headquarters containers, sets the fixed unit text, binds the two count
     * labels and the chart, and then requests the headquarters statistics.
     */
    private void initJiTuanView() {
        llTotal = (LinearLayout)findViewById(R.id.ll_total);
        llJituan = (LinearLayout)findViewById(R.id.ll_jituan);
        llJituan.setVisibility(View.VISIBLE);
        llTotal.setVisibility(View.VISIBLE);
        tvTollStation = (TextView)findViewById(R.id.tv_toll_station);
        tvTollStation.setText("示例单位/示例站点");
        pieChart_jt = (PieChart)findViewById(R.id.piechart_jt);
        jtReportFinished = (TextView)findViewById(R.id.jt_report_finished);
        jtAuditFinished = (TextView)findViewById(R.id.jt_audit_finished);
        appHeadquarters();
    }

    /**
     * 初始化饼图
     *
     * @param chart 当前饼图
     * @param pieEntries 当前饼图的数据
     * @param showMarker 是否展示点击展示明细框
     * @param auditRatio 中心显示的审核率
     */
    private void initPieChart(PieChart chart, ArrayList<PieEntry> pieEntries,Boolean showMarker,String auditRatio) {
        chart.setHighlightPerTapEnabled(true);
        // A hole at 70 % of the radius with a white transparent ring out to 90 % turns the pie
        // into a ring, whose centre holds the audit-ratio text.
        chart.setHoleRadius(70f);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleRadius(90f);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(90);
        chart.setDrawHoleEnabled(true);
        chart.setDrawCenterText(true);
        chart.setCenterText(generateCenterSpannableText(auditRatio));

        Description description = new Description();
        description.setText("");
        chart.getDescription().setEnabled(false);
        // Entry order decides slice color, since setColors below assigns PIE_COLORS by index.
        PieDataSet dataSet = new PieDataSet(pieEntries, "Pie Chart");
        dataSet.setSliceSpace(5f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(PIE_COLORS);
        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // Slice values are not drawn; the numbers appear in the TextViews beside each chart
        // instead.
        data.setDrawValues(false);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Animates the slices in over 1000 ms each time this method sets new data.
        chart.animateY(1000, Easing.EaseInOutCubic);

        description.setText("");
        chart.getDescription().setEnabled(false);
        // 设置图表的描述信息
        chart.setDescription(description);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // All three calls in this class pass false, so no marker view is attached here.
        if (showMarker) {
            // 创建自定义MarkerView
            CustomMarkerView marker = new CustomMarkerView(this, R.layout.custom_marker_view);
            marker.setChartView(chart);
            chart.setMarker(marker);
        }
        chart.invalidate();
    }

    private SpannableString generateCenterSpannableText(String auditRatio) {
        // For auditRatio "85%" the text is "审核率\n85%", seven characters long. The label spans 0 to
        // 3 and the rest spans 3 to 7.
        SpannableString spannableString = new SpannableString("审核率\n"+auditRatio);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, 3, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, 3, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#485374")), 0, 3, 0);
        // Index 3 is the newline, so the newline and the ratio get black text at 2.1×. A null
        // auditRatio would be shown as the word null.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 3, spannableString.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(2.1f), 3,spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Shows the tab cards and the management container, and wires llMore. rvToll gets its adapter
     * and layout manager only when a response arrives.
     */
    private void initYunYing() {
        initTypeCards();
        llYunYing = (LinearLayout)findViewById(R.id.ll_yunying);
        llYunYing.setVisibility(View.VISIBLE);
        llMore = (LinearLayout)findViewById(R.id.ll_more);
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EvaluationActivity.this, EvaluationDataSummaryActivity.class);
                // currentType holds the data type of the last tab request, so the summary screen
                // opens on the tab the user picked last.
                intent.putExtra("dataType",currentType);
                startActivity(intent);
            }
        });
        rvToll = (RecyclerView)findViewById(R.id.rv_toll);

        // The first load uses daily_log, the same type initTypeCards maps to the ll_rcxj card.
        appDailyPatrol("daily_log", TYPE_MANAGEMENT);

    }

    /**
     * Shows the tab cards and the total container and binds the station chart views. llToll itself
     * is shown only when the request below succeeds with data.
     */
    private void initTollStation() {
        initTypeCards();
        llToll = (LinearLayout)findViewById(R.id.ll_toll);
        llTotal = (LinearLayout)findViewById(R.id.ll_total);
        llTotal.setVisibility(View.VISIBLE);
        pieChartToll = (PieChart)findViewById(R.id.piechart_toll);
        piechartTollNone = (ImageView)findViewById(R.id.piechart_toll_none);
        stationReportFinished = (TextView)findViewById(R.id.station_report_finished);
        stationReportUnfinished = (TextView)findViewById(R.id.station_report_unfinished);
        stationAuditFinished = (TextView)findViewById(R.id.station_audit_finished);
        stationAuditUnfinished = (TextView)findViewById(R.id.station_audit_unfinished);

        appDailyPatrol("daily_log", TYPE_STATION);
    }

    /**
     * Binds the four tab cards. Each click styles its own card as selected, resets the other three
     * to normal, and requests its data type: ll_rcxj daily_log, ll_zbrz duty_log, ll_xcjc
     * check_log, ll_kzyw card_log.
     */
    private void initTypeCards() {
        llCards = (LinearLayout)findViewById(R.id.ll_cards);
        llCards.setVisibility(View.VISIBLE);
        llRcxj = (LinearLayout)findViewById(R.id.ll_rcxj);
        tvRcxj = (TextView)findViewById(R.id.tv_rcxj);
        ivRcxj = (ImageView)findViewById(R.id.iv_rcxj);
        llZbrz = (LinearLayout)findViewById(R.id.ll_zbrz);
        tvZbrz = (TextView)findViewById(R.id.tv_zbrz);
        ivZbrz = (ImageView)findViewById(R.id.iv_zbrz);
        llXcjc = (LinearLayout)findViewById(R.id.ll_xcjc);
        tvXcjc = (TextView)findViewById(R.id.tv_xcjc);
        ivXcjc = (ImageView)findViewById(R.id.iv_xcjc);
        llKzyw = (LinearLayout) findViewById(R.id.ll_kzyw);
        tvKzyw = (TextView)findViewById(R.id.tv_kzyw);
        ivKzyw = (ImageView) findViewById(R.id.iv_kzyw);
        llRcxj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRcxj.setBackgroundResource(R.drawable.evaluation_data_btn_selected);
                tvRcxj.setTextColor(Color.WHITE);
                ivRcxj.setImageResource(R.mipmap.el_rcxj_selected);

                llZbrz.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvZbrz.setTextColor(Color.parseColor("#0368FF"));
                ivZbrz.setImageResource(R.mipmap.el_zbrz);
                llXcjc.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvXcjc.setTextColor(Color.parseColor("#0368FF"));
                ivXcjc.setImageResource(R.mipmap.el_xcjc);
                llKzyw.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvKzyw.setTextColor(Color.parseColor("#0368FF"));
                ivKzyw.setImageResource(R.mipmap.el_kzyw);
                // userType "3" asks for a single station object. Any other user type that reaches
                // these tabs, which in initView is "2", asks for the management list.
                if ("3".equals(userType)) {
                    appDailyPatrol("daily_log", TYPE_STATION);
                } else {
                    appDailyPatrol("daily_log", TYPE_MANAGEMENT);
                }
            }
        });
        llZbrz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRcxj.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvRcxj.setTextColor(Color.parseColor("#0368FF"));
                ivRcxj.setImageResource(R.mipmap.el_rcxj);

                llZbrz.setBackgroundResource(R.drawable.evaluation_data_btn_selected);
                tvZbrz.setTextColor(Color.WHITE);
                ivZbrz.setImageResource(R.mipmap.el_zbrz_selected);
                llXcjc.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvXcjc.setTextColor(Color.parseColor("#0368FF"));
                ivXcjc.setImageResource(R.mipmap.el_xcjc);
                llKzyw.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvKzyw.setTextColor(Color.parseColor("#0368FF"));
                ivKzyw.setImageResource(R.mipmap.el_kzyw);
                if ("3".equals(userType)) {
                    appDailyPatrol("duty_log", TYPE_STATION);
                } else {
                    appDailyPatrol("duty_log", TYPE_MANAGEMENT);
                }
            }
        });
        llXcjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRcxj.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvRcxj.setTextColor(Color.parseColor("#0368FF"));
                ivRcxj.setImageResource(R.mipmap.el_rcxj);
                llZbrz.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvZbrz.setTextColor(Color.parseColor("#0368FF"));
                ivZbrz.setImageResource(R.mipmap.el_zbrz);

                llXcjc.setBackgroundResource(R.drawable.evaluation_data_btn_selected);
                tvXcjc.setTextColor(Color.WHITE);
                ivXcjc.setImageResource(R.mipmap.el_xcjc_selected);
                llKzyw.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvKzyw.setTextColor(Color.parseColor("#0368FF"));
                ivKzyw.setImageResource(R.mipmap.el_kzyw);
                if ("3".equals(userType)) {
                    appDailyPatrol("check_log", TYPE_STATION);
                } else {
                    appDailyPatrol("check_log", TYPE_MANAGEMENT);
                }
            }
        });
        llKzyw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRcxj.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvRcxj.setTextColor(Color.parseColor("#0368FF"));
                ivRcxj.setImageResource(R.mipmap.el_rcxj);
                llZbrz.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvZbrz.setTextColor(Color.parseColor("#0368FF"));
                ivZbrz.setImageResource(R.mipmap.el_zbrz);
                llXcjc.setBackgroundResource(R.drawable.evaluation_data_btn_normal);
                tvXcjc.setTextColor(Color.parseColor("#0368FF"));
                ivXcjc.setImageResource(R.mipmap.el_xcjc);
                llKzyw.setBackgroundResource(R.drawable.evaluation_data_btn_selected);
                tvKzyw.setTextColor(Color.WHITE);
                ivKzyw.setImageResource(R.mipmap.el_kzyw_selected);
                if ("3".equals(userType)) {
                    appDailyPatrol("card_log", TYPE_STATION);
                } else {
                    appDailyPatrol("card_log", TYPE_MANAGEMENT);
                }
            }
        });
    }

    private void appDailyPatrol(String dateType, String type) {
        // Set before the request is made, so llMore follows the tab the user clicked last even if
        // that request fails.
        currentType = dateType;
        showLoading();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // opeType is the only parameter; which statistics come back is decided by the endpoint
        // chosen below.
        params.put("opeType", SPUtils.getOpeType(this));

        String url = "";
        // Each data type has its own endpoint; both response shapes share them, and type decides
        // how the reply is parsed.
        switch (dateType) {
            case "daily_log":
                url = "evaluation_service/homePage/appDailyPatrol";
                break;
            case "duty_log":
                url = "evaluation_service/homePage/appDutyLog";
                break;
            case "check_log":
                url = "evaluation_service/homePage/appSceneCheck";
                break;
            case "card_log":
                url = "evaluation_service/homePage/appCardAccount";
                break;
            default:
                showToast("未知类型");
        }
        // An unknown type leaves url empty and returns without sending a request.
        if (url.isEmpty()) {
            return;
        }
        okHttp.getStringEvaluation(this, url, params, new OKHttpCallBack<JSONObject>() {

            @Override
            public void onSucess(JSONObject data) {
                // The loading indicator is hidden first, whatever the response holds.
                hindLoading();
                if (data != null) {
                    try {
                        if (data.getInt("code") == 200) {
                            if (type.equals(TYPE_STATION)) {
                                // Station path: "data" holds one object, whose JSON text Gson
                                // turns into a StationModel. An empty string shows llEmpty with
                                // the default text instead.
                                if (data.getString("data") != null && !data.getString("data").isEmpty()) {
                                    Gson gson = new Gson();
                                    Type typeCommon = new TypeToken<StationModel>() {
                                    }.getType();
                                    StationModel stationModel = gson.fromJson(data.getString("data"), typeCommon);
                                    llEmpty.setVisibility(View.GONE);
                                    llToll.setVisibility(View.VISIBLE);
                                    setStationData(stationModel);
                                } else {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    llToll.setVisibility(View.GONE);
                                    tvNone.setText("未获取到数据");
                                }
                            } else {
                                // Management path: "data" must be a non-empty JSON array. If it is
                                // missing or not an array, getString or getJSONArray throws
                                // JSONException, which the catch below only prints, leaving the
                                // panels as they were.
                                if (data.getString("data") != null && !data.getString("data").isEmpty()&&data.getJSONArray("data")!=null&&data.getJSONArray("data").length()!=0) {
                                    Gson gson = new Gson();
                                    Type typeCommon = new TypeToken<StationRespondModel>() {
                                    }.getType();
                                    // Parses the whole response rather than just "data", because
                                    // StationRespondModel wraps the list that getData returns.
                                    StationRespondModel stationModel = gson.fromJson(data.toString(), typeCommon);
                                    llEmpty.setVisibility(View.GONE);
                                    llYunYing.setVisibility(View.VISIBLE);
                                    // More than three stations shows the first three plus llMore.
                                    // For example, five results show three cards and the more
                                    // button, while three results show all three and hide the
                                    // button.
                                    if (stationModel.getData().size()>3) {
                                        llMore.setVisibility(View.VISIBLE);
                                        List<StationModel> listData = new ArrayList<>();
                                        listData.add(stationModel.getData().get(0));
                                        listData.add(stationModel.getData().get(1));
                                        listData.add(stationModel.getData().get(2));
                                        tollAdapter = new EvaluationHomeTollAdapter(EvaluationActivity.this, listData);
                                        rvToll.setLayoutManager(new GridLayoutManager(EvaluationActivity.this, 3));

                                        rvToll.setAdapter(tollAdapter);
                                    } else {
                                        llMore.setVisibility(View.GONE);
                                        tollAdapter = new EvaluationHomeTollAdapter(EvaluationActivity.this, stationModel.getData());
                                        rvToll.setLayoutManager(new GridLayoutManager(EvaluationActivity.this, 3));
                                        rvToll.setAdapter(tollAdapter);
                                    }
                                } else {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    llYunYing.setVisibility(View.GONE);
                                    tvNone.setText("未获取到数据");
                                }

                            }
                        } else {
                            // A non-200 code shows llEmpty with the server's msg, or the default
                            // text when msg is empty, and hides the panel for the requested type.
                            if (type.equals(TYPE_STATION)) {
                                llEmpty.setVisibility(View.VISIBLE);
                                llToll.setVisibility(View.GONE);
                                if (data.getString("msg") != null && !data.getString("msg").isEmpty()) {
                                    tvNone.setText(data.getString("msg"));
                                } else {
                                    tvNone.setText("未获取到数据");
                                }
                            } else {
                                llEmpty.setVisibility(View.VISIBLE);
                                llYunYing.setVisibility(View.GONE);
                                if (data.getString("msg") != null && !data.getString("msg").isEmpty()) {
                                    tvNone.setText(data.getString("msg"));
                                } else {
                                    tvNone.setText("未获取到数据");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed reply only prints the stack trace; the loading indicator is
                        // already hidden and the views stay as they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                // On failure, shows the same empty state as a non-200 code, with the failure
                // reason or a default text when the reason is null or empty.
                hindLoading();
                if (type.equals(TYPE_STATION)) {
                    llEmpty.setVisibility(View.VISIBLE);
                    llToll.setVisibility(View.GONE);
                    if (reason != null && !reason.isEmpty()) {
                        tvNone.setText(reason);
                    } else {
                        tvNone.setText("获取数据失败");
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    llYunYing.setVisibility(View.GONE);
                    if (reason != null && !reason.isEmpty()) {
                        tvNone.setText(reason);
                    } else {
                        tvNone.setText("获取数据失败");
                    }
                }

            }
        });
    }

    /**
     * Feeds the four counts to the chart in PIE_COLORS order and writes them to the four labels.
     */
    private void setStationData(StationModel model) {
        final ArrayList<PieEntry> pieEntries = new ArrayList<>();
        pieEntries.add(new PieEntry(model.getReportFinished(), ""));
        pieEntries.add(new PieEntry(model.getReportUnfinished(), ""));
        pieEntries.add(new PieEntry(model.getAuditFinished(), ""));
        pieEntries.add(new PieEntry(model.getAuditUnfinished(), ""));
        // With all four counts at zero the placeholder image replaces the chart. For counts 3, 1,
        // 2 and 2 the chart draws four slices of 3/8, 1/8, 2/8 and 2/8.
        if (model.getReportFinished() == 0 && model.getReportUnfinished() == 0 && model.getAuditFinished() == 0 && model.getAuditUnfinished() == 0) {
            pieChartToll.setVisibility(View.GONE);
            piechartTollNone.setVisibility(View.VISIBLE);
        } else {
            pieChartToll.setVisibility(View.VISIBLE);
            piechartTollNone.setVisibility(View.GONE);
            initPieChart(pieChartToll, pieEntries,false,model.getAuditRatio());
        }
        // The labels are filled in both cases, so the placeholder case still shows four zeros.
        stationReportFinished.setText(""+model.getReportFinished());
        stationReportUnfinished.setText(""+model.getReportUnfinished());
        stationAuditFinished.setText(""+model.getAuditFinished());
        stationAuditUnfinished.setText(""+model.getAuditUnfinished());
    }

    /**
     * Requests the headquarters totals with no parameters, then shows the two-slice chart and its
     * two count labels, or the empty view.
     */
    private void appHeadquarters() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        okHttp.getStringEvaluation(this, "evaluation_service/homePage/appHeadquarters", null, new OKHttpCallBack<JSONObject>() {

            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        if (data.getInt("code") == 200) {
                            if (data.getString("data") != null && !data.getString("data").isEmpty()) {
                                Gson gson = new Gson();
                                Type typeCommon = new TypeToken<StationModel>() {
                                }.getType();
                                StationModel stationModel = gson.fromJson(data.getString("data"), typeCommon);
                                llEmpty.setVisibility(View.GONE);
                                llJituan.setVisibility(View.VISIBLE);
                                // Two slices only, report finished and audit finished, which take
                                // the first two PIE_COLORS.
                                final ArrayList<PieEntry> pieEntries = new ArrayList<>();
                                pieEntries.add(new PieEntry(stationModel.getReportFinished(), ""));
                                pieEntries.add(new PieEntry(stationModel.getAuditFinished(), ""));
                                if (stationModel.getReportFinished()==0&&stationModel.getAuditFinished()==0){
                                    pieChart_jt.setVisibility(View.VISIBLE);
                                    initPieChart(pieChart_jt,pieEntries,false,stationModel.getAuditRatio());
                                } else {
                                    pieChart_jt.setVisibility(View.VISIBLE);
                                    initPieChart(pieChart_jt,pieEntries,false,stationModel.getAuditRatio());
                                }

                                jtReportFinished.setText(stationModel.getReportFinished()+"");
                                jtAuditFinished.setText(stationModel.getAuditFinished()+"");
                            } else {
                                llEmpty.setVisibility(View.VISIBLE);
                                llJituan.setVisibility(View.GONE);
                                if (data.getString("msg") != null && !data.getString("msg").isEmpty()) {
                                    tvNone.setText(data.getString("msg"));
                                } else {
                                    tvNone.setText("未获取到数据");
                                }
                            }
                        } else {
                            // A non-200 code only changes tvNone's text; llEmpty and llJituan keep
                            // their current visibility.
                            if (data.getString("msg") != null && !data.getString("msg").isEmpty()) {
                                tvNone.setText(data.getString("msg"));
                            } else {
                                tvNone.setText("未获取到数据");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                // A failure only hides the loading indicator, leaving the panel and the empty view
                // unchanged.
                hindLoading();

            }
        });
    }
    /**
     * Requests the latest task for the notice line. It fills tvNotice with a label, title and
     * start time, makes it open that task, and starts the scroll once the view has a width.
     */
    private void homePageHandle() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        okHttp.getStringEvaluation(this, "evaluation_service/informTask/homepageHandle", null, new OKHttpCallBack<JSONObject>() {

            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        if (data.getInt("code") == 200) {
                            // isNull rejects a missing or JSON-null "data" before getString runs,
                            // and "{}" is treated as having no task. All three cases show 暂无公告.
                            if (!data.isNull("data") && data.getString("data") != null && !data.getString("data").isEmpty()&&!"{}".equals(data.getString("data"))) {
                                Gson gson = new Gson();
                                Type typeCommon = new TypeToken<HomePageHandleData>() {
                                }.getType();
                                HomePageHandleData homePageHandleData = gson.fromJson(data.getString("data"), typeCommon);
                                String typeString = "";
                                // The type is turned into a string so it can be matched against
                                // "1" to "3". For example, type 2 is shown as 督导任务(紧急), and any
                                // other value falls to 其他类型.
                                switch (homePageHandleData.getType()+"") {
                                    case "1":
                                        typeString = "一般任务";
                                        break;
                                    case "2":
                                        typeString = "督导任务(紧急)";
                                        break;
                                    case "3":
                                        typeString = "督导任务(普通)";
                                        break;
                                    default:
                                        typeString = "其他类型";
                                        break;
                                }
                                // The final text is the label, a full-width colon, the title, two
                                // spaces and the start time.
                                String show = typeString+"："+homePageHandleData.getTitle()+"  "+homePageHandleData.getStartTime();
                                // The click opens this task in NotifyDetailsActivity as a received
                                // item. tvNotice has no click listener until a task has been
                                // loaded.
                                tvNotice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(EvaluationActivity.this,NotifyDetailsActivity.class);
                                        intent.putExtra("id",homePageHandleData.getId()+"");
                                        intent.putExtra("type","receive");
                                        intent.putExtra("pageKey","info");
                                        startActivity(intent);
                                    }
                                });
                                tvNotice.setText(show);
                                // 获取textView的宽度值
                                tvNotice.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs after layout, so getWidth returns the measured
                                        // width. Called right after setText, the width could still
                                        // be 0, and the animation would then run from 0 to 0
                                        // without moving.
                                        int width = tvNotice.getWidth();
                                        startScrollingAnimation(width);
                                    }
                                });
                            } else {
                                tvNotice.setText("暂无公告");
                            }
                        } else {
                            // A non-200 code shows the server's msg, or a default text, in place
                            // of the notice.
                            if (data.getString("msg") != null && !data.getString("msg").isEmpty()) {
                                tvNotice.setText(data.getString("msg"));
                            } else {
                                tvNotice.setText("未获取到公告数据");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                hindLoading();

            }
        });
    }
    /**
     * Fires independent badge requests; each one updates only its own item, so they may complete
     * in any order. The four menu counts are fetched only for opeType "3" or "23", while the
     * notice count is fetched for every opeType.
     */
    private void initHandleNum() {
        if (SPUtils.getOpeType(this).equals("3") || SPUtils.getOpeType(this).equals("23")) {
            homePageDailyPatrol();
            homePageDutyLog();
            homePageSceneCheck();
            homePageCardAccount();
        }
        homepageHandleCount();
        // Same opeType set that gets the 考评管理 item in addCommonFunctions, so appQueryDealInfo runs
        // only when that item exists.
        switch (SPUtils.getOpeType(this)) {
            case "2":
            case "3":
            case "23":
            case "5":
            case "6":
            case "56":
            case "8":
            case "9":
            case "89":
                appQueryDealInfo();
                break;
        }

    }

    /**
     * Fetches the 日常检查 count and writes it to that menu item's badge.
     */
    private void homePageDailyPatrol() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("opeType", SPUtils.getOpeType(this) + "");
        okHttp.getStringEvaluation(this, "evaluation_service/dailyPatrol/homepageDailyPatrol", params, new OKHttpCallBack<JSONObject>() {
            // Failures are ignored, so the badge keeps its previous number.
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        // A numeric non-zero "data" sets the badge, and a 0 or an empty string
                        // resets it to 0. A non-numeric value makes getInt throw, which the catch
                        // only prints, so the badge keeps its previous number.
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            // Only the item whose subtitle is 日常检查 changes; for a "data" of 5 its
                            // badge becomes 5.
                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "日常检查":
                                        menu.setDotNum(result.getInt("data"));
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "日常检查":
                                        menu.setDotNum(0);
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as homePageDailyPatrol, but it uses the duty-log count endpoint and updates the
     * 值班日志 item.
     */
    private void homePageDutyLog() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("opeType", SPUtils.getOpeType(this) + "");
        okHttp.getStringEvaluation(this, "evaluation_service/dutyLog/homepageDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "值班日志":
                                        menu.setDotNum(result.getInt("data"));
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "值班日志":
                                        menu.setDotNum(0);
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as homePageDailyPatrol, but it uses the scene-check count endpoint and updates the
     * 检查上报 item.
     */
    private void homePageSceneCheck() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("opeType", SPUtils.getOpeType(this) + "");
        okHttp.getStringEvaluation(this, "evaluation_service/sceneCheck/homepageSceneCheck", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "检查上报":
                                        menu.setDotNum(result.getInt("data"));
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "检查上报":
                                        menu.setDotNum(0);
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as homePageDailyPatrol, but it uses the card-account count endpoint and updates
     * the 业务上报 item.
     */
    private void homePageCardAccount() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("opeType", SPUtils.getOpeType(this) + "");
        okHttp.getStringEvaluation(this, "evaluation_service/cardAccount/homepageCardAccount", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "业务上报":
                                        menu.setDotNum(result.getInt("data"));
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < menuList.size(); i++) {
                                EvaluationMenu menu = menuList.get(i);
                                switch (menu.getSubTile()) {
                                    case "业务上报":
                                        menu.setDotNum(0);
                                        menuList.set(i, menu);
                                        menuAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Same flow for the 通知管理 item. It walks commonFunctions, so commonFunctionsAdapter is the
     * adapter notified.
     */
    private void homepageHandleCount() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("opeType", SPUtils.getOpeType(this) + "");
        okHttp.getStringEvaluation(this, "evaluation_service/informTask/homepageHandleCount", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            for (int i = 0; i < commonFunctions.size(); i++) {
                                EvaluationMenu menu = commonFunctions.get(i);
                                switch (menu.getSubTile()) {
                                    case "通知管理":
                                        menu.setDotNum(result.getInt("data"));
                                        commonFunctions.set(i, menu);
                                        commonFunctionsAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < commonFunctions.size(); i++) {
                                EvaluationMenu menu = commonFunctions.get(i);
                                switch (menu.getSubTile()) {
                                    case "通知管理":
                                        menu.setDotNum(0);
                                        commonFunctions.set(i, menu);
                                        commonFunctionsAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes an empty map to requestWithJsonEvaluation rather than getStringEvaluation. It then
     * sets the 考评管理 badge from a non-zero numeric "data", or resets it to 0, like the other badge
     * updaters.
     */
    private void appQueryDealInfo() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        HashMap params = new HashMap();
        okHttp.requestWithJsonEvaluation(this, "evaluation_service/app_query_deal_info", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null && result.getInt("code") == 200) {
                        if (result.getString("data") != null && !result.getString("data").isEmpty() && result.getInt("data") != 0) {

                            for (int i = 0; i < commonFunctions.size(); i++) {
                                EvaluationMenu menu = commonFunctions.get(i);
                                switch (menu.getSubTile()) {
                                    case "考评管理":
                                        menu.setDotNum(result.getInt("data"));
                                        commonFunctions.set(i, menu);
                                        commonFunctionsAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        } else {
                            for (int i = 0; i < commonFunctions.size(); i++) {
                                EvaluationMenu menu = commonFunctions.get(i);
                                switch (menu.getSubTile()) {
                                    case "考评管理":
                                        menu.setDotNum(0);
                                        commonFunctions.set(i, menu);
                                        commonFunctionsAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sets fixed badge numbers without any request: 0, 25, 4 and 99 on the four menu items, and
     * 150 and 40 on 考评管理 and 通知管理. Each adapter is notified once after its loop, and items with
     * other subtitles keep their counts.
     */
    private void getHandleNum() {
        //菜单
        for (int i = 0; i < menuList.size(); i++) {
            EvaluationMenu menu = menuList.get(i);
            switch (menu.getSubTile()) {
                case "日常检查":
                    menu.setDotNum(0);
                    menuList.set(i, menu);
                    break;
                case "值班日志":
                    menu.setDotNum(25);
                    menuList.set(i, menu);
                    break;
                case "检查上报":
                    menu.setDotNum(4);
                    menuList.set(i, menu);
                    break;
                case "业务上报":
                    menu.setDotNum(99);
                    menuList.set(i, menu);
                    break;
            }
        }
        menuAdapter.notifyDataSetChanged();
        for (int i = 0; i < commonFunctions.size(); i++) {
            EvaluationMenu menu = commonFunctions.get(i);
            switch (menu.getSubTile()) {
                case "考评管理":
                    menu.setDotNum(150);
                    commonFunctions.set(i, menu);
                    break;
                case "通知管理":
                    menu.setDotNum(40);
                    commonFunctions.set(i, menu);
                    break;
            }
        }
        commonFunctionsAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued BANNER or BANNER_START message, so the handler no longer moves the
        // pager once the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Stops the infinite notice scroll started by startScrollingAnimation.
        if (tvNotice != null) {
            // 停止动画
            tvNotice.clearAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, returns without reading
        // photoUrl.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_REQUEST) {
            // photoUrl still holds the path takePhoto passed to the camera, and
            // addEvaluationWaterMark builds the bitmap for the dialog from that path.
            Bitmap bitmap = EvaluationPhotoUtils.addEvaluationWaterMark(this, photoUrl);

            EvaluationPhotoDialog dialog = new EvaluationPhotoDialog(this, R.style.BottomSheetDialog, bitmap, this, photoUrl,
                    new EvaluationPhotoDialog.onRetakeClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onRetake() {
                            // A retake goes through takePhoto again, which rechecks permissions
                            // and stores a new path in photoUrl before the next result arrives.
                            takePhoto();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reacts only to PhotoUtils.MY_PERMISSIONS_REQUEST_CODE, and checks only the first entry
        // of grantResults. Empty results or a denied first permission show a toast, while a grant
        // does nothing, so the user must tap the photo tool again.
        if ((requestCode == PhotoUtils.MY_PERMISSIONS_REQUEST_CODE ) && (grantResults.length <= 0 || (grantResults[0] != PackageManager.PERMISSION_GRANTED))) {
            showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
        }
    }
}
