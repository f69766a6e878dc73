/*
 * Shows a read-only screen with the details of one exit check record. onCreate binds the views and
 * calls initData. initData loads the lookup tables from the local DBFlow database, reads wasteid
 * and type from the launching intent, and posts them with the stored token to
 * "overload/queryCheckInfo". The first record in the reply goes to setData, which fills every
 * bound view. The get helpers turn numeric codes or pipe-separated ids into display text using
 * those lookup lists, which are loaded before the request is sent. Tapping a photo opens
 * BigCarPicManagementActivity with the whole photo list and the tapped position.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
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

/**
 * The bound view fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
 * them before that call.
 */
public class ExDetailsOverActivity extends MyBaseActivity {

    @BindView(R.id.rel_back)
    RelativeLayout rel_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the launching intent's extras; wasteid and type are read from it and sent to the
     * server as wasteId and checkType.
     */
    private Bundle bundle;
    private String wasteid;
    private int type;

    @BindView(R.id.reason_big2)
    TextView reasonBig2;
    /**
     * Each lookup list starts empty and is replaced in initData by a DBFlow query result, so the
     * lookups only give names once initData has run.
     */
    private List<BigCarCommonColor> colorList = new ArrayList<BigCarCommonColor>();
    //车型
    private List<BigCarCommonModel> modelList = new ArrayList<BigCarCommonModel>();
    /**
     * typeList turns errorResult codes into descriptions, and orgList turns isReportId codes into
     * organisation names.
     */
    private List<BigCarCommonType> typeList = new ArrayList<BigCarCommonType>();
    private List<BigCarCommonOrg> orgList = new ArrayList<BigCarCommonOrg>();

    /**
     * getNames uses this list to turn user ids into user names.
     */
    private List<BigCarCheckUserInfo> infoList = new ArrayList<BigCarCheckUserInfo>();
    @BindView(R.id.carnumb_big)
    TextView carnumbBig;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;

    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.overru_describe)
    TextView overruDescribe;
    @BindView(R.id.rel_1)
    RelativeLayout rel_1;

    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;

    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvCarComcode)
    TextView tvCarComcode;
    //货名
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    //检查人
    @BindView(R.id.collector_big)
    TextView collectorBig;
    //核验人
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    //违法描述
    @BindView(R.id.reason_big)
    TextView reasonBig;
    //检查结果
    @BindView(R.id.results_big)
    TextView resultsBig;

    @BindView(R.id.buhegui)
    RelativeLayout buhegui;

    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;

    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    /**
     * Created in setData over imageList, so the grid and the click handler share the same list
     * instance.
     */
    private BigCarDetailOverImageAdapter imageAdapter;

    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.ok_big)
    RadioButton okBig;

    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;

    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.reportContent_big)
    TextView reportContentBig;
    @BindView(R.id.reason_big1)
    TextView reasonBig1;
    @BindView(R.id.reportName_big)
    TextView reportNameBig;

    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;

    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    @BindView(R.id.rel_2)
    RelativeLayout rel_2;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
    @BindView(R.id.detail_tv13)
    TextView detailTv13;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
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
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.text_111)
    TextView text111;

    /**
     * setData only appends to this list and never clears it; each appended photo also reaches the
     * picture screen when an item is tapped.
     */
    private List<BigCarDetailOverImage> imageList = new ArrayList<BigCarDetailOverImage>();

    /**
     * Maps a plate colour description, as returned by Contants.getVlpc, to the plate background
     * drawable; "白色", "临时牌照" and "未确定" share the white drawable.
     */
    private Map<String, Integer> colorDrawable = new HashMap<String, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, and bind before initData, because
        // initData writes to bound views straight away.
        setContentView(R.layout.activity_ex_details_over);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("出口详情");
        rel_back.setVisibility(View.VISIBLE);
        // Sets the top spacer's height to the status bar height, taken from getStatusBarHeight.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        //颜色
        colorList = SQLite.select().from(BigCarCommonColor.class).queryList();
        // These DBFlow queries run synchronously on the calling thread, so every lookup list is
        // filled before the network request below is sent.
        modelList = SQLite.select().from(BigCarCommonModel.class).queryList();
        typeList = SQLite.select().from(BigCarCommonType.class).queryList();
        orgList = SQLite.select().from(BigCarCommonOrg.class).queryList();

        infoList = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        // Fills the description-to-drawable map that setData uses for the plate background.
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
        // Expects extras carrying a "wasteid" string and a "type" int; Bundle.getInt gives 0 when
        // "type" is missing, so checkType is then sent as "0".
        bundle = this.getIntent().getExtras();
        wasteid = bundle.getString("wasteid");
        type = bundle.getInt("type");
        L.e(wasteid + "-------" + type);
        // The loading indicator is dismissed by hindLoading in both the success and the failure
        // callback.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SPUtils.getToken(this));
        map.put("wasteId", wasteid);
        map.put("checkType", type + "");
        // Form fields are token, wasteId and checkType, the last being the int type turned into a
        // string, for example 2 becomes "2".
        instance.requestJSONObject("overload/queryCheckInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                L.e("核验单" + object);
                // Only code 200 fills the screen. Only the first element of the data array is
                // shown; a missing data array or an empty one gives null, and setData answers that
                // with an error toast.
                if (object.optInt("code") == 200) {
                    JSONArray array = object.optJSONArray("data");

                    setData(array == null ? null : array.optJSONObject(0));
                } else if (object.optInt("code") == 401) {
                    Toast.makeText(ExDetailsOverActivity.this, "请退出重新登录", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExDetailsOverActivity.this, object.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String s) {
                L.e("核验单失败" + s);
                hindLoading();
                // Shows the server or transport message when there is one, else a fixed fallback
                // text.
                if (s != null && !s.isEmpty()) {
                    showToast(s);
                } else {
                    showToast("获取核验单失败！");
                }
            }
        });
        // The back area just closes this screen.
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Copies one check record into the views. Text fields are guarded against both "" and "null",
     * because org.json optString gives "" for a missing key and the literal text "null" for a JSON
     * null.
     */
    private void setData(JSONObject object) {
        // A null record, from a missing or empty data array, ends here with a toast and leaves
        // every view unset.
        if (object == null) {
            showToast("数据异常，请重新获取数据！");
            return;
        }
        //车牌号
        if (!TextUtils.isEmpty(object.optString("vehiclePlate")) && !"null".equals(object.optString("vehiclePlate"))) {
            carnumbBig.setText(object.optString("vehiclePlate") + "");
        } else {
            carnumbBig.setText("");
        }
        // The plate colour label and its background both come from the same Contants.getVlpc
        // result; the background lookup needs that text to be a key in colorDrawable.
        carCheckCarColor.setText("" + Contants.getVlpc(object.optInt("vehiclePlateColor")));
        carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(object.optInt("vehiclePlateColor"))));
        String vlpc = "";
        // There is no break, so the last colorList entry with a matching paraValue wins. If none
        // matches, vlpc stays "" and the plate text is white.
        for (int i = 0; i < colorList.size(); i++) {
            if (object.optInt("vehiclePlateColor") == colorList.get(i).getParaValue()) {
                vlpc = colorList.get(i).getParaDesc();
            }
        }
        // Plate text is black when the matched description is in this list, otherwise white, so
        // "白色", "渐变绿色", "蓝白渐变" and "临时牌照" all give black text.
        if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知").contains(vlpc)) {
            carCheckCarColor.setTextColor(Color.parseColor("#000000"));
        } else {
            carCheckCarColor.setTextColor(Color.parseColor("#ffffff"));
        }
        // optInt gives 0 for a missing or non-numeric key, so an absent flag is shown as not
        // overrun.
        int overrunHigh = object.optInt("overrunHigh");
        int overrunWeight = object.optInt("overrunWeight");
        int overrunWide = object.optInt("overrunWide");
        int overrunLength = object.optInt("overrunLength");
        int overrunOther = object.optInt("overrunOther");
        // Each overrun flag picks a button style: 0 uses the btn_isno background, and any other
        // value uses btn_isok with white text.
        if (overrunHigh == 0) {
            overheiBig.setTextColor(Color.parseColor("#183380"));
            overheiBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overheiBig.setTextColor(Color.parseColor("#ffffff"));
            overheiBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (overrunWeight == 0) {
            overweightBig.setBackgroundColor(Color.parseColor("#183380"));
            overweightBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overweightBig.setTextColor(Color.parseColor("#ffffff"));
            overweightBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (overrunWide == 0) {
            overwideBig.setBackgroundColor(Color.parseColor("#183380"));
            overwideBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overwideBig.setTextColor(Color.parseColor("#ffffff"));
            overwideBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        if (overrunLength == 0) {
            overlongtBig.setBackgroundColor(Color.parseColor("#183380"));
            overlongtBig.setBackgroundResource(R.mipmap.btn_isno);
        } else {
            overlongtBig.setTextColor(Color.parseColor("#ffffff"));
            overlongtBig.setBackgroundResource(R.mipmap.btn_isok);
        }
        // Besides the button style, the "other" flag also shows or hides the rel_1 row, which
        // carries the free-text overrunDesc.
        if (overrunOther == 0) {
            otherBig.setBackgroundColor(Color.parseColor("#183380"));
            otherBig.setBackgroundResource(R.mipmap.btn_isno);
            rel_1.setVisibility(View.GONE);
        } else {
            otherBig.setTextColor(Color.parseColor("#ffffff"));
            otherBig.setBackgroundResource(R.mipmap.btn_isok);
            rel_1.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(object.optString("overrunDesc")) && !"null".equals(object.optString("overrunDesc"))) {
                overruDescribe.setText(object.optString("overrunDesc"));

            } else {
                overruDescribe.setText("");
            }
        }
        // getCarModel gives "" when no modelList entry matches, which leaves the vehicle type
        // blank.
        int vehicleType = object.optInt("vehicleType");
        tvCarType.setText(getCarModel(vehicleType));
        // Only 0 shows "否"; any other value, for example 2, shows "是".
        int isMultiProvice = object.optInt("isMultiProvice");
        tvCarComcode.setText(isMultiProvice == 0 ? "否" : "是");

        //货名
        if (!TextUtils.isEmpty(object.optString("goodsName")) && !"null".equals(object.optString("goodsName"))) {
            tvGoods.setText("" + object.optString("goodsName") + "");
        } else {
            tvGoods.setText("");
        }

        // The transport number uses the same "" and "null" guard as the other text fields.
        if (!TextUtils.isEmpty(object.optString("bigTransportNo")) && !"null".equals(object.optString("bigTransportNo"))) {
            tvCardNo.setText("" + object.optString("bigTransportNo") + "");
        } else {
            tvCardNo.setText("");
        }


        //检查人
        L.e(object.optString("operName"));
        // The guard ensures operName has at least one character, so the substring below cannot
        // throw.
        if (!TextUtils.isEmpty(object.optString("operName")) && !"null".equals(object.optString("operName"))) {
            String operName = object.optString("operName");
            // Shows operName without its last character, so "abc" is shown as "ab".
            collectorBig.setText(operName.substring(0, operName.length() - 1));
        } else {
            collectorBig.setText("");
        }
        //核验人
        VerifierBig.setText(getNames(object.optString("checkOperId").split("\\|")));
        //描述
        if (!TextUtils.isEmpty(object.optString("remark")) && !"null".equals(object.optString("remark"))) {
            reasonBig2.setText(object.optString("remark"));

        } else {
            reasonBig2.setText("");
        }
        // Any value other than 0 shows "不合规", but the failure details below open only for exactly
        // 1. A value of 2, for example, shows "不合规" with the details hidden.
        int isOk = object.optInt("isOk");
        resultsBig.setText(isOk == 0 ? "合规" : "不合规");
        if (isOk == 1) {
            buhegui.setVisibility(View.VISIBLE);
            view_1.setVisibility(View.VISIBLE);
            // errorResult holds pipe-separated type codes, for example "3|7", which getErrorResult
            // joins into comma-separated descriptions.
            String[] errorResult = object.optString("errorResult").split("\\|");
            unqualifiedBig.setText(getErrorResult(errorResult));
            // Checks the text just set, so the "other" reason row appears only when one of the
            // matched descriptions contains "其它".
            if (unqualifiedBig.getText().toString().indexOf("其它") < 0) {
                view_2.setVisibility(View.GONE);
                rel_2.setVisibility(View.GONE);
            } else {
                view_2.setVisibility(View.VISIBLE);
                rel_2.setVisibility(View.VISIBLE);
                // Only the literal "null" is blanked here; a missing errorDesc already gives ""
                // from optString.
                if (object.optString("errorDesc").equals("null")) {
                    reasonBig.setText("");
                } else {
                    reasonBig.setText(object.optString("errorDesc"));
                }
            }

        } else {
            buhegui.setVisibility(View.GONE);
            view_1.setVisibility(View.GONE);
            view_2.setVisibility(View.GONE);
            rel_2.setVisibility(View.GONE);
        }

        //回场
        int isReturn = object.optInt("isReturn");
        // The return-to-yard radios are disabled, so they only display the record's value.
        // isReturn 1 checks ok; any other value, 0 included, checks no.
        okBig.setEnabled(false);
        noBig.setEnabled(false);
        if (isReturn == 1) {
            okBig.setChecked(true);
            noBig.setChecked(false);
        } else {
            okBig.setChecked(false);
            noBig.setChecked(true);
        }

        // Photos are laid out three per row.
        checkImageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        checkImageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new BigCarDetailOverImageAdapter(this, imageList);
        checkImageRecyclerView.setAdapter(imageAdapter);


        // A missing fileList gives null, and the loop condition then skips adding any photo.
        JSONArray fileList = object.optJSONArray("fileList");
        BigCarDetailOverImage image;
        for (int i = 0; fileList != null && i < fileList.length(); i++) {
            JSONObject imageObj = fileList.optJSONObject(i);
            image = new BigCarDetailOverImage();
            // Each photo keeps its server path and a label from getImageName; a missing fileType
            // reads as 0, which gets the default label.
            image.setPath(imageObj.optString("filePath"));
            L.e("avtivity" + getImageName(imageObj.optInt("fileType")));
            image.setTypeName(getImageName(imageObj.optInt("fileType")));
            imageList.add(image);
        }
        L.e("" + imageList.size());
        // The adapter is refreshed once, after the whole list has been built.
        imageAdapter.refreshList(imageList);
        imageAdapter.setItemClickListener(new BigCarDetailOverImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ExDetailsOverActivity.this, BigCarPicManagementActivity.class);
                Bundle bundle = new Bundle();
                // The raw cast depends on imageList having been created as an ArrayList. The
                // picture screen gets the full list plus the tapped index as "current".
                bundle.putParcelableArrayList("picList", (ArrayList) imageList);
                bundle.putInt("current", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // The report radios are disabled as well. Only isReport 1 opens the report block; any
        // other value hides it and checks the "no" radio.
        int isReport = object.optInt("isReport");
        weifaokBig.setEnabled(false);
        weifanoBig.setEnabled(false);
        if (isReport == 1) {
            weifaokBig.setChecked(true);
            weifanoBig.setChecked(false);
            reportAllBig.setVisibility(View.VISIBLE);
            // isReportId holds pipe-separated organisation codes, which getReportName resolves
            // against orgList.
            String[] isReportId = object.optString("isReportId").split("\\|");
            zhifafaBig.setText(getReportName(isReportId));
            // reportTime is shown as given, without the "" and "null" guard used for the other
            // text fields.
            tvSelectedTime.setText(object.optString("reportTime"));
            if (!TextUtils.isEmpty(object.optString("reportContext")) && !"null".equals(object.optString("reportContext"))) {
                reportContentBig.setText(object.optString("reportContext"));
            } else {
                reportContentBig.setText("");
            }
            if (!TextUtils.isEmpty(object.optString("reportResult")) && !"null".equals(object.optString("reportResult"))) {
                reasonBig1.setText(object.optString("reportResult"));
            } else {
                reasonBig1.setText("");
            }
            // reportOperId holds pipe-separated user ids, which are resolved the same way as
            // checkOperId.
            reportNameBig.setText(getNames(object.optString("reportOperId").split("\\|")));
        } else {
            weifaokBig.setChecked(false);
            weifanoBig.setChecked(true);
            reportAllBig.setVisibility(View.GONE);
        }

    }

    /**
     * Each id in order is checked against every orgList entry, comparing it with the entry's
     * paraValue as a string. Every match adds its description plus a comma, so a repeated id
     * repeats its name and an unknown id adds nothing.
     */
    private String getReportName(String[] object) {
        String name = "";
        for (int j = 0; j < object.length; j++) {
            for (int i = 0; i < orgList.size(); i++) {
                if (object[j].equals(orgList.get(i).getParaValue() + "")) {
                    name += orgList.get(i).getParaDesc() + ",";
                }
            }
        }
        // Drops the trailing comma, so ids "2" and "5" matching names A and B give "A,B". When
        // nothing matched, name stays "" and this step is skipped.
        if (name.length() > 1) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Works like getReportName but against typeList: ids "1|4" matching X and Y give "X,Y".
     */
    private String getErrorResult(String[] object) {
        String name = "";
        for (int j = 0; j < object.length; j++) {
            for (int i = 0; i < typeList.size(); i++) {
                if (object[j].equals(typeList.get(i).getParaValue() + "")) {
                    name += typeList.get(i).getParaDesc() + ",";
                }
            }
        }
        if (name.length() > 1) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Looks up a single code rather than a list, and the last matching entry wins. An unmatched
     * code, including the 0 read from a missing vehicleType, gives "".
     */
    private String getCarModel(int i) {
        String name = "";
        for (int j = 0; j < modelList.size(); j++) {
            if (i == modelList.get(j).getParaValue()) {
                name = modelList.get(j).getParaDesc();
            }
        }
        return name;
    }


    /**
     * Compares each id string directly with getUserId, with no number conversion. Matched names
     * are joined with commas, so users "u1|u2" named P and Q give "P,Q".
     */
    private String getNames(String[] object) {
        String names = "";
        for (int i = 0; i < object.length; i++) {
            for (int j = 0; j < infoList.size(); j++) {
                if (object[i].equals(infoList.get(j).getUserId())) {
                    names += infoList.get(j).getUserName() + ",";
                }
            }
        }
        if (names.length() > 1) {
            names = names.substring(0, names.length() - 1);
        }
        return names;
    }

    /**
     * Maps photo type codes 1 to 7 to fixed labels. Codes 4 and 5 hold a newline so the label
     * spans two lines.
     */
    private String getImageName(int i) {
        switch (i) {
            case 1:
                return "车头照";
            case 2:
                return "货物照";
            case 3:
                return "车尾照";
            case 4:
                return "行驶证照片\n正面";
            case 5:
                return "行驶证照片\n反面";
            case 6:
                return "超限车辆通行证";
            case 7:
                return "收费屏幕照片";
        }
        // Any code outside 1 to 7, including 0 from a missing fileType, falls through to this
        // default label.
        return "重要信息";
    }

}
