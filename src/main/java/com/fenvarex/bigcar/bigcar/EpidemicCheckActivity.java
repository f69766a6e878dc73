/*
 * Lets the user type a vehicle plate on a custom keyboard and pick its plate colour from a popup,
 * confirm both in a dialog, then ask the server for the vehicle's passages through epidemic risk
 * areas and show the answer as a summary plus two switchable lists. Control runs from the
 * keyboard's completion callback to showDialog, and from a checkMsg click to checkMsgHttp and then
 * setData. The activity owns leftEntityList and rightEntityList, and the same instances are handed
 * to the two adapters. A query empties them and setData refills them. The left flag, read by
 * showLeft, decides which list is visible.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.YQHYLeftAdapter;
import com.fenvarex.bigcar.adapter.bigCar.YQHYRightAdapter;
import com.fenvarex.bigcar.model.YQHYLeftEntity;
import com.fenvarex.bigcar.model.YQHYRightEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 疫情信息查询
 */

public class EpidemicCheckActivity extends MyBaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.carnumb_big)
    TextView carnumbBig;
    @BindView(R.id.checkMsg)
    RelativeLayout checkMsg;
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_fx_level)
    TextView tvFxLevel;
    @BindView(R.id.tv_stationName)
    TextView tvStationName;
    @BindView(R.id.tv_stationTime)
    TextView tvStationTime;
    @BindView(R.id.rel_left)
    RelativeLayout relLeft;
    @BindView(R.id.rel_right)
    RelativeLayout relRight;
    @BindView(R.id.recycleLeft)
    RecyclerView recycleLeft;
    @BindView(R.id.recycleRight)
    RecyclerView recycleRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lin_show)
    LinearLayout linShow;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_fx_bg)
    LinearLayout linFxBg;

    /**
     * Page title, read from the launching intent's "name" extra and shown in tvTitle.
     */
    private String name;
    private LinearLayoutManager mLinearLayoutManagerLeft;
    private LinearLayoutManager mLinearLayoutManagerRight;
    private YQHYLeftAdapter leftAdapter;//左边入口站的适配器
    private YQHYRightAdapter rightAdapter;//右边历史穿行记录的适配器
    private List<YQHYLeftEntity> leftEntityList;//入口站实体集合
    private List<YQHYRightEntity> rightEntityList;//历史穿行记录实体类集合
    /**
     * Colour picker anchored under carCheckCarColor. Its rows come from colorStr, so a row
     * position is also an index into colorList.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Comma-separated colour names. Both the popup rows and colorList are split from this string
     * in the same order, and each name must also be a key in colorDrawable, because the lookup
     * result is unboxed to an int.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    private String[] colorList;
    /**
     * Maps each colour name to its plate background drawable. 临时牌照 and 未确定 reuse the white plate.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    /**
     * True shows the entry/gantry list (recycleLeft) and false shows the history list
     * (recycleRight). It persists across queries, so new results open on the last chosen tab.
     */
    private boolean left = true;//左边右边

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before the init methods,
        // since both init methods touch bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epidemic_check);
        ButterKnife.bind(this);
        initTitle();
        initKeyBoard();

    }

    /**
     * Sizes the status-bar spacer, sets the title, and creates the two lists and their adapters.
     * It must run before any query, because checkMsg clears and setData fills these list
     * instances.
     */
    private void initTitle() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // linTop acts as a spacer as tall as the status bar, so the content below starts under it.
        linearParams.height = getStatusBarHeight();
        linTop.setLayoutParams(linearParams);
        relBack.setVisibility(View.VISIBLE);
        name = getIntent().getExtras().getString("name");
        tvTitle.setText(name);

        leftEntityList = new ArrayList<>();
        rightEntityList = new ArrayList<>();
        mLinearLayoutManagerLeft = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLinearLayoutManagerRight = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapters are given the very lists that checkMsg clears and setData appends to, and
        // refreshList is later called with those same lists.
        leftAdapter = new YQHYLeftAdapter(this, leftEntityList);
        rightAdapter = new YQHYRightAdapter(this, rightEntityList);
        recycleLeft.setLayoutManager(mLinearLayoutManagerLeft);

        recycleLeft.setAdapter(leftAdapter);
        recycleRight.setLayoutManager(mLinearLayoutManagerRight);
        recycleRight.setAdapter(rightAdapter);

    }

    /**
     * Applies the left flag to the tab pair. For example, with left false the right tab gets the
     * selected image and white text, the left tab gets #ff3a3e56 text, and only recycleRight is
     * visible.
     */
    private void showLeft() {
        if (left) {
            relLeft.setBackgroundResource(R.mipmap.yqhy_left_sel);
            relRight.setBackgroundResource(R.mipmap.yqhy_right_no);
            tvLeft.setTextColor(Color.parseColor("#ffffffff"));
            tvRight.setTextColor(Color.parseColor("#ff3a3e56"));
            recycleLeft.setVisibility(View.VISIBLE);
            recycleRight.setVisibility(View.GONE);
        } else {
            recycleLeft.setVisibility(View.GONE);
            recycleRight.setVisibility(View.VISIBLE);
            relLeft.setBackgroundResource(R.mipmap.yqhy_left_no);
            relRight.setBackgroundResource(R.mipmap.yqhy_right_sel);
            tvRight.setTextColor(Color.parseColor("#ffffffff"));
            tvLeft.setTextColor(Color.parseColor("#ff3a3e56"));
        }

    }

    /**
     * Builds the colour-to-drawable map and the colour popup, then wires the plate keyboard so its
     * input is mirrored into carnumbBig and a completed plate opens the confirmation dialog.
     */
    private void initKeyBoard() {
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
        // colorList and the popup adapter both come from colorStr in the same order. Popup
        // position 4 therefore resolves to colorList[4], which is 渐变绿色.
        colorList = colorStr.split(",");

        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // ListPopupWindow takes these sizes in pixels. Being modal, the popup takes touch input
        // until it is dismissed.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen colour name becomes the field's text. showDialog and the checkMsg
                // query later read the colour back from this text.
                carCheckCarColor.setText(colorList[position]);
                // The colorDrawable lookup is unboxed here, so a colour name without a map entry
                // would throw.
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Light plate backgrounds get black text and all others get white. The test
                // matches whole colour names only.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(colorList[position])){
                    carCheckCarColor.setTextColor(Color.BLACK);
                }else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // Substring test: 渐变绿色, 绿色 and 黄绿双拼 allow 8 plate characters and every other
                // colour allows 7, so the keyboard limit follows the chosen colour.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position])>=0){
                    carCheckKeyboard.setMaxNum(8);
                }else {
                    carCheckKeyboard.setMaxNum(7);
                }
                // The popup closes itself after each pick, so reopening needs another tap on the
                // colour field.
                listPopupWindow.dismiss();
            }
        });

        // Both callbacks show the keyboard's raw input formatted by PlateNumberUtil. Only
        // onSuccess goes on to open the confirmation dialog.
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String inputString) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(inputString));

            }

            @Override
            public void onSuccess(String inputString) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(inputString));
                try {
                    // Any exception from building the dialog is printed, and the plate stays
                    // displayed.
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows a dialog echoing the plate and colour, using the same background and text-colour rule
     * as the popup. 重新输入 closes it and empties both the displayed plate and the keyboard's buffer.
     * 下一步 closes it and hides the keyboard panel. Tapping carnumbBig shows the panel again.
     */
    private void showDialog() {
        try {
            View rootView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            // show() returns the dialog, which both button listeners capture so they can dismiss
            // it.
            AlertDialog alertDialog = new AlertDialog.Builder(this).setView(rootView).show();
            TextView chePai = rootView.findViewById(R.id.car_check_inflate_chePai);
            chePai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView carColor = rootView.findViewById(R.id.car_check_inflate_carColor);
            carColor.setText(carCheckCarColor.getText().toString());
            // The background is looked up by the colour field's current text, so that text must be
            // one of the colorDrawable keys. Otherwise unboxing throws, and the catch below prints
            // the exception.
            carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));//背景颜色
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(carCheckCarColor.getText().toString())) {
                carColor.setTextColor(Color.BLACK);
            } else {
                carColor.setTextColor(Color.WHITE);
            }

            TextView again = rootView.findViewById(R.id.car_check_inflate_again);//重新输入
            again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            TextView next = rootView.findViewById(R.id.car_check_inflate_next);//下一步
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for all bound clicks, dispatched on view id.
     */
    @OnClick({R.id.checkMsg,R.id.carnumb_big,R.id.rel_back, R.id.car_check_carColor, R.id.rel_left, R.id.rel_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.carnumb_big:
                keyboo.setVisibility(View.VISIBLE);
                break;
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            case R.id.checkMsg:
                // Any open colour popup is closed first. The result panel is hidden and both lists
                // are emptied and pushed to the adapters, so earlier results are gone before the
                // new request is sent.
                listPopupWindow.dismiss();
                linShow.setVisibility(View.GONE);
                rightEntityList.clear();
                leftEntityList.clear();
                rightAdapter.refreshList(rightEntityList);
                leftAdapter.refreshList(leftEntityList);
                // Display spaces are removed and letters upper-cased. A displayed "ab 12345" is
                // sent as "AB12345".
                String query = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
                // The colour name is turned into the server's numeric code by
                // Contants.getVlpInteger, then into a string by concatenation.
                String chePaiColor = Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "";
                // Only an empty plate is rejected here. Any non-empty text is sent as is.
                if (!TextUtils.isEmpty(query)) {
                    checkMsgHttp(query, chePaiColor);
                } else {
                    Toast.makeText(this, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rel_left:
                left = true;
                showLeft();
                break;
            case R.id.rel_right:
                left = false;
                showLeft();
                break;
        }
    }

    /**
     * 疫情查询信息查询
     */
    private void checkMsgHttp(String query, String chePaiColor) {
        // Sends one parameter, vehiclePlate, as plate and colour code joined by "_". With plate
        // AB12345 and a colour code of 1, the value is "AB12345_1".
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("vehiclePlate", query + "_" + chePaiColor);
        L.e("疫情信息查询" + params);
        okHttp.requestJSONObject("overload/epidemicAreaPassQuery", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                L.e("疫情信息查询" + result);
                // Code 200 fills the screen from "data". 401 shows a re-login dialog whose button
                // hands off to AppManager's AppExit. 1221 shows a no-records dialog. Any other
                // code shows the server's "msg" as a toast.
                if (result.optInt("code") == 200) {
                    JSONObject jsonObject = result.optJSONObject("data");
                    setData(jsonObject);
                } else if (result.optInt("code") == 401) {
                    new android.app.AlertDialog.Builder(EpidemicCheckActivity.this)
                            .setMessage("登录失效，请重新登录")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    AppManager.getAppManager().AppExit(EpidemicCheckActivity.this);
                                }
                            }).show();
                } else if (result.optInt("code") == 1221) {//无通行记录
                    new android.app.AlertDialog.Builder(EpidemicCheckActivity.this)
                            .setMessage("近期该车不存在中高风险地区通行记录")
                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();

                } else {
                    Toast.makeText(EpidemicCheckActivity.this, result.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            // Failure is only logged, so the screen keeps the cleared lists and hidden panel that
            // checkMsg left.
            @Override
            public void onFailure(String errorMsg) {
                L.e("疫情信息查询" + errorMsg);
            }
        });
    }

    /**
     * Fills the summary and both lists from the "data" object, then shows the currently selected
     * tab. The left list is built in order: the entry station, each gantry passage in array order,
     * then the exit station when one is present. The right list gets one row per history record.
     */
    private void setData(JSONObject jsonObject) {
        linShow.setVisibility(View.VISIBLE);
        //入口站名
        String enSta = jsonObject.optString("enTollStationName");
        //入口时间
        String enTime = jsonObject.optString("enTime");
        //入口站城市
        String city = jsonObject.optString("areaName");
        //风险等级
        int riskLevel = jsonObject.optInt("riskLevel");
        // optInt yields 0 when riskLevel is missing, so that case shows as low risk (低风险). Values
        // other than 0, 1 and 2 leave the background and text from the previous state.
        if (riskLevel == 0) {
            linFxBg.setBackgroundResource(R.mipmap.yqhy_dfx_bg);
            tvFxLevel.setText("低风险");
        } else if (riskLevel == 1) {
            linFxBg.setBackgroundResource(R.mipmap.yqhy_zfx_bg);
            tvFxLevel.setText("中风险");
        } else if (riskLevel == 2) {
            linFxBg.setBackgroundResource(R.mipmap.yqhy_gfx_bg);
            tvFxLevel.setText("高风险");
        }

        enSta.replace(" ", "").toUpperCase();
        tvStationName.setText(enSta);
        tvStationTime.setText(enTime);
        tvCity.setText(city);
        JSONArray array = jsonObject.optJSONArray("gantryWasteDetail");
        YQHYLeftEntity ins = new YQHYLeftEntity();
        // The suffix marks this row as the entry station, while gantry rows carry bare names.
        ins.setName(enSta + "(入口站)");
        ins.setTime(enTime);
        leftEntityList.add(ins);

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            YQHYLeftEntity entity = new YQHYLeftEntity();
            entity.setName(object.optString("gantryName"));
            entity.setTime(object.optString("transTime"));
            leftEntityList.add(entity);
        }

        String exStaName = jsonObject.optString("exTollStationName");
        String exStaTime = jsonObject.optString("exTime");
        // optString returns "" for a missing key and the text "null" for a JSON null, so both
        // spellings are tested. The exit row is added only when its name and time are both
        // present.
        if (exStaName != null && !"null".equals(exStaName) && !"".equals(exStaName) && exStaTime != null && !"null".equals(exStaTime) && !"".equals(exStaTime)) {
            YQHYLeftEntity out = new YQHYLeftEntity();
            out.setName(exStaName + "(出口站)");
            out.setTime(exStaTime);
            leftEntityList.add(out);
        }

        // The adapter is refreshed once, after the entry, gantry and exit rows are all added.
        leftAdapter.refreshList(leftEntityList);

        JSONArray hisArray = jsonObject.optJSONArray("hisRiskTollDetail");
        for (int i = 0; i < hisArray.length(); i++) {
            JSONObject object = hisArray.optJSONObject(i);
            YQHYRightEntity right = new YQHYRightEntity();
            right.setEn(object.optString("enTollStationName"));
            String RexStaName = object.optString("exTollStationName");
            // A missing or null exit station is stored as "", so the adapter receives a string
            // rather than the text "null".
            if (RexStaName != null && !"null".equals(RexStaName) && !"".equals(RexStaName)) {
                right.setEx(object.optString("exTollStationName"));
            } else {
                right.setEx("");
            }
            int riskLevel1 = object.optInt("riskLevel");
            right.setRiskLevel(riskLevel1);
            L.e("风险等级" + riskLevel1);
            // The risk level picks the row icon. A level other than 0, 1 or 2 leaves setLevel
            // uncalled for that row.
            if (riskLevel1 == 0) {
                right.setLevel(R.mipmap.yqhy_dfx);
            } else if (riskLevel1 == 1) {
                right.setLevel(R.mipmap.yqhy_zfx);
            } else if (riskLevel1 == 2) {
                right.setLevel(R.mipmap.yqhy_gfx);
            }
            right.setFrom(object.optString("areaName"));
            String enTime1 = object.optString("enTime");
            // The time is split on spaces. The part before the first space becomes the date field
            // and the part right after it becomes the time field. A missing or null value fills
            // both with "".
            if (enTime1 != null && !"null".equals(enTime1) && !"".equals(enTime1)) {
                right.setEn_data(enTime1.split(" ")[0]);
                right.setEn_time(enTime1.split(" ")[1]);
            } else {
                right.setEn_data("");
                right.setEn_time("");
            }
            String exTime1 = object.optString("exTime");
            L.e("出口时间" + exTime1);
            if (exTime1 != null && !"null".equals(exTime1) && !"".equals(exTime1)) {
                right.setEx_data(exTime1.split(" ")[0]);
                right.setEx_time(exTime1.split(" ")[1]);
            } else {
                right.setEx_data("");
                right.setEx_time("");
            }

            rightEntityList.add(right);
        }
        // Refreshed once after all history rows are built.
        rightAdapter.refreshList(rightEntityList);
        // Reapplies the tab state so the freshly filled list that matches the current left flag is
        // the visible one.
        showLeft();//按当前选中的一侧显示
    }


}
