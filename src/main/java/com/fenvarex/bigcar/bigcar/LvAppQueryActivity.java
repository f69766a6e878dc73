/*
 * Looks up a vehicle's appointment on the server by plate number and plate color, shows the
 * record, and uploads inspection photos for it. The plate comes from intent extras or from the
 * custom keyboard and its confirmation dialog, and checkMsgHttp sends it to the server. A found
 * record is written into the form by setData, which also replaces the photo grid's adapter with
 * the server's images. The report button checks the plate length and the required photos, then has
 * Luban compress each image, renames it by its type, and sends one multipart upload after every
 * compression has been counted. The grid click listeners and onActivityResult share takePhotoTag,
 * the report callbacks share doneInt, maxNum and uploadList, and the bundle field decides which
 * image list a report uses.
 */
package com.fenvarex.bigcar.bigcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.ChoiceGoodsActivity;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.adapter.bigCar.BigCarDetailOverImageAdapter;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonVehicleBodyColor;
import com.fenvarex.bigcar.model.BigCarCommonVehicleStructNew;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.GoodsChoice;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.CustomDatePicker;
import com.fenvarex.bigcar.utils.DateFormatUtils;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 预约信息查询页面
 */
public class LvAppQueryActivity extends MyBaseActivity implements OnDatimePickedListener, NoticeObserver.Observer {

    /**
     * initTitles hides this view. setData shows it once a query returns a record, and an empty
     * query result hides it again.
     */
    @BindView(R.id.scrollView_bg)
    ScrollView scrollViewBg;
    /**
     * initTitles fills these three by findViewById with the same ids that ButterKnife has already
     * bound to linTop, relBack and tvTitle.
     */
    private TextView tv_title;
    private RelativeLayout rel_back;
    private LinearLayout lin_top;
    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;         //车辆型号
    @BindView(R.id.ed_orderNumber)
    TextView edOrderNumber;          //货运单号
    @BindView(R.id.tv_startStationCode)
    TextView tvStartStationCode;    //入口站
    @BindView(R.id.tv_startStationName)
    TextView tvStartStationName;    //出口站
    @BindView(R.id.ed_phone)
    TextView edPhone;               //电话
    @BindView(R.id.tv_vehicleStruct)
    TextView tvVehicleStruct;       //箱货型
    @BindView(R.id.tv_vehicleBodyColor)
    TextView tvVehicleBodyColor;    //车身颜色
    @BindView(R.id.tv_vehicleBrand)
    TextView tvVehicleBrand;        //车辆品牌
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;            //车牌号
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;      //车牌颜色
    @BindView(R.id.axes_num)
    TextView axesNum;               //轴数
    @BindView(R.id.tv_goods)
    TextView tvGoods;               //货物选择
    @BindView(R.id.checkMsg)
    RelativeLayout checkMsg;        //查询信息
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.detail_tv11114)
    TextView detailTv11114;
    @BindView(R.id.tv_selected_time)
    TextView mTvSelectedTime;       //预约起始时间
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_selected_time1)
    TextView mTvSelectedTime1;      //预约结束时间
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The custom plate keyboard is the only input path for carnumbBig. The color popup sets its
     * maximum length, and its listener writes each keystroke back into the plate field.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    /**
     * This container holds the keyboard. Focusing or clicking the plate field shows it, losing
     * focus hides it, and the "next" button of the confirmation dialog hides it.
     */
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    /**
     * This grid first uses CheckLvtongImageAdapter over imageList. setData replaces that adapter
     * with BigCarDetailOverImageAdapter over imageList1, and after that the new-report slots are
     * no longer displayed.
     */
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.audit_status)
    TextView auditStatus;
    @BindView(R.id.audit_status_ttt)
    TextView auditStatusTtt;
    @BindView(R.id.audit_status_Relativ)
    RelativeLayout auditStatusRelativ;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.rel_goods)
    RelativeLayout relGoods;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    /**
     * These are the photo slots for a new report. updateImage seeds seven of them and
     * onActivityResult appends more. onActivityResult uses each slot's tag as its index, so after
     * a removal the entries that follow are retagged.
     */
    private List<CheckLvtongImage> imageList;
    private List<GoodsChoice> choiceList;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * This adapter exists only after setData has run, so code that refreshes it relies on a query
     * result having been loaded.
     */
    private BigCarDetailOverImageAdapter imageAdapter1;

    private ListPopupWindow listPopupWindow;
    /**
     * The popup rows and colorList are both split from this string, so a popup position, a
     * colorList index and the vlpc extra all count in the same order. For example, index 4 is
     * 渐变绿色. Every one of the eleven names has an entry in colorDrawable.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,未确定,绿色,红色";
    /**
     * initView fills this map from color name to plate background drawable. Callers unbox the
     * result of get, so a label that is not one of the eleven names would throw.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private String[] colorList;
    private Context context;
    /**
     * The grid click listeners write this value and onActivityResult reads it. It holds a slot tag
     * in the new-report grid, or a position in the server-image grid, and it is only meaningful
     * for the one picker round-trip that is pending.
     */
    private int takePhotoTag = 0;
    /**
     * Nothing in this activity resets either counter, so the numbering continues across every
     * photo taken while the activity is alive.
     */
    private int huoWuIndex = 0;//货物照的次数，加1
    private int zhengJuIndex = 0;//证据照的次数，加1

    /**
     * The loading dialog is created when a report starts. The delayed handler message, a
     * compression error or onDestroy closes it.
     */
    private Dialog mDialog;
    /**
     * These are the images returned by the last successful query. setData replaces this list, and
     * the modify report uploads from it.
     */
    private List<BigCarDetailOverImage> imageList1 = new ArrayList<>();
    /**
     * The compression callbacks collect the renamed files here. Each report starts with a new
     * list, and the whole list is sent in a single upload.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * This counts the compression callbacks that reached the counting step. A report starts only
     * when it equals maxNum.
     */
    private int doneInt = 0;
    private int maxNum = 0;  //上报数据 图片数量
    /**
     * These are the intent extras. A non-null value sends the report through imageList1 and
     * reportData4modify instead of imageList and reportData. When the query returns status 2,
     * checkMsgHttp builds its own local Bundle and leaves this field unchanged.
     */
    private Bundle bundle;

    /**
     * The order matters here. initView must run before initdata, because initdata indexes
     * colorList and reads colorDrawable, and initView is what fills both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_query_appoitment);
        ButterKnife.bind(this);
        context = this;
        initTitles();
        initView();
        initdata();
    }

    /**
     * When extras are present, this prefills the plate and color and queries at once. Because vlpc
     * indexes colorList, it has to lie between 0 and 10. Bundle.getInt returns 0 for a missing
     * key, which would select 蓝色.
     */
    private void initdata() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            vlpc = bundle.getInt("vlpc");
            vlp = bundle.getString("vlp");
            carnumbBig.setText(vlp);
            carCheckCarColor.setText(colorList[vlpc]);
            carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[vlpc]));
            // The color parameter sent here is the colorList index itself. The other queries send
            // Contants.getVlpInteger of the color label instead.
            checkMsgHttp(vlp, vlpc + "");
        }

    }

    private void initTitles() {

        // The details area stays hidden until a query produces a record.
        scrollViewBg.setVisibility(View.GONE);

        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        // The top spacer is given the status bar's height, so the title bar sits below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rel_back.setVisibility(View.VISIBLE);
        tv_title.setText("预约信息查询");
        checkImageRecyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This registers for notices, builds the color popup, the keyboard hooks and the color tables,
     * loads cached goods, and seeds the photo grid. onDestroy removes the observer again.
     */
    private void initView() {
        NoticeObserver.getInstance().addObserver(this);
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // ListPopupWindow takes these sizes in pixels, so the popup keeps a fixed 400 by 600 pixel
        // size on every screen density.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true); //模式化（可点击选项以外区域返回）非模式化（无法点击选项以外区域）
        listPopupWindow.setVerticalOffset(20);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Light plate backgrounds get black text and all others get white. The test
                // matches whole color names only.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // This is a substring test against one joined string. Among the listed names it
                // matches 渐变绿色, 绿色 and 黄绿双拼, which allow 8 plate characters. 蓝色 returns -1 and
                // keeps the limit at 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });

        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the system keyboard is hidden and the field gets TYPE_NULL, so only the
                // custom keyboard can edit the plate.
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });

        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String result) {
                // Each keystroke passes the whole plate string through PlateNumberUtil, so the
                // field always shows the formatted plate.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(result));
            }

            @Override
            public void onSuccess(String result) {
                L.e("result==" + result);
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(result));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时车牌", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未确定", R.drawable.plate_num_white);
        colorList = colorStr.split(",");

        // This reads the cached local record whose vlp column equals the literal "plate", and uses
        // the row with the smallest id when there are several.
        List<CheckInfoLocal> checkList = SQLite.select().from(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq("plate")).orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.id.getNameAlias())).queryList();
        if (checkList != null && checkList.size() > 0) {
            CheckInfoLocal checkInfoLocal = checkList.get(0);
            if (checkInfoLocal != null) {
                L.e("本地数据" + checkInfoLocal.getGoodsTypeName());
                // Names and ids are paired by position. For example, "A、B" with "1|2" gives two
                // choices. There must be at least as many ids as names, or the loop throws an
                // index error. Loading this list does not update tvGoods.
                String[] goodsNames = checkInfoLocal.getGoodsTypeName().split("、");
                String[] goodsIds = checkInfoLocal.getGoodsType().split("\\|");
                choiceList = new ArrayList<>();
                for (int i = 0; i < goodsNames.length; i++) {
                    GoodsChoice choice_temp = new GoodsChoice();
                    choice_temp.setGoodsId(goodsIds[i]);
                    choice_temp.setGoodsName(goodsNames[i]);
                    choiceList.add(choice_temp);
                }
            }
        }
        initTimerPicker();
        initTimerPicker1();
        imageList = new ArrayList<>();
        checkImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        checkImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        checkImageRecyclerView.setAdapter(imageAdapter);
        updateImage();

        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //拍照Tag 关联
                try {
                    // onActivityResult uses this tag as the index into imageList, so it relies on
                    // every slot's tag still matching its position.
                    takePhotoTag = imageList.get(position).getTag();
                    // The branch depends only on what StringUtils.isValidate returns for the
                    // slot's URL. One side opens the picture chooser with request 99, and the
                    // other opens PicManagementActivity with request 98.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() == 1) {    //货物
                        } else if (imageList.get(position).getFlag() == 2) {   //证据

                        }
                        // The permission request is asynchronous. The chooser is started right
                        // after the request, without waiting for the user's answer.
                        if (ActivityCompat.checkSelfPermission(LvAppQueryActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                            ActivityCompat.requestPermissions(LvAppQueryActivity.this, new String[]{Manifest.permission.CAMERA}, 200);
                            L.e("没有写权限，准备启动相机。");
                        } else {
                            L.e("有读写权限，准备启动相机。");
                        }
                        Intent intent = new Intent(LvAppQueryActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        Intent intent = new Intent(LvAppQueryActivity.this, PicManagementActivity.class);
                        List<CheckLvtongImage> temp = new ArrayList<>();
                        temp.add(imageList.get(position));
                        // PicManagementActivity receives a one-item list. When it returns an empty
                        // list under request 98, onActivityResult clears or removes this slot.
                        intent.putParcelableArrayListExtra("picList", (ArrayList<? extends Parcelable>) temp);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private String vlp;
    private int vlpc;

    /**
     * This shows the plate and color to be confirmed. "Again" clears the field and the keyboard's
     * own buffer. "Next" hides the keyboard and runs the query with the color code derived from
     * the label.
     */
    private void showDialog() {
        try {
            View rootView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(rootView).show();
            ((TextView) rootView.findViewById(R.id.car_check_inflate_chePai)).setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString().replaceAll(" ", "")));
            TextView tv = (TextView) rootView.findViewById(R.id.car_check_inflate_carColor);
            tv.setText(carCheckCarColor.getText().toString());
            // The label text must be one of the colorDrawable keys. Otherwise the unboxing throws,
            // the outer catch takes over, and the dialog stays half-filled.
            tv.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未确定").contains(carCheckCarColor.getText().toString())) {
                tv.setTextColor(Color.BLACK);
            } else {
                tv.setTextColor(Color.WHITE);
            }
            TextView again = (TextView) rootView.findViewById(R.id.car_check_inflate_again);
            TextView next = (TextView) rootView.findViewById(R.id.car_check_inflate_next);

            again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumbBig.setText("");
                    // Clearing only the EditText would leave the keyboard's own buffer set. The
                    // next keystroke would then bring back the old plate.
                    carCheckKeyboard.clearChePai();
                }
            });
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                    //查询 车辆信息 接口
                    checkMsgHttp(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The report button validates input, then starts one of the two upload flows. The color label
     * opens the popup, the plate field shows the keyboard, and checkMsg runs a query. The other
     * ids listed in the annotation have no case in the switch.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.btn_report, R.id.car_check_carColor, R.id.carnumb_big, R.id.checkMsg, R.id.ll_time, R.id.ll_time1, R.id.tv1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_report:
                // The check's result is used only after the length and image checks have passed,
                // so a bad length returns before isFull has any effect.
                boolean isFull = MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14);
                // Spaces are removed and letters are upper-cased before the length check. For
                // example, "京a 12345" becomes "京A12345", which is 7 characters long.
                String vlp_input = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
                int vlps = Contants.getVlpInteger(carCheckCarColor.getText().toString());
                // Color codes 4, 5 and 11 need exactly 8 characters, and every other code needs
                // exactly 7. For example, a 7-character plate with code 4 is rejected.
                if (vlps == 4 || vlps == 5 || vlps == 11) {
                    if (vlp_input.length() != 8) {
                        Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (vlp_input.length() != 7) {
                        Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                L.e("车牌号：" + carnumbBig.getText().toString());
                L.e("车牌颜色：" + Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                L.e("轴数：" + axesNum.getText().toString());
                L.e("预约起始时间：" + mTvSelectedTime.getText().toString());
                L.e("预约结束时间：" + mTvSelectedTime1.getText().toString());
                L.e("车辆类型：" );
                L.e("货箱类型：" );
                L.e("车辆品牌：" );
                L.e("车身颜色：" );
                L.e("入口站：" );
                L.e("出口站：" );
                //取出所有必传图片
                if (bundle != null) {
                    //修改图片
                    if (imageList1 != null && imageList1.size() > 0) {
                        // With a query result loaded, the first five entries of imageList1 count
                        // as required pictures. This reads index 0 to 4, or fewer when the list
                        // is shorter.
                        for (int i = 0; i < 5 && i < imageList1.size(); i++) {
                            if (TextUtils.isEmpty(imageList1.get(i).getPath())) {
                                Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    // The loading dialog is paired with a delayed message that closes it after 10
                    // seconds, whether or not the upload has finished.
                    if (isFull) {
                        mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                        mHandler.sendEmptyMessageDelayed(1, 10000);
                        reportData4modify();
                    }
                } else {
                    // A new report requires the first five slots, which updateImage seeds as tags
                    // 0 to 4. The sixth fixed slot and the goods slots are optional. The loop
                    // reads indexes 0 to 4 without checking the size, and relies on the seven
                    // seeded slots.
                    if (imageList != null && imageList.size() > 0) {
                        for (int i = 0; i < 5; i++) {
                            if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    if (isFull) {
                        mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                        mHandler.sendEmptyMessageDelayed(1, 10000);
                        reportData();
                    }
                }
                break;
            case R.id.car_check_carColor:
                // The popup's item listener updates the label, its text color and the keyboard's
                // length limit.
                listPopupWindow.show();
                break;
            case R.id.carnumb_big:
                // TYPE_NULL is set again on each click, so the system keyboard stays suppressed
                // while the custom one is shown.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            case R.id.checkMsg:
                //查询信息
                checkMsgHttp(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                break;
        }
    }

    /**
     * This starts ChoiceGoodsActivity with startActivity, so it does not wait for a result.
     */
    private void gotoChoiceGoods() {
        Intent intent = new Intent(this, ChoiceGoodsActivity.class);
        startActivity(intent);
    }

    /**
     * NoticeObserver calls this method. Only the CHECK_CHOICE_GOODS code is handled, and its
     * payload is taken to be a List of GoodsChoice.
     */
    @Override
    public <T> void update(int i, T t) {
        if (i == Contants.CHECK_CHOICE_GOODS) {
            choiceList = new ArrayList<>();
            // The cast is unchecked, so a list of some other type fails only later, when
            // updateGoods reads its elements.
            choiceList = (List<GoodsChoice>) t;
            updateGoods();
        }
    }

    /**
     * This joins the goods names with "、" and then drops the final separator. For example, A and B
     * build "A、B、" and show "A、B". An empty or null list leaves the text as it was, but the green
     * color is applied in every case.
     */
    private void updateGoods() {
        if (choiceList != null && choiceList.size() > 0) {
            String selectGoodsName = "";
            for (int index = 0; index < choiceList.size(); index++) {
                selectGoodsName += choiceList.get(index).getGoodsName() + "、";
            }
            selectGoodsName = selectGoodsName.substring(0, selectGoodsName.length() - 1);
            tvGoods.setText(selectGoodsName);
        }
        tvGoods.setTextColor(Color.parseColor("#FF50BF22"));
    }

    private CustomDatePicker mTimerPicker;
    private CustomDatePicker mTimerPicker1;

    /**
     * This only echoes the picked fields in a toast. They are joined without zero padding, so
     * minute 5 is shown as "5".
     */
    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Toast.makeText(this, year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second, Toast.LENGTH_SHORT).show();
    }

    /**
     * This sets the start label to the current time and builds a picker whose callback rewrites
     * that label. It passes a fixed time string and the current time string to CustomDatePicker.
     */
    private void initTimerPicker() {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);
        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", beginTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * This mirrors initTimerPicker for the end-time label, with its own picker instance, so the
     * two labels are changed independently.
     */
    private void initTimerPicker1() {
        String beginTime1 = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime1.setText(beginTime1);
        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime1.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", beginTime1);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker1.setCancelable(true);
        // 显示时和分
        mTimerPicker1.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker1.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker1.setCanShowAnim(true);
    }

    /**
     * Request 98 handles a photo deleted in PicManagementActivity. Request 99 stores a newly
     * picked photo, in imageList1 when a plate came from the extras and in imageList otherwise.
     * Both depend on takePhotoTag set by the grid click.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 98 && data != null) {
            List<Photo> temp = data.getParcelableArrayListExtra("picList");
            if (temp == null || temp.size() == 0) {
                // This guard makes takePhotoTag a valid index before the list is changed.
                if (imageList.size() >= takePhotoTag + 1) {
                    // Slots tagged 0 to 7 are kept with their path cleared. Tags 0 to 6 are the
                    // seeded slots and 7 is the first slot appended. Higher tags are removed and
                    // the slots after them are renumbered. For example, removing tag 8 from ten
                    // slots makes the former tag 9 into tag 8.
                    if (takePhotoTag > 7) {
                        imageList.remove(takePhotoTag);
                        for (int i = takePhotoTag; i < imageList.size(); i++) {
                            imageList.get(i).setTag(i);
                        }
                    } else {
                        imageList.get(takePhotoTag).setImgUrl("");
                    }
                    imageAdapter.refreshList(imageList);
                }
            }
        } else if (requestCode == 99) {
            // vlp is non-empty only when initdata read it from the extras, so this branch edits
            // the server images shown after a query.
            if (vlp != null && vlp.length() > 0) {
                //查询，修改图片
                try {
                    // Data can be null when the picker is cancelled. The resulting exception is
                    // caught and printed, and nothing changes.
                    List<Photo> temp = data.getParcelableArrayListExtra("picList");
                    if (temp != null && temp.size() > 0) {
                        String path = temp.get(0).getPath();
                        int type = imageList1.get(takePhotoTag).getType();
                        BigCarDetailOverImage img = imageList1.get(takePhotoTag);
                        // The slot's type is replaced with its grid position, and that position
                        // becomes the file-name prefix in reportData4modify.
                        img.setPath(path);
                        img.setType(takePhotoTag);
                        imageAdapter1.refreshList(imageList1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    List<Photo> temp = data.getParcelableArrayListExtra("picList");
                    if (temp != null && temp.size() > 0) {
                        String path = temp.get(0).getPath();
                        int flag = imageList.get(takePhotoTag).getFlag();
                        CheckLvtongImage img = imageList.get(takePhotoTag);
                        // Flag 0 slots only receive the path. A filled goods slot (flag 1) or
                        // evidence slot (flag 2) is renamed and followed by a new empty slot of
                        // the same flag, so the grid always offers another slot of that kind.
                        if (flag == 1 || flag == 2) {
                            img.setImgUrl(path);
                            if (flag == 1) {
                                // This is a worked case. The first goods photo goes into the
                                // seeded slot with tag 6 and names it 重要信息1. The new slot gets tag
                                // 7, its index, and type 8, which is the list size plus one.
                                huoWuIndex += 1;
                                img.setTagName("重要信息" + huoWuIndex);
                                CheckLvtongImage tempc = new CheckLvtongImage();
                                tempc.setFlag(flag);
                                tempc.setTagName("货物");
                                tempc.setImgUrl("");
                                tempc.setTag(imageList.size());
                                tempc.setType(imageList.size() + 1);
                                imageList.add(tempc);
                                imageAdapter.refreshList(imageList);
                            } else if (flag == 2) {
                                //处理证据照
                                zhengJuIndex += 1;
                                img.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));

                                CheckLvtongImage tempc = new CheckLvtongImage();
                                tempc.setTag(imageList.size());
                                tempc.setFlag(flag);
                                tempc.setTagName("证据照");
                                tempc.setImgUrl("");
                                tempc.setType(31);
                                imageList.add(tempc);
                                imageAdapter.refreshList(imageList);
                            }
                        } else {
                            img.setImgUrl(path);
                            imageAdapter.refreshList(imageList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Seeds six fixed slots with flag 0, tags 0 to 5 and types 1 to 6, then one goods slot with
     * flag 1, tag 6 and type 10. The types become the prefixes of the uploaded file names.
     */
    private void updateImage() {
        CheckLvtongImage chetou = new CheckLvtongImage();
        chetou.setFlag(0);
        chetou.setTagName("车头照");
        chetou.setTag(0);
        chetou.setType(1);
        imageList.add(chetou);

        CheckLvtongImage chewei = new CheckLvtongImage();
        chewei.setFlag(0);
        chewei.setTagName("车尾照");
        chewei.setTag(1);
        chewei.setType(2);
        imageList.add(chewei);

        CheckLvtongImage cheshen = new CheckLvtongImage();
        cheshen.setFlag(0);
        cheshen.setTagName("车身照");
        cheshen.setTag(2);
        cheshen.setType(3);
        imageList.add(cheshen);

        CheckLvtongImage jiashizheng = new CheckLvtongImage();
        jiashizheng.setFlag(0);
        jiashizheng.setTag(3);
        jiashizheng.setTagName("驾驶证");
        jiashizheng.setType(4);
        imageList.add(jiashizheng);

        CheckLvtongImage xingshizheng1 = new CheckLvtongImage();
        xingshizheng1.setFlag(0);
        xingshizheng1.setTagName("行驶证照正面");
        xingshizheng1.setTag(4);
        xingshizheng1.setType(5);
        imageList.add(xingshizheng1);

        CheckLvtongImage xingshizheng2 = new CheckLvtongImage();
        xingshizheng2.setFlag(0);
        xingshizheng2.setTagName("行驶证照反面");
        xingshizheng2.setTag(5);
        xingshizheng2.setType(6);
        imageList.add(xingshizheng2);

        CheckLvtongImage huowu = new CheckLvtongImage();
        huowu.setFlag(1);
        huowu.setTagName("货物");
        huowu.setTag(6);
        huowu.setType(10);
        imageList.add(huowu);
        imageAdapter.refreshList(imageList);
    }

    /**
     * This posts the token, org id, plate and color to the appointment lookup. The response
     * decides whether the form is filled, the user is sent to LvAppoitmentActivity, or the user is
     * logged out.
     */
    private void checkMsgHttp(final String plate, final String plateColor) {

        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> parmar = new HashMap<>();
        parmar.put("token", SPUtils.getToken(this));
        parmar.put("orgCode", SPUtils.getOrgId(this));
        parmar.put("vehiclePlate", plate);
        parmar.put("vehiclePlateColor", plateColor);
        L.e("预约" + "============================" + parmar);
        myOKHttp.requestJSONObject("appointment/customOrderInfo", parmar, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result.optInt("code") == 200) {
                    JSONArray array = result.optJSONArray("data");
                    // An empty data array counts as "no appointment" and hides any details shown
                    // before.
                    if (array.length() == 0) {
                        Toast.makeText(LvAppQueryActivity.this, "没有该车辆预约信息！", Toast.LENGTH_SHORT).show();
                        scrollViewBg.setVisibility(View.GONE);

                    } else {
                        L.e("array==" + array.optJSONObject(0).optString("checkStatus"));
                        // Only the first element of the array is considered. Status "1" fills the
                        // form and marks it approved. Status "2" opens LvAppoitmentActivity. Any
                        // other status fills the form and marks it as under review on a yellow
                        // background.
                        if (array.optJSONObject(0).optString("checkStatus").equals("1")) {//审核完成
                            setData(array.optJSONObject(0));
                            auditStatus.setText("审核通过");
                        } else if (array.optJSONObject(0).optString("checkStatus").equals("2")) {//判断，如果没有预约，跳转到生成预约页面
                            Intent intent = new Intent(LvAppQueryActivity.this, LvAppoitmentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("vlp", plate);
                            // plateColor was built from an int in every caller, so parseInt
                            // succeeds here.
                            bundle.putInt("vlpc", Integer.parseInt(plateColor));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            setData(array.optJSONObject(0));
                            auditStatus.setBackgroundResource(R.drawable.plate_num_yellow);
                            auditStatus.setText("正在审核");
                        }
                    }
                } else if (result.optInt("code") == 401) {//登录失效
                    // A 401 code shows a dialog whose button exits the application through
                    // AppManager.
                    new android.app.AlertDialog.Builder(LvAppQueryActivity.this).setMessage("登录失效，请重新登录")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppManager.getAppManager().AppExit(LvAppQueryActivity.this);
                                }
                            }).show();
                } else {
                    Toast.makeText(LvAppQueryActivity.this, result.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                L.e("预约信息失败" + errMsg);

            }
        });
    }

    /**
     * This writes one appointment record into the read-only form and rebuilds the photo grid from
     * its fileList. It also makes the details area visible.
     */
    private void setData(JSONObject optJSONObject) {

        scrollViewBg.setVisibility(View.VISIBLE);
        edPhone.setText(optJSONObject.optString("userTelePhone"));
        // org.json's optString returns "null" for a JSON null. Both that text and an empty string
        // are shown as an empty field.
        if (TextUtils.isEmpty(optJSONObject.optString("waybillNo")) || "null".equals(optJSONObject.optString("waybillNo"))) {
            edOrderNumber.setText("");
        } else {
            edOrderNumber.setText(optJSONObject.optString("waybillNo"));
        }

        if (TextUtils.isEmpty(optJSONObject.optString("vehicleGoodsName")) || "null".equals(optJSONObject.optString("vehicleGoodsName"))) {
            tvGoods.setText("");
        } else {
            tvGoods.setText(optJSONObject.optString("vehicleGoodsName"));
        }
        mTvSelectedTime.setText(optJSONObject.optString("orderStartTime"));
        mTvSelectedTime1.setText(optJSONObject.optString("orderEndTime"));
        axesNum.setText(optJSONObject.optString("axleCount"));
        // The code values are turned into display text by scanning local tables. An unknown code
        // gives an empty string.
        tvVehicleType.setText(requestVehicleType(optJSONObject.optInt("vehicleType")));
        tvVehicleStruct.setText(requestVehicleStruct(optJSONObject.optString("vehicleStruct")));
        tvVehicleBodyColor.setText(requestVehicleBodyColor(optJSONObject.optString("vehicleBodyColor")));
        tvVehicleBrand.setText(optJSONObject.optString("vehicleBrand"));
        // The entry-station label receives startStationName, and the exit-station label receives
        // endStationName.
        tvStartStationCode.setText(optJSONObject.optString("startStationName"));
        tvStartStationName.setText(optJSONObject.optString("endStationName"));

        // A new list and adapter replace the grid's adapter, so from here on clicks, request 99
        // and the modify report all work on imageList1.
        imageList1 = new ArrayList<>();
        checkImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        checkImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter1 = new BigCarDetailOverImageAdapter(this, imageList1);
        checkImageRecyclerView.setAdapter(imageAdapter1);

        JSONArray fileArray = optJSONObject.optJSONArray("fileList");
        for (int i = 0; i < fileArray.length(); i++) {
            JSONObject fileObject = fileArray.optJSONObject(i);
            BigCarDetailOverImage temp_image = new BigCarDetailOverImage();
            temp_image.setPath(fileObject.optString("filePath"));
            // Each fileType is stored both as the type and as a display name from getImageName.
            // Codes it does not know become "其他".
            L.e("avtivity" + getImageName(fileObject.optInt("fileType")));
            temp_image.setType(fileObject.optInt("fileType"));
            temp_image.setTypeName(getImageName(fileObject.optInt("fileType")));
            imageList1.add(temp_image);
        }
        imageAdapter1.refreshList(imageList1);
         // This listener only records the position. onActivityResult uses it as the index into
         // imageList1 when request 99 returns.
         imageAdapter1.setItemClickListener(new BigCarDetailOverImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //拍照Tag 关联
                try {

                    takePhotoTag = position;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Uploads every filled slot of imageList, but only after all compressions have reported back.
     * maxNum counts the slots with a non-empty path whose file exists, and doneInt counts compress
     * callbacks that get past renaming. The upload is sent only by the callback that makes the two
     * equal. A Luban error closes the loading dialog and tells the user; it and an exception while
     * renaming are never counted, so doneInt then stays below maxNum and nothing is sent.
     */
    private void reportData() {
        // Both report methods reset these shared fields. If the button is pressed again while
        // compressions are pending, the old callbacks compare against the new counts and add to
        // the new list.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        // maxNum is counted before any compression starts, so a callback that finishes early
        // cannot reach it too soon. With no existing files, maxNum stays 0, nothing is compressed
        // or sent, and only the handler message closes the dialog.
        for (int j = 0; j < imageList.size(); j++) {
            if (!TextUtils.isEmpty(imageList.get(j).getImgUrl()) && new File(imageList.get(j).getImgUrl()).exists())
                maxNum++;
        }
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (TextUtils.isEmpty(temp.getImgUrl())) {
                continue;
            }
            File file = new File(imageList.get(i).getImgUrl());
            L.e("file" + file);
            if (file != null && file.exists()) {
                // Luban compresses each file separately. The callbacks may finish in any order,
                // which is why the counters are compared instead of relying on the loop.
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file != null) {
                                    try {
                                        StringBuilder name = new StringBuilder();
                                        // The upload name is the slot type, "#" and the extension.
                                        // For example, type 1 and a compressed "abc.jpg" give
                                        // "1#.jpg".
                                        name.append(temp.getType()).append("#");
                                        if (MyApplication.keyMap != null) {
                                            Thread.sleep(100);
                                            // getName contains no separator, so split("/") yields
                                            // one part. The split on dots then takes the text
                                            // after the first dot, so "a.b.jpg" would give "b". A
                                            // name without a dot throws, and that callback is
                                            // never counted.
                                            String[] nameParts = file.getName().split("/");
                                            name.append(".").append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                            L.e("========name.toString()" + name.toString());
                                            // The new file sits in the same directory. The rename
                                            // result is ignored, and the file is queued only if
                                            // the new path exists afterwards.
                                            File newFile = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                            file.renameTo(newFile);
                                            if (newFile != null && newFile.exists()) {
                                                uploadList.add(newFile);
                                            }
                                        }
                                        // The count still rises when keyMap is null. In that case
                                        // the file was neither renamed nor queued, so the upload
                                        // can run with fewer files than maxNum.
                                        doneInt++;

                                        if (doneInt == maxNum) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("token", SPUtils.getToken(LvAppQueryActivity.this));
                                            // Under the "wasteid" key the upload sends the same
                                            // org id that the query sends as orgCode.
                                            params.put("wasteid", SPUtils.getOrgId(LvAppQueryActivity.this));
                                            params.put("vehiclePlate", carnumbBig.getText().toString().replaceAll(" ", ""));
                                            params.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                            MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", params, uploadList, new OKHttpCallBack<String>() {
                                                @Override
                                                public void onSucess(String result) {
                                                    L.e("result==" + result);
                                                    try {
                                                        // Success is detected as "200" appearing anywhere in
                                                        // the response text. This activity then closes and
                                                        // opens BigCarOnDutyActitvty.
                                                        if (!TextUtils.isEmpty(result) && result.contains("200")) {
                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                            finish();
                                                            Intent intent = new Intent(LvAppQueryActivity.this, BigCarOnDutyActitvty.class);
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errMsg) {
                                                    // On failure only the message is shown. The loading
                                                    // dialog is left for the 10-second handler message
                                                    // to close.
                                                    if (!TextUtils.isEmpty(errMsg))
                                                        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // A failed compression closes the dialog and is never counted, so
                                // doneInt stays below maxNum and no upload is sent.
                                loadDialogUtils.closeDialog(mDialog);
                                Toast.makeText(context, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();

            }
        }
    }

    /**
     * This is the same compress, rename and single-upload flow as reportData, but it runs over
     * imageList1 and uses getPath. The file-name prefix is the server fileType, or the grid
     * position for a slot replaced through request 99.
     */
    private void reportData4modify() {
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int j = 0; j < imageList1.size(); j++) {
            if (!TextUtils.isEmpty(imageList1.get(j).getPath()) && new File(imageList1.get(j).getPath()).exists())
                maxNum++;
        }
        for (int i = 0; i < imageList1.size(); i++) {
            final BigCarDetailOverImage temp = imageList1.get(i);
            if (TextUtils.isEmpty(temp.getPath())) {
                continue;
            }
            File file = new File(imageList1.get(i).getPath());
            if (file != null && file.exists()) {
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file != null) {
                                    try {
                                        StringBuilder name = new StringBuilder();
                                        // For an image loaded from the server, this prefix is the
                                        // fileType returned by the query, for example 11.
                                        name.append(temp.getType()).append("#");
                                        if (MyApplication.keyMap != null) {
                                            Thread.sleep(100);
                                            String[] nameParts = file.getName().split("/");
                                            name.append(".").append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                            L.e("========name.toString()" + name.toString());
                                            File newFile = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                            file.renameTo(newFile);
                                            if (newFile != null && newFile.exists()) {
                                                uploadList.add(newFile);
                                            }
                                        }
                                        doneInt++;

                                        if (doneInt == maxNum) {
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("token", SPUtils.getToken(LvAppQueryActivity.this));
                                            params.put("wasteid", SPUtils.getOrgId(LvAppQueryActivity.this));
                                            params.put("vehiclePlate", carnumbBig.getText().toString().replaceAll(" ", ""));
                                            params.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                            MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", params, uploadList, new OKHttpCallBack<String>() {
                                                @Override
                                                public void onSucess(String result) {
                                                    L.e("result==" + result);
                                                    try {
                                                        if (!TextUtils.isEmpty(result) && result.contains("200")) {
                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                            finish();
                                                            Intent intent = new Intent(LvAppQueryActivity.this, BigCarOnDutyActitvty.class);
                                                            startActivity(intent);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String errMsg) {
                                                    if (!TextUtils.isEmpty(errMsg))
                                                        Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                loadDialogUtils.closeDialog(mDialog);
                                Toast.makeText(context, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();

            }
        }
    }

    /**
     * This handler is created on the thread that builds the activity, which is the main thread.
     * Message 1 closes the loading dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
            }
        }
    };

    /**
     * This undoes what the activity registered. The observer added in initView is removed, a
     * pending loading dialog is dismissed, and the keyboard's speech is shut down, with any
     * exception printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NoticeObserver.getInstance().removeObserver(this);
        if (mDialog != null)
            mDialog.dismiss();
        try {
            carCheckKeyboard.shutDownSpeech();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //车身颜色
    private String requestVehicleBodyColor(String carColor) {
        // Every row of the local body-color table is scanned, and its value is compared as a
        // string. When several rows match, the last one's description is returned. No match gives
        // "".
        String vehicleBodyColorName = "";
        L.e("车身颜色");
        List<BigCarCommonVehicleBodyColor> vehicleBodyColorList = SQLite.select().from(BigCarCommonVehicleBodyColor.class).queryList();
        for (int i = 0; i < vehicleBodyColorList.size(); i++) {
            if (carColor.equals(vehicleBodyColorList.get(i).getParaValue() + "")) {
                L.e(carColor);
                L.e(vehicleBodyColorList.get(i).getParaValue() + "");
                L.e(vehicleBodyColorList.get(i).getParaDesc());
                vehicleBodyColorName = vehicleBodyColorList.get(i).getParaDesc();
            }
        }
        return vehicleBodyColorName;
    }

    //箱货型
    private String requestVehicleStruct(String carOenType) {
        // This uses the same last-match scan over the local struct table, with plain string
        // equality, so an empty code matches only a row whose value is an empty string.
        String vehicleStructName = "";
        List<BigCarCommonVehicleStructNew> vehicleStructList = SQLite.select().from(BigCarCommonVehicleStructNew.class).queryList();
        for (int i = 0; i < vehicleStructList.size(); i++) {
            if (carOenType.equals(vehicleStructList.get(i).getParaValue())) {
                L.e("箱货类型");
                L.e(carOenType);
                L.e(vehicleStructList.get(i).getParaValue());
                L.e(vehicleStructList.get(i).getParaDesc());
                vehicleStructName = vehicleStructList.get(i).getParaDesc();
            }
        }
        return vehicleStructName;
    }

    //车辆型号
    private String requestVehicleType(int vehicleType) {
        // This uses the same last-match scan over the local vehicle-type table, comparing int
        // values. setData passes optInt, so a missing field arrives as 0.
        String vehicleTypeName = "";
        List<BigCarCommonModel> vehicleTypeList = SQLite.select().from(BigCarCommonModel.class).queryList();
        for (int i = 0; i < vehicleTypeList.size(); i++) {
            if (vehicleType == vehicleTypeList.get(i).getParaValue()) {
                vehicleTypeName = vehicleTypeList.get(i).getParaDesc();
            }
        }
        return vehicleTypeName;
    }

    /**
     * This maps the server's fileType codes 11, 12, 13, 24 and 25 to display names. Any other
     * code, including 0 for a missing field, falls back to "其他".
     */
    private String getImageName(int type) {
        String typeName = "其他";
        switch (type) {
            case 11:
                typeName = "车头照";
                break;
            case 12:
                typeName = "车尾照";
                break;
            case 13:
                typeName = "行驶证";
                break;
            case 24:
                typeName = "货物照";
                break;
            case 25:
                typeName = "车侧照";
                break;
            default:
                typeName = "其他";
                break;
        }
        return typeName;
    }
}
