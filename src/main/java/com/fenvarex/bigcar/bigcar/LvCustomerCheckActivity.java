/*
 * Lets the operator pick a plate colour and type a plate number on a custom keyboard, then asks
 * the server for that vehicle's customer record and shows it. The chosen colour sets the plate
 * background, the text colour and the keyboard's maximum length. The formatted number lives in
 * carnumb_big and is read back, stripped of spaces and upper-cased, when a query is sent. A query
 * can be sent from the checkMsg button or from the confirm dialog shown when keyboard input
 * completes. checkMsgHttp posts token, org code, plate and colour code, and on code 200 or 205
 * passes the first record to setData. setData turns codes into text using local DBFlow tables and
 * fixed mappings, and refreshes a three-column image grid whose items open
 * BigCarPicManagementActivity.
 */
package com.fenvarex.bigcar.bigcar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarDetailOverImageAdapter;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonVehicleBodyColor;
import com.fenvarex.bigcar.model.BigCarCommonVehicleStructNew;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 输入车牌 查询客户信息
 */
public class LvCustomerCheckActivity extends MyBaseActivity {
    /**
     * ButterKnife fills these views in onCreate, so they stay null until ButterKnife.bind has run.
     */
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_wasteId)
    TextView tvWasteId;
    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tv_vehicleStruct)
    TextView tvVehicleStruct;
    @BindView(R.id.tv_userType)
    TextView tvUserType;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userTelePhone)
    TextView tvUserTelePhone;
    @BindView(R.id.tv_userAddr)
    TextView tvUserAddr;

    @BindView(R.id.tv_startStationName)
    TextView tvStartStationName;
    @BindView(R.id.tv_endStationName)
    TextView tvEndStationName;
    @BindView(R.id.tv_vehicleGoods)
    TextView tvVehicleGoods;
    @BindView(R.id.tv_insertOperType)
    TextView tvInsertOperType;
    @BindView(R.id.tv_insertStationName)
    TextView tvInsertStationName;
    @BindView(R.id.tv_insertOpername)
    TextView tvInsertOpername;
    @BindView(R.id.tv_inserttime)
    TextView tvInserttime;
    @BindView(R.id.tv_checkStatus)
    TextView tvCheckStatus;
    @BindView(R.id.tv_checkOrgName)
    TextView tvCheckOrgName;
    @BindView(R.id.tv_checkOper)
    TextView tvCheckOper;
    @BindView(R.id.tv_checkTime)
    TextView tvCheckTime;
    @BindView(R.id.scro_msg)
    ScrollView scroMsg;
    @BindView(R.id.recycleImage)
    RecyclerView recycleImage;
    Map<String, Integer> mapCarType;
    Map<String, String> mapReport;
    private TextView car_check_carColor;
    private TextView carnumb_big;
    private KeyBoardInput car_check_keyboard;
    private RelativeLayout checkMsg;  //验证车牌
    private LinearLayout keyboo;  //键盘
    private ListPopupWindow listPopupWindow;
    private String vlp;  //车牌号
    private String vlpc;  //车牌颜色代码
    /**
     * The popup lists names in this order, and a clicked position indexes colorList, which is
     * split from this same string, so the two always line up.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    private String[] colorList;
    /**
     * Every name in colorStr has an entry here, so a lookup by a chosen name finds a drawable;
     * 临时牌照 and 未确定 reuse the white plate.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private BigCarDetailOverImageAdapter imageAdapter;
    private List<BigCarDetailOverImage> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initTitles, because initTitles hides the bound scroMsg
        // and would fail on a null field otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_customer_check);
        ButterKnife.bind(this);
        initTitles();
        initView();
    }

    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;

    /**
     * The lin_top bar's height is set to the status bar height, so the title content starts below
     * it; the back area just finishes the activity.
     */
    private void initTitles() {
        lin_top = findViewById(R.id.lin_top);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);
        rel_back = findViewById(R.id.rel_back);
        tv_title = findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);
        tv_title.setText("客户信息查询");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The result panel stays hidden until a query returns at least one record.
        scroMsg.setVisibility(View.GONE);
    }

    private void initView() {
        car_check_carColor = findViewById(R.id.car_check_carColor);
        carnumb_big = findViewById(R.id.carnumb_big);
        checkMsg = findViewById(R.id.checkMsg);
        keyboo = findViewById(R.id.keyboo);
        car_check_keyboard = findViewById(R.id.car_check_keyboard);
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时牌照", R.drawable.plate_num_white);
        colorDrawable.put("未确定", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorList = colorStr.split(",");
        listPopupWindow = new ListPopupWindow(this);
        // The adapter gets its own split of colorStr, which holds the same names in the same order
        // as colorList.
        listPopupWindow.setAdapter(new ArrayAdapter<CharSequence>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(car_check_carColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Fixed pixel size, not dp, so the popup's on-screen size changes with screen density.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        // Modal, so the popup takes touch focus while it is shown.
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                car_check_carColor.setText(colorList[position]);
                car_check_carColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Light plate backgrounds get black text and all others get white. The test
                // matches whole colour names only.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(colorList[position])) {
                    car_check_carColor.setTextColor(Color.BLACK);
                } else {
                    car_check_carColor.setTextColor(Color.WHITE);
                }
                // The check is a substring search in the joined text. 渐变绿色, 绿色 and 黄绿双拼 are found,
                // so the keyboard allows 8 characters. Names such as 蓝色 or 黄色 are not found and
                // get 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    car_check_keyboard.setMaxNum(8);
                } else {
                    car_check_keyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });
        car_check_carColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopupWindow.show();
            }
        });
        carnumb_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the plate text only reveals the keyboard panel; checkMsg or the dialog's
                // next button hides it again.
                keyboo.setVisibility(View.VISIBLE);
            }
        });

        car_check_keyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String s) {
                // Called for each key, so the shown plate always reflects the partial input in
                // formatted form.
                carnumb_big.setText(PlateNumberUtil.formatPlateNumber(s));
            }

            @Override
            public void onSuccess(String result) {
                L.e("result==" + result);
                carnumb_big.setText(PlateNumberUtil.formatPlateNumber(result));
                try {
                    // Any exception while building the confirm dialog is printed and swallowed,
                    // leaving the typed plate on screen with no dialog.
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        checkMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed and letters upper-cased before the text is used as the
                // vehiclePlate parameter.
                vlp = carnumb_big.getText().toString().replace(" ", "").toUpperCase();
                // The colour name becomes a numeric code through Contants.getVlpInteger, then
                // turns into a string by concatenation with "".
                vlpc = Contants.getVlpInteger(car_check_carColor.getText().toString()) + "";
                // Only emptiness is checked here, not length or format, despite the toast text.
                if (TextUtils.isEmpty(vlp)) {
                    Toast.makeText(LvCustomerCheckActivity.this, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    keyboo.setVisibility(View.GONE);
                    checkMsgHttp(vlp, vlpc);
                }
            }
        });
        // The adapter holds this same list instance, and setData refills it in place, so the field
        // must not be reassigned.
        imageList = new ArrayList<>();
        recycleImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new BigCarDetailOverImageAdapter(this, imageList);
        recycleImage.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(new BigCarDetailOverImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(LvCustomerCheckActivity.this, BigCarPicManagementActivity.class);
                List<BigCarDetailOverImage> paths = new ArrayList<>();
                paths.add(imageList.get(position));
                Bundle bundle = new Bundle();
                // The cast holds because imageList is created as an ArrayList above. The whole
                // list plus the tapped index lets the viewer open at that picture.
                bundle.putParcelableArrayList("picList", (ArrayList<? extends Parcelable>) imageList);
                bundle.putInt("current", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 客户信息查询
     */
    private void checkMsgHttp(String carnumber, String plateColor) {
        // Token and org code are read from SPUtils on every call, so a new login takes effect
        // without restarting the activity.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(this));
        params.put("orgCode", SPUtils.getOrgId(this));
        params.put("vehiclePlate", carnumber);
        params.put("vehiclePlateColor", plateColor);
        L.e("客户信息查询" + params);
        myOKHttp.requestJSONObject("appointment/customBasicInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                L.e("客户信息记录" + object);
                // Codes 200 and 205 take the same path: empty data hides the panel and shows a
                // toast, otherwise only element 0 is shown. Any other code, or onFailure, only
                // logs, so an earlier result stays visible.
                if (object.optInt("code") == 200) {
                    JSONArray data = object.optJSONArray("data");
                    if (data.length() == 0) {
                        scroMsg.setVisibility(View.GONE);
                        Toast.makeText(LvCustomerCheckActivity.this, "未查询到车辆客户信息", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject json = data.optJSONObject(0);
                        setData(json);
                    }
                } else if (object.optInt("code") == 401) {
                    scroMsg.setVisibility(View.GONE);
                    new AlertDialog.Builder(LvCustomerCheckActivity.this)
                            .setMessage("登录失效，请重新登录").
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // After a 401, confirming the dialog exits the app through
                                    // AppManager and does not just close this screen.
                                    AppManager.getAppManager().AppExit(LvCustomerCheckActivity.this);
                                }
                            }).show();
                } else if (object.optInt("code") == 205) {
                    JSONArray data = object.optJSONArray("data");
                    if (data.length() == 0) {
                        scroMsg.setVisibility(View.GONE);
                        Toast.makeText(LvCustomerCheckActivity.this, "未查询到车辆客户信息", Toast.LENGTH_SHORT).show();
                    } else {
                        JSONObject json = data.optJSONObject(0);
                        setData(json);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                L.e("客户信息失败" + msg);
            }
        });
    }

    /**
     * Shows the panel and fills each view from the record. userType 1 shows 个人 and any other value
     * shows 公司. insertOperType 1 shows 工作人员 and any other value shows 客户. Vehicle type and
     * structure codes are resolved through the local lookup tables.
     */
    private void setData(JSONObject json) {
        scroMsg.setVisibility(View.VISIBLE);
        tvCustom.setText(json.optString("userName"));
        tvWasteId.setText(json.optString("wasteId"));
        tvVehicleType.setText(requestVehicleType(json.optInt("vehicleType")));
        tvVehicleStruct.setText(requestVehicleStruct(json.optString("vehicleStruct")));
        tvUserType.setText(json.optInt("userType") == 1 ? "个人" : "公司");
        tvUserName.setText(json.optString("userName"));
        tvUserTelePhone.setText(json.optString("userTelePhone"));
        tvUserAddr.setText(json.optString("userAddr"));
        tvStartDate.setText(json.optString("startDate"));
        tvEndDate.setText(json.optString("endDate"));
        tvStartStationName.setText(json.optString("startStationName"));
        tvEndStationName.setText(json.optString("endStationName"));
        tvVehicleGoods.setText(json.optString("vehicleGoodsName"));
        tvInsertOperType.setText(json.optInt("insertOperType") == 1 ? "工作人员" : "客户");
        tvInsertStationName.setText(json.optString("insertStationName"));
        tvInsertOpername.setText(json.optString("insertOperName"));
        tvInserttime.setText(json.optString("insertTime"));
        // optString gives "" for a missing key and the text "null" for a JSON null, so both cases
        // leave the field blank instead of printing null.
        if (TextUtils.isEmpty(json.optString("checkOrgName")) || "null".equals(json.optString("checkOrgName"))) {
            tvCheckOrgName.setText("");
        } else {
            tvCheckOrgName.setText(json.optString("checkOrgName"));
        }
        if (TextUtils.isEmpty(json.optString("checkOper")) || "null".equals(json.optString("checkOper"))) {
            tvCheckOper.setText("");
        } else {
            tvCheckOper.setText(json.optString("checkOper"));
        }
        if (TextUtils.isEmpty(json.optString("checkTime")) || "null".equals(json.optString("checkTime"))) {
            tvCheckTime.setText("");
        } else {
            tvCheckTime.setText(json.optString("checkTime"));
        }
        tvCheckStatus.setText(checkStatus(json.optInt("checkStatus")));
        // Cleared first so images of a previously queried vehicle do not remain in the grid.
        imageList.clear();
        JSONArray array = json.optJSONArray("fileList");
        for (int i = 0; i < array.length(); i++) {
            JSONObject fileObject = array.optJSONObject(i);
            BigCarDetailOverImage bigCarDetailOverImage = new BigCarDetailOverImage();
            bigCarDetailOverImage.setPath(fileObject.optString("filePath"));
            // The numeric fileType becomes a caption through getImageName, so unlisted types read
            // as 其他.
            bigCarDetailOverImage.setTypeName(getImageName(fileObject.optInt("fileType")));
            imageList.add(bigCarDetailOverImage);
        }
        // One full-data notification redraws the grid after the list has been rebuilt.
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 获取车身颜色
     */
    private String requestVehicleBodyColor(String code) {
        L.e("车身颜色");
        List<BigCarCommonVehicleBodyColor> queryList = SQLite.select().from(BigCarCommonVehicleBodyColor.class).queryList();
        String vehicleBodyStr = "";
        for (int i = 0; i < queryList.size(); i++) {
            if (code.equals(queryList.get(i).getParaValue() + "")) {
                L.e(code);
                L.e(queryList.get(i).getParaValue() + "");
                L.e(queryList.get(i).getParaDesc());
                vehicleBodyStr = queryList.get(i).getParaDesc();
            }
        }
        return vehicleBodyStr;
    }

    /**
     * 获取箱货类型
     */
    private String requestVehicleStruct(String code) {
        // Loads the whole table on every call and scans it. If several rows share a value, the
        // last one wins; with no match the result is "".
        List<BigCarCommonVehicleStructNew> queryList = SQLite.select().from(BigCarCommonVehicleStructNew.class).queryList();
        String vehicleStructStr = "";
        for (int i = 0; i < queryList.size(); i++) {
            if (code.equals(queryList.get(i).getParaValue())) {
                L.e("箱货类型");
                L.e(code);
                L.e(queryList.get(i).getParaValue());
                L.e(queryList.get(i).getParaDesc());
                vehicleStructStr = queryList.get(i).getParaDesc();
            }
        }
        return vehicleStructStr;
    }

    /**
     * 获取车辆类型
     */
    private String requestVehicleType(int code) {
        // Same scan as requestVehicleStruct but compares ints; for example, code 0 with no
        // matching row yields "", leaving the view empty.
        List<BigCarCommonModel> queryList = SQLite.select().from(BigCarCommonModel.class).queryList();
        String vehicleTypeStr = "";
        for (int i = 0; i < queryList.size(); i++) {
            if (code == queryList.get(i).getParaValue()) {
                vehicleTypeStr = queryList.get(i).getParaDesc();
            }
        }
        return vehicleTypeStr;
    }

    /**
     * Shows a confirm dialog with the formatted plate and the colour, styled like the popup
     * choice. The again button discards the input; the next button hides the keyboard and sends
     * the same query as the checkMsg button.
     */
    private void showDialog() {
        try {
            View check_next_inflate = LayoutInflater.from(LvCustomerCheckActivity.this).inflate(R.layout.car_check_next_inflate, null);
            final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(LvCustomerCheckActivity.this)
                    .setView(check_next_inflate)
                    .show();
            TextView inflate_chePai = check_next_inflate.findViewById(R.id.car_check_inflate_chePai);
            // Formatting runs again on the already formatted display text before it is shown in
            // the dialog.
            inflate_chePai.setText(PlateNumberUtil.formatPlateNumber(carnumb_big.getText().toString()));
            TextView inflate_carColor = check_next_inflate.findViewById(R.id.car_check_inflate_carColor);
            inflate_carColor.setText(car_check_carColor.getText().toString());
            inflate_carColor.setBackgroundResource(colorDrawable.get(car_check_carColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(car_check_carColor.getText().toString())) {
                inflate_carColor.setTextColor(Color.BLACK);
            } else {
                inflate_carColor.setTextColor(Color.WHITE);
            }
            TextView inflate_again = check_next_inflate.findViewById(R.id.car_check_inflate_again);
            inflate_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumb_big.setText("");
                    // The keyboard's own buffer is also cleared, so the next keystroke starts a
                    // new plate instead of appending to the discarded one.
                    car_check_keyboard.clearChePai();
                }
            });
            TextView inflate_next = check_next_inflate.findViewById(R.id.car_check_inflate_next);
            inflate_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                    // Rebuilds vlp and vlpc from the current views, exactly as the checkMsg
                    // handler does, so both entry points send the same parameters.
                    vlp = carnumb_big.getText().toString().replace(" ", "").toUpperCase();
                    vlpc = Contants.getVlpInteger(car_check_carColor.getText().toString()) + "";
                    checkMsgHttp(vlp, vlpc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 审核状态
     */
    private String checkStatus(int status) {
        // Maps 0, 1 and 2 to 未审核, 审核通过 and 审核不通过; any other value, for example 3 or -1, shows
        // 未知状态.
        if (status == 0) {
            return "未审核";
        } else if (status == 1) {
            return "审核通过";
        } else if (status == 2) {
            return "审核不通过";
        } else {
            return "未知状态";
        }
    }

    /**
     * 图片类型
     */
    private String getImageName(int type) {
        // Only the listed codes get a specific caption; any other code, for example 15, falls
        // through to 其他.
        switch (type) {
            case 11:
                return "车头照";
            case 12:
                return "车尾照";
            case 13:
                return "行驶证";
            case 14:
                return "道路运输证";
            case 24:
                return "货物照";
            case 25:
                return "车侧照";
            case 26:
                return "钴60或X光辅助查验设备照片";
            case 31:
                return "不合格证据照片";
            case 32:
                return "收费屏幕";
            case 33:
                return "现场笔录";
            case 41:
                return "联合收割机跨区作业证照";
            case 42:
                return "联合收割机农机具照";
            case 53:
                return "协议照";
            default:
                return "其他";
        }
    }
}
