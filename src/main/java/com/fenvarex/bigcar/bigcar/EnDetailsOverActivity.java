/*
 * Shows a read-only detail screen for one big-vehicle over-limit check record. On creation it
 * binds the views and loads five lookup tables from the local SQLite database: plate colours,
 * vehicle types, failure types, report departments and checking staff. It then posts the record id
 * and check type to the overload/queryCheckInfo endpoint. The first element of a successful reply
 * goes to setData, which fills every section and turns codes and pipe-separated id lists into text
 * through the lookup helpers, so the tables must be loaded before the reply arrives. Tapping a
 * photo opens a picture screen with the full image list and the tapped position.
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
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarDetailOverImageAdapter;
import com.fenvarex.bigcar.model.BigCarCheckUserInfo;
import com.fenvarex.bigcar.model.BigCarCommonColor;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonOrg;
import com.fenvarex.bigcar.model.BigCarCommonType;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//大车查超限
public class EnDetailsOverActivity extends MyBaseActivity {


    @BindView(R.id.rel_back)
    RelativeLayout rel_back;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Spacer at the top whose height initData sets to the status bar height, so the title bar is
     * not drawn under the status bar.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    //车牌号码
    @BindView(R.id.carnumb_big)
    TextView carnumbBig;
    //车牌颜色
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;


    //主动上传超限信息
    // 高
    @BindView(R.id.overhei_big)
    Button overheiBig;
    // 重
    @BindView(R.id.overweight_big)
    Button overweightBig;
    // 宽
    @BindView(R.id.overwide_big)
    Button overwideBig;
    // 长
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    // 其他
    @BindView(R.id.other_big)
    Button otherBig;

    /**
     * Row holding the free-text over-limit description; setData shows it only when overrunOther is
     * nonzero.
     */
    @BindView(R.id.rel_1)
    RelativeLayout rel_1;

    /**
     * Divider that is shown together with the non-compliance block (buhegui) and hidden when the
     * record is compliant.
     */
    @BindView(R.id.view_1)
    View view_1;
    //超限描述
    @BindView(R.id.overru_describe)
    TextView overruDescribe;

    //车辆信息
    //车辆类型
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    //营运证
    @BindView(R.id.tvCarComcode)
    TextView tvCarComcode;
    //货物
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    //运输证编号
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    //采集员
    @BindView(R.id.collector_big)
    TextView collectorBig;
    //核验人员
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    //联系电话
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    //核验结果
    @BindView(R.id.results_big)
    TextView resultsBig;

    //不合规
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;

    /**
     * Shows errorDesc; its row (rel_2) is visible only when the resolved failure list contains 其它.
     */
    @BindView(R.id.reason_big)
    TextView reasonBig;
    //不合格项unqualifiedBig
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    //备注说明
    @BindView(R.id.reason_big2)
    TextView reasonBig2;

    @BindView(R.id.view_2)
    View view_2;

    @BindView(R.id.rel_2)
    RelativeLayout rel_2;
    //是否回货
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;

    /**
     * This pair of radio buttons only displays isReturn; setData disables both, so the user cannot
     * change them.
     */
    @BindView(R.id.ok_big)
    RadioButton okBig;

    @BindView(R.id.no_big)
    RadioButton noBig;

    //核验图片
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;

    //是否通报
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    //执法发文机关
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;

    //通报日期
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    //通报人员
    @BindView(R.id.reportName_big)
    TextView reportNameBig;
    //通报内容
    @BindView(R.id.reportContent_big)
    TextView reportContentBig;
    //通报结果
    @BindView(R.id.reason_big1)
    TextView reasonBig1;

    /**
     * Container for all report details (department, date, staff, content, result); it is visible
     * only when isReport is 1.
     */
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;


    //交通执法部门
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    //交警
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;

    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
    @BindView(R.id.detail_tv13)
    TextView detailTv13;
    @BindView(R.id.detail_tv14)
    TextView detailTv14;
    @BindView(R.id.detail_tv16)
    TextView detailTv16;
    @BindView(R.id.detail_tv17)
    TextView detailTv17;
    @BindView(R.id.detail_tv18)
    TextView detailTv18;
    @BindView(R.id.detail_tv19)
    TextView detailTv19;
    @BindView(R.id.detail_tv19d)
    TextView detailTv19d;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.text_111)
    TextView text111;

    /**
     * The query results in initData replace these empty lists, so the initializers only matter
     * before initData runs.
     */
    private List<BigCarCommonColor> colorList = new ArrayList<>();//大车通用车牌颜色
    private List<BigCarCommonModel> modelList = new ArrayList<>();//大车通用车辆类型
    private List<BigCarCommonType> typeList = new ArrayList<>();//大车通用超限类型
    private List<BigCarCommonOrg> orgList = new ArrayList<>(); //大车通用通报部门
    private List<BigCarCheckUserInfo> infoList = new ArrayList<>(); //大车检查人员

    /**
     * The adapter is built on this same list instance, so setData fills it and then calls
     * notifyDataSetChanged to show the photos; the whole list is also handed to the picture
     * screen.
     */
    private List<BigCarDetailOverImage> imageList;
    private BigCarDetailOverImageAdapter imageAdapter;

    /**
     * Taken from the "wasteid" extra and sent as wasteId in the request.
     */
    private String wasteid;//入口ID
    /**
     * Taken from the "type" extra and sent as checkType; Bundle.getInt gives 0 when the extra is
     * absent.
     */
    private int type = 0;//核验类型

    private Bundle bundle;

    /**
     * Maps a plate colour label to its plate background drawable; several labels share the white
     * plate.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();  //车辆颜色

    /**
     * setContentView must run before ButterKnife.bind, and bind before initData, because initData
     * uses the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_details_over);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("入口详情");
        rel_back.setVisibility(View.VISIBLE);
        // Sets the top spacer's height to the status bar height; the cast assumes linTop sits
        // inside a LinearLayout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params1.height = getStatusBarHeight();
        linTop.setLayoutParams(params1);

        // These queries run synchronously before the network request starts, so the lookup helpers
        // have data by the time setData runs.
        colorList = SQLite.select().from(BigCarCommonColor.class).queryList();
        modelList = SQLite.select().from(BigCarCommonModel.class).queryList();
        typeList = SQLite.select().from(BigCarCommonType.class).queryList();
        orgList = SQLite.select().from(BigCarCommonOrg.class).queryList();
        infoList = SQLite.select().from(BigCarCheckUserInfo.class).queryList();

        // setData looks up the background by the label returned from Contants.getVlpc, so these
        // keys must match those labels exactly.
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时牌照", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未确定", R.drawable.plate_num_white);

        //显示照片
        imageList = new ArrayList<>();
        // Photos are laid out in a three-column grid.
        checkImageRecyclerView.setLayoutManager(new GridLayoutManager(EnDetailsOverActivity.this, 3));
        imageAdapter = new BigCarDetailOverImageAdapter(EnDetailsOverActivity.this, imageList);
        checkImageRecyclerView.setAdapter(imageAdapter);

        // The starting intent must carry extras; getExtras returns null when it has none, and the
        // next line would then fail.
        bundle = getIntent().getExtras();
        wasteid = bundle.getString("wasteid");
        type = bundle.getInt("type");
        L.e(wasteid + "-------" + type);

        // The loading indicator is hidden in both the success and failure callbacks.
        showLoading();
        //请求核验详情
        MyOKHttp instance = MyOKHttp.getInstance(EnDetailsOverActivity.this);
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(EnDetailsOverActivity.this));
        map.put("wasteId", wasteid);
        // Concatenating with an empty string turns the int check type into the string form the map
        // needs.
        map.put("checkType", type + "");
        instance.requestJSONObject("overload/queryCheckInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                L.e("核验单" + jsonObject);
                // Only code 200 fills the screen. A missing data array closes the screen with a
                // toast, and only the element at index 0 is used.
                if (jsonObject.optInt("code") == 200) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (null == jsonArray) {
                        showToast("获取数据失败!");
                        finish();
                    } else {
                        setData(jsonArray.optJSONObject(0));
                    }
                } else if (jsonObject.optInt("code") == 401) {
                    new AlertDialog.Builder(EnDetailsOverActivity.this).setMessage("登录失效，请重新登录")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppManager.getAppManager().AppExit(EnDetailsOverActivity.this);
                                }
                            }).show();
                } else {
                    // Any other code shows the server's msg text as a toast.
                    Toast.makeText(EnDetailsOverActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                L.e("核验单失败" + errorMsg);
                hindLoading();
                // Shows the failure message when there is one, otherwise a generic message asking
                // the user to contact the administrator.
                if (null != errorMsg && !errorMsg.isEmpty()) {
                    showToast(errorMsg);
                } else {
                    Toast.makeText(EnDetailsOverActivity.this, "操作失败，请联系管理员。", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fills every section from one record object. A null object, which optJSONObject(0) returns
     * for an empty array or a non-object element, stops here with a toast and leaves the screen
     * blank.
     */
    private void setData(JSONObject jsonObject) {
        if(null==jsonObject){
            showToast("数据异常，请重新获取数据！");
            return;
        }
        // 车牌号码
        if (!TextUtils.isEmpty(jsonObject.optString("vehiclePlate")) && jsonObject.optString("vehiclePlate") != "null") {
            carnumbBig.setText("" + jsonObject.optString("vehiclePlate"));
        } else {
            carnumbBig.setText("");
        }
        // The label comes from Contants.getVlpc for the numeric colour code, and the same label
        // picks the background on the next line.
        carCheckCarColor.setText("" + Contants.getVlpc(jsonObject.optInt("vehiclePlateColor")));
        carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(jsonObject.optInt("vehiclePlateColor"))));
        // A code without a row in the local table keeps the label that picked the background.
        String vlpc = Contants.getVlpc(jsonObject.optInt("vehiclePlateColor"));
        // Scans the whole table without breaking, so when two rows share a code, the last matching
        // row's description wins.
        for (int i = 0; i < colorList.size(); i++) {
            if (jsonObject.optInt("vehiclePlateColor") == colorList.get(i).getParaValue()) {
                vlpc = colorList.get(i).getParaDesc();
            }
        }
        // The text colour depends on the plate description read from the local table. Descriptions
        // in this list (light plates) get black text, and all others get white.
        if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知").contains(vlpc)) {
            carCheckCarColor.setTextColor(Color.BLACK);
        } else {
            carCheckCarColor.setTextColor(Color.WHITE);
        }

        //超限信息
        int high = jsonObject.optInt("overrunHigh");
        int weight = jsonObject.optInt("overrunWeight");
        int wide = jsonObject.optInt("overrunWide");
        int length = jsonObject.optInt("overrunLength");
        int other = jsonObject.optInt("overrunOther");

        //主动上报超限信息
        if (high == 0) {
            overheiBig.setTextColor(Color.parseColor("#183380"));
            overheiBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overheiBig.setTextColor(Color.parseColor("#ffffff"));
            overheiBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (weight == 0) {
            overweightBig.setBackgroundColor(Color.parseColor("#183380"));
            overweightBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overweightBig.setTextColor(Color.parseColor("#ffffff"));
            overweightBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (wide == 0) {
            overwideBig.setBackgroundColor(Color.parseColor("#183380"));
            overwideBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overwideBig.setTextColor(Color.parseColor("#ffffff"));
            overwideBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (length == 0) {
            overlongtBig.setBackgroundColor(Color.parseColor("#183380"));
            overlongtBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overlongtBig.setTextColor(Color.parseColor("#ffffff"));
            overlongtBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        // The "other" flag also controls whether the description row is shown. For example,
        // overrunOther=1 with overrunDesc "axle" shows the row with that text.
        if (other == 0) {
            otherBig.setBackgroundColor(Color.parseColor("#183380"));
            otherBig.setBackgroundResource(R.mipmap.btn_isno);
            rel_1.setVisibility(View.GONE);
        } else {
            otherBig.setTextColor(Color.parseColor("#ffffff"));
            otherBig.setBackgroundResource(R.mipmap.btn_isok);
            rel_1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(jsonObject.optString("overrunDesc")) && jsonObject.optString("overrunDesc") != "null") {
                overruDescribe.setText("" + jsonObject.optString("overrunDesc"));
            } else {
                overruDescribe.setText("");
            }
        }

        //车辆类型
        int data1 = jsonObject.optInt("vehicleType");
        tvCarType.setText(getCarModel(data1));
        //营运证
        int data2 = jsonObject.optInt("isMultiProvice");
        tvCarComcode.setText(data2 == 0 ? "否" : "是");
        if (!TextUtils.isEmpty(jsonObject.optString("goodsName")) && jsonObject.optString("goodsName") != "null") {
            tvGoods.setText("" + jsonObject.optString("goodsName"));
        } else {
            tvGoods.setText("");
        }
        if (!TextUtils.isEmpty(jsonObject.optString("bigTransportNo")) && jsonObject.optString("bigTransportNo") != "null") {
            tvCardNo.setText("" + jsonObject.optString("bigTransportNo"));
        } else {
            tvCardNo.setText("");
        }
        // The collector name is shown minus its last character, so "abc," becomes "abc". The
        // isEmpty check guarantees at least one character, so the substring call cannot fail.
        if (!TextUtils.isEmpty(jsonObject.optString("operName")) && jsonObject.optString("operName") != "null") {
            String operName = jsonObject.optString("operName");
            collectorBig.setText(operName.substring(0, operName.length() - 1));
        } else {
            collectorBig.setText("");
        }
        // The split pattern escapes | because an unescaped | is regex alternation. A missing key
        // gives "", which splits to [""], matches no user and shows an empty name.
        VerifierBig.setText(getNames(jsonObject.optString("checkOperId").split("\\|")));
        if (!TextUtils.isEmpty(jsonObject.optString("phone")) && jsonObject.optString("phone") != "null") {
            tv_phone.setText(jsonObject.optString("phone"));
        } else {
            tv_phone.setText("");
        }
        if (!TextUtils.isEmpty(jsonObject.optString("remark")) && jsonObject.optString("remark") != "null") {
            reasonBig2.setText(jsonObject.optString("remark"));
        } else {
            reasonBig2.setText("");
        }

        //核验结果
        int data4 = jsonObject.optInt("isOk");
        resultsBig.setText(data4 == 0 ? "合规" : "不合规");
        if (data4 == 1) {//不合规
            buhegui.setVisibility(View.VISIBLE);
            view_1.setVisibility(View.VISIBLE);
            String errorResult = jsonObject.optString("errorResult");
            // errorResult holds pipe-separated failure type codes; getErrorResult turns them into
            // comma-separated descriptions.
            String[] split = errorResult.split("\\|");
            unqualifiedBig.setText(getErrorResult(split));
            // The test runs on the resolved text, so the 其它 row appears only if typeList's
            // description for that code contains 其它.
            if (unqualifiedBig.getText().toString().indexOf("其它") >= 0) {
                view_2.setVisibility(View.VISIBLE);
                rel_2.setVisibility(View.VISIBLE);
                if (jsonObject.optString("errorDesc").equals("null")) {
                    reasonBig.setText("");
                } else {
                    reasonBig.setText(jsonObject.optString("errorDesc"));
                }
            } else {
                view_2.setVisibility(View.GONE);
                rel_2.setVisibility(View.GONE);
            }

        } else {
            buhegui.setVisibility(View.GONE);
            view_1.setVisibility(View.GONE);
            view_2.setVisibility(View.GONE);
            rel_2.setVisibility(View.GONE);
        }
        //是否回货
        int data5 = jsonObject.optInt("isReturn");
        okBig.setEnabled(false);
        noBig.setEnabled(false);
        if (data5 == 1) {
            okBig.setChecked(true);
            noBig.setChecked(false);
        } else {
            okBig.setChecked(false);
            noBig.setChecked(true);
        }
        //核验图片
        JSONArray fileList = jsonObject.optJSONArray("fileList");
        for (int i = 0; fileList != null && i < fileList.length(); i++) {
            JSONObject json = fileList.optJSONObject(i);
            BigCarDetailOverImage image = new BigCarDetailOverImage();
            image.setPath(json.optString("filePath"));
            // The numeric file type becomes a caption through getImageName.
            image.setTypeName(getImageName(json.optInt("fileType")));
            imageList.add(image);
        }
        imageAdapter.notifyDataSetChanged();
        // The cast holds because imageList was created as an ArrayList. The local bundle here is a
        // new one and does not touch the bundle field read in initData.
        imageAdapter.setItemClickListener(new BigCarDetailOverImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(EnDetailsOverActivity.this, BigCarPicManagementActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("picList", (ArrayList<? extends Parcelable>) imageList);
                bundle.putInt("current", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //是否通报
        int data6 = jsonObject.optInt("isReport");
        weifaokBig.setEnabled(false);
        weifanoBig.setEnabled(false);
        if (data6 == 1) {
            weifaokBig.setChecked(true);
            weifanoBig.setChecked(false);
            reportAllBig.setVisibility(View.VISIBLE);
            // isReportId holds pipe-separated department codes, which getReportName resolves
            // against orgList.
            String[] split = jsonObject.optString("isReportId").split("\\|");
            zhifafaBig.setText(getReportName(split));

            // The report time is shown exactly as the server sends it, with no formatting.
            tvSelectedTime.setText(jsonObject.optString("reportTime"));
            //通报内容
            if (!TextUtils.isEmpty(jsonObject.optString("reportContext")) && jsonObject.optString("reportContext") != "null") {
                reportContentBig.setText(jsonObject.optString("reportContext"));
            } else {
                reportContentBig.setText("");
            }
            //处罚结果
            if (!TextUtils.isEmpty(jsonObject.optString("reportResult")) && jsonObject.optString("reportResult") != "null") {
                reasonBig1.setText(jsonObject.optString("reportResult"));
            } else {
                reasonBig1.setText("");
            }
            // Report staff ids are resolved through getNames, in the same way as the checking
            // staff.
            reportNameBig.setText(getNames(jsonObject.optString("reportOperId").split("\\|")));

        } else {
            weifaokBig.setChecked(false);
            weifanoBig.setChecked(true);
            reportAllBig.setVisibility(View.GONE);

        }

    }

    //通报单位
    private String getReportName(String[] strings) {
        String name = "";
        for (int i = 0; i < strings.length; i++) {
            for (int j = 0; j < orgList.size(); j++) {
                if (strings[i].equals("" + orgList.get(j).getParaValue())) {
                    name += orgList.get(j).getParaDesc() + ",";
                }
            }
        }
        return name.length() > 1 ? name.substring(0, name.length() - 1) : name;
    }

    //超限类型
    private String getErrorResult(String[] strings) {
        String name = "";
        for (int i = 0; i < strings.length; i++) {
            for (int j = 0; j < typeList.size(); j++) {
                if (strings[i].equals("" + typeList.get(j).getParaValue())) {
                    name += typeList.get(j).getParaDesc() + ",";
                }
            }
        }
        return name.length() > 1 ? name.substring(0, name.length() - 1) : name;
    }

    //车辆类型
    private String getCarModel(int data1) {
        String carModel = "";
        for (int i = 0; i < modelList.size(); i++) {
            if (data1 == modelList.get(i).getParaValue()) {
                carModel = modelList.get(i).getParaDesc();
            }
        }
        return carModel;
    }

    //人员列表
    private String getNames(String[] strings) {
        String name = "";
        for (int i = 0; i < strings.length; i++) {
            for (int j = 0; j < infoList.size(); j++) {
                if (strings[i].equals(infoList.get(j).getUserId())) {
                    name += infoList.get(j).getUserName() + ",";
                }
            }
        }
        return name.length() > 1 ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * Maps file type codes 1 to 7 to fixed captions, and every other code falls back to 重要信息.
     * Codes 5 and 6 contain a line break so the caption wraps onto two lines under the thumbnail.
     */
    private String getImageName(int type) {
        switch (type) {
            case 1:
                return "车头照";
            case 2:
                return "货物照";
            case 3:
                return "车尾照";
            case 4:
                return "称重信息照片";
            case 5:
                return "行驶证照片\n" +
                        "正面";
            case 6:
                return "行驶证照片\n反面";
            case 7:
                return "超限车辆通行证";
            default:
                return "重要信息";
        }
    }


}
