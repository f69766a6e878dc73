/*
 * Runs one inspection form for an agricultural-machinery vehicle. It fills plate, weights, fee,
 * entry station and transaction fields from intent extras, a scanned pass code or a saved local
 * draft. It then collects photos in numbered slots, violation picks, truck model and type, and
 * on-duty staff, and uploads them. onCreate must run initViews before the popup builders and
 * initDataLocal, because those use the views, imageList and cheatList it prepares; the plate
 * travels between screens in the global MyApplication.keyMap. Leaving can save a draft
 * (CheckInfoLocal and ImageStorage rows) plus a completed WaybillcompletedEntity, or delete the
 * plate's local rows, while submitting compresses and renames the photos with Luban and posts them
 * to records/insert. Other screens push their choices back through NoticeObserver into update().
 */
package com.fenvarex.bigcar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.CheckLvtongCheatAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongTruckModelAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongTruckTypeAdapter;
import com.fenvarex.bigcar.model.ChecLvtongkCheat;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.CheckRecord;
import com.fenvarex.bigcar.model.CheckRecord_Table;
import com.fenvarex.bigcar.model.GoodsChoice;
import com.fenvarex.bigcar.model.ImageStorage;
import com.fenvarex.bigcar.model.ImageStorage_Table;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.OthersDatas_Table;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.model.ReviewerInfo;
import com.fenvarex.bigcar.model.TollEntity;
import com.fenvarex.bigcar.model.TollEntity_Table;
import com.fenvarex.bigcar.model.TruckModelEntity;
import com.fenvarex.bigcar.model.TruckTypeEntity;
import com.fenvarex.bigcar.model.WaybillcompletedEntity;
import com.fenvarex.bigcar.model.WaybillcompletedEntity_Table;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.DateUtil;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.fenvarex.bigcar.weight.NumberDecimalFilter;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements View.OnClickListener for every header, footer and form row, and
 * NoticeObserver.Observer so that choice screens can report back through update().
 */
public class CheckShouGejiActivity extends MyBaseActivity implements
		View.OnClickListener, NoticeObserver.Observer {
	private static final String TAG = "shougejiy";
	private RelativeLayout rel_main;
	private ImageView record_waybill2_back;
	private TextView record_waybill2_platenumber;
	private LinearLayout lin_bottom_lane, lin_bottom_people;
	private TextView tv_bottom_lane, tv_bottom_station, tv_bottom_shoufeier,
			tv_bottom_chayaner, tv_bottom_yanhuoer;
	private Button btn_bottom;
	private TextView record_waybill_index_useage, index_tip_place_holder;
	
	private LinearLayout lin_bigdata;
	
	private TextView tv_bigdata_second_up, tv_bigdata_second_down, tv_bigdata_weight,
			tv_bigdata_route_start, tv_bigdata_route_end;
	private ImageView reocrd_waybill_head_start_level;
	private ImageView iv_bigdata_goods;
	private RelativeLayout rel_tx_code, rel_yy_code;
	private TextView tv_code_tx, tv_code_yy, tv_click_detail;
	private EditText ed_phone, ed_en_weight, ed_ex_weight, ed_money, ed_remark;
	private TextView tv_goods;
	private RelativeLayout rel_check_result, rel_fuhe;
	private RelativeLayout rel_toll, rel_goods;
	private TextView tv_truck_type, tv_truck_model;
	private TextView tv_check_result, tv_en_toll, tv_fuhe;
	private TextView tv_trans_status;
	private PopupWindow lanePopup,//出口车道popup
			truckModelPopup,//货车类型、货物种类
			resultPopup;//检查结果
	private EditText dialog_exitlane_content;
	private TextView dialog_exitlane_ok;
	private RecyclerView check_image_recyclerView;
	private LinearLayout lin_truck;
	private CheckLvtongTruckModelAdapter modelAdapter;
	private List<TruckModelEntity> modelEntityList;
	private RecyclerView recyclerView_truck_modle;
	private GridLayoutManager modelGridLayoutManager;
	private List<TruckTypeEntity> truckTypeEntityList;
	private RecyclerView recyclerView_truck_type;
	private CheckLvtongTruckTypeAdapter typeAdapter;
	private LinearLayoutManager typeLinearLayoutManager;
	private RecyclerView recyclerView_cheat;
	private RelativeLayout rel_submit;
	private CheckLvtongCheatAdapter cheatAdapter;
	private List<ChecLvtongkCheat> cheatList;
	private LinearLayoutManager resultLinearLayoutManager;
	private String stationCode = "";// 入口收费站编码
	private String stationName = "";// 入口站的名称
	private String checkModelCode = "";//货车车型  
	private String checkModelName = "";
	private String checkTypeCode = "";//货物种类
	private String checkTypeName = "";
	private String reviewerId, reviewerName,revieweruserName;
	private ReviewerInfo reviewerInfo;
	/**
	 * Photo slots shown in the grid. Each slot's tag equals its index, and onActivityResult relies
	 * on that when it looks a slot up by takePhotoTag.
	 */
	private List<CheckLvtongImage> imageList;
	private CheckLvtongImageAdapter imageAdapter;
	/**
	 * Holds the picks in the order they were made, at most three; when it is empty the result
	 * shows a pass.
	 */
	private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();// 检查结果最终集合！
	private String cheatName = "";
	/**
	 * Tag of the slot tapped last. It is read when the photo screens return with request 98 or 99.
	 */
	private int takePhotoTag = 0;
	/**
	 * Running counters that number the extra 农机具 and 证据照 photos. They only grow, so the number of
	 * a deleted photo is not given out again.
	 */
	private int huoWuIndex = 0;
	private int zhengJuIndex = 0;
	private List<GoodsChoice> choiceList;
	/**
	 * Plate colour names for the picker. colorList and the ListPopupWindow adapter both split this
	 * same string, so a position means the same name in both.
	 */
	private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色,未知";
	/**
	 * Maps a colour name to its plate background drawable; 黄 is a second key for the yellow plate.
	 */
	private Map<String, Integer> colorDrawable = new HashMap<>();
	private ListPopupWindow listPopupWindow;
	private String[] colorList;
	private Context context;
	private String chepai;
	/**
	 * Compressed and renamed files gathered by letsSubmit; a new list is made at each submit.
	 */
	private List<File> uploadList = new ArrayList<>();
	private StringBuilder chaYanCode = new StringBuilder();
	private StringBuilder shouFeiCode = new StringBuilder();
	/**
	 * Violation codes, each followed by '|', e.g. '33|35|'. It is rebuilt by updateCheckUpdate,
	 * extended by initDataLocal, and sent without its last character.
	 */
	private StringBuilder cheatCode = new StringBuilder();
	/**
	 * letsSubmit counts finished compressions in doneInt and sends the request only when doneInt
	 * equals maxNum, the number of slots that hold a path.
	 */
	private int doneInt = 0;
	private int maxNum = 0;
	/**
	 * Read from the extras. The value 100 stamps the current time as the check time and skips
	 * loading the local draft.
	 */
	private int isSure;
	/**
	 * Vehicle kind index. initDataLocal maps the extra's 1,2,3,4 to 0,1,3,2, and saving and upload
	 * map it back, so kind 2 becomes vehicleClass 4. It also decides the plate keyboard length.
	 */
	private int kind;
	private ProgressBar progressBar;

	/**
	 * Current plate text, its colour name and its colour value. Saved rows, queries and the upload
	 * are all keyed on these.
	 */
	private String paipai = "";
	private String paiColor = "";
	private int colorInteger = 0;
	private String startime;
	/**
	 * Earliest recorded check time for the plate. It is copied into the CheckRecord saved when the
	 * plate is edited.
	 */
	private String checkTime = "";
	/**
	 * Usernames of the on-duty checkers and chargers, each followed by '|'. The upload and
	 * saveCompleted drop the last character.
	 */
	private StringBuilder chaYanName = new StringBuilder();
	private StringBuilder shouFeiname = new StringBuilder();

	/**
	 * Values from the launching intent. fee is integer text that onCreate scales with
	 * MyUtil.toFloat(…, 100) for display.
	 */
	private String enWeight, exWeight, passId, exTime, transPayType1,fee,vehicleSign;
	/**
	 * ButterKnife binds these to the same view ids that initViews also looks up. For example,
	 * edEnWeight and ed_en_weight both point at one view.
	 */
	@BindView(R.id.ed_en_weight) EditText edEnWeight;
	@BindView(R.id.ed_ex_weight) EditText edExWeight;
	@BindView(R.id.ed_money) EditText edMoneyt;
	@BindView(R.id.tv_en_toll) TextView tvEnToll;
	@BindView(R.id.tv_code_tx) TextView tvCodeTx;
	@BindView(R.id.tv_trans_time) TextView tvTransTime;
	@BindView(R.id.tv_trans_type) TextView tvTransType;
	@BindView(R.id.tv_trans_status) TextView tvTransStatus;
	/**
	 * Raw text of the pass code scan (request 97) and the booking code scan (request 96). A
	 * non-empty yuyueResult makes status 1 instead of 2.
	 */
	private String tongxingResult;
	private String yuyueResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_lvtong);
		ButterKnife.bind(this);
		// When the intent carries 'kind', the transaction fields it passes are shown before
		// initViews runs. That works because ButterKnife has already bound the fields used here.
		if (getIntent().getExtras() != null){
			if (getIntent().getExtras().containsKey("kind")){
				kind =  getIntent().getExtras().getInt("kind");
				isSure = getIntent().getExtras().getInt("isSure");
				L.e("isSure============="+isSure);
				enWeight = getIntent().getExtras().getString("enWeight");
				exWeight = getIntent().getExtras().getString("exWeight");
				passId = getIntent().getExtras().getString("passId");
				exTime = getIntent().getExtras().getString("exTime");
				transPayType1 = getIntent().getExtras().getString("transPayType");
				fee = getIntent().getExtras().getString("fee");
				stationCode = getIntent().getExtras().getString("enStationId");
				vehicleSign = getIntent().getExtras().getString("vehicleSign");
				if (fee != null){
					// fee must be integer text. Integer.parseInt throws otherwise, and nothing in
					// onCreate catches it.
					edMoneyt.setText(""+(MyUtil.toFloat(Integer.parseInt(fee), 100)));
				}
				if (enWeight != null){
					edEnWeight.setText(enWeight);
				}
				if (exWeight != null){
					edExWeight.setText(exWeight);
				}
				if (passId != null){
					tvCodeTx.setText(passId);
				}
				if (exTime != null){
					// A time with a 'T' between date and time is shown with a space in its place.
					if (exTime.contains("T")){
						tvTransTime.setText(exTime.replace("T"," "));
					}else {
						tvTransTime.setText(exTime);
					}
				}
				L.e("transPayType1=="+transPayType1);
				// transPayType is an integer code that Contants.getJyStatus turns into a label. An
				// empty or missing value leaves the field blank.
				if (transPayType1 != null && !transPayType1.equals("")){
					tvTransType.setText(Contants.getJyStatus(Integer.parseInt(transPayType1)));
				}else {
					tvTransType.setText("");
				}
				L.e("vehicleSign"+vehicleSign);
				if (vehicleSign != null){
					// Only the exact sign '0x02' shows as a booked vehicle; any other non-null
					// value reads as not booked.
					if (vehicleSign.equals("0x02")){
						tvTransStatus.setText("已预约车辆");
					}else {
						tvTransStatus.setText("未预约车辆");
					}
				}else {
					tvTransStatus.setText("");
				}
				// Looks up the entry station's name by id in the local TollEntity table. With no
				// match the label keeps its layout text and stationName stays empty.
				if (stationCode != null){
					List<TollEntity> list = SQLite.select().from(TollEntity.class)
							.where(TollEntity_Table.stationId.eq(stationCode)).queryList();
					if (list.size() > 0){
						L.e("list1===="+list.get(0).getStationName());
						tvEnToll.setText(""+list.get(0).getStationName());
						stationName = list.get(0).getStationName();
					}
				}

			}
		}
		context = this;
		progressBar = (ProgressBar) findViewById(R.id.check_progressbar);
		// startime is first written as transTime in saveCompleted, and later in that method it is
		// replaced by the displayed transaction time.
		startime = DateUtil.getData(this);
		findViewById(R.id.check_bigData).setVisibility(View.GONE);// 隐藏主页面导航
		findViewById(R.id.rel_goods).setVisibility(View.GONE);// 隐藏选择货物栏
		
		((TextView) this.findViewById(R.id.tv_truck_type)).setText("农机具");
		// Order matters here. initViews creates the views and imageList, initLanePopup writes into
		// tv_bottom_lane, and initCheatPopup fills the cheatList that initDataLocal later selects
		// from.
		initViews();
		initLanePopup();// 车道
		initTruckPopup();// 货车类型&&货物种类
		initCheatPopup();// 作弊
		colorDrawable.put("蓝色", R.drawable.plate_num_blue);
		colorDrawable.put("黄色", R.drawable.plate_num_yellow);
		colorDrawable.put("黄", R.drawable.plate_num_yellow);
		colorDrawable.put("黑色", R.drawable.plate_num_black);
		colorDrawable.put("白色", R.drawable.plate_num_white);
		colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
		colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
		colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
		colorDrawable.put("临时车牌", R.drawable.plate_num_white);
		colorDrawable.put("绿色", R.drawable.plate_num_green);
		colorDrawable.put("红色", R.drawable.plate_num_red);
		colorDrawable.put("未知", R.drawable.plate_num_white);
		colorList = colorStr.split(",");
		// 颜色选择
		listPopupWindow = new ListPopupWindow(context);
		listPopupWindow.setAdapter(new ArrayAdapter<>(context,
				R.layout.list_pop_up_window_inflate, colorStr.split(",")));
		listPopupWindow.setDropDownGravity(Gravity.CENTER);
		// Fixed drop-down size in pixels, 600 high and 400 wide, shown 20 px below its anchor.
		listPopupWindow.setHeight(600);
		listPopupWindow.setWidth(400);
		listPopupWindow.setModal(true);
		listPopupWindow.setVerticalOffset(20);

		// keyMap holds the plate chosen on earlier screens. The title shows 'plate(colour)' only
		// when a colour name is stored as well.
		if (MyApplication.keyMap != null && MyApplication.keyMap.containsKey("chepai")) {
			paipai = MyApplication.keyMap.get("chepai");
			if (MyApplication.keyMap.containsKey("carColor")) {
				paiColor = MyApplication.keyMap.get("carColor");
				record_waybill2_platenumber.setText(paipai + "(" + paiColor + ")");
			}
			if (MyApplication.keyMap.containsKey("carColorValue")) {
				if (MyApplication.keyMap.get("carColorValue") != null && !MyApplication.keyMap.get("carColorValue").equals("")){
					// carColorValue is kept as text; Integer.valueOf throws on text that is not a
					// number.
					colorInteger =Integer.valueOf(MyApplication.keyMap.get("carColorValue"));
				}
			}

			// No direction is given, so SQLite sorts ascending by checkTime and get(0) is the
			// earliest check recorded for this plate and colour.
			List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
					.where(CheckRecord_Table.vlp.eq(paipai))
					.and(CheckRecord_Table.colorValue.is(colorInteger))
					.orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias())).queryList();
			if (checkRecordList!= null && checkRecordList.size() > 0){
				checkTime = checkRecordList.get(0).getCheckTime();
			}
		}

		// A 'vlp' extra overrides the keyMap plate. Its colour name comes from Contants.getVlpc of
		// 'vlpc', which defaults to 0.
		String vlp = getIntent().getStringExtra("vlp");
		int vlpc = getIntent().getIntExtra("vlpc",0);
		if (vlp != null && vlp.length() > 0){
			paipai = vlp;
			paiColor = Contants.getVlpc(vlpc);
			colorInteger = vlpc;

		}
		L.e("paipai==="+paipai);
		if (getIntent().getExtras() != null){
			if (getIntent().getExtras().containsKey("vlp") && getIntent().getExtras().containsKey("vlpc")){
				// With isSure 100 the title shows the keyMap plate and the draft is skipped. Any
				// other value shows the extra plate and reloads the saved draft through
				// initDataLocal.
				if (isSure == 100){
					if (paipai != null && paiColor != null){
						record_waybill2_platenumber.setText(MyApplication.keyMap.get("chepai")+"("+ MyApplication.keyMap.get("carColor") + ")");
					}
				}else {
					if (!TextUtils.isEmpty(paipai)){
						record_waybill2_platenumber.setText(paipai + "(" + paiColor + ")");
					}
					initDataLocal();
				}

			}
		}

	}

	/**
	 * Restores a draft that saveDataAndGoBack wrote for the extra plate: form fields, violation
	 * picks and photo slots. Any exception stops the restore at that point and is only printed.
	 */
	private void initDataLocal() {
		try {
			String vlp = getIntent().getStringExtra("vlp");
			int vlpc = getIntent().getIntExtra("vlpc",0);
			paipai = vlp;
			paiColor = Contants.getVlpc(vlpc);
			colorInteger = vlpc;
			// Maps the extra's kind 1,2,3,4 to 0,1,3,2, the inverse of the map used when saving. A
			// kind outside 1..4 gives null, which throws when unboxed into the int field and ends
			// the restore.
			Map<Integer, Integer> vehicleTypes = new HashMap<>();
			vehicleTypes.put(1,0);
			vehicleTypes.put(2,1);
			vehicleTypes.put(3,3);
			vehicleTypes.put(4,2);
			kind = vehicleTypes.get(getIntent().getExtras().getInt("kind"));
			// Sorted by id ascending, so the oldest stored draft row for the plate is the one
			// used.
			List<CheckInfoLocal> checkInfoLocalList  = SQLite.select().from(CheckInfoLocal.class)
					.where(CheckInfoLocal_Table.vlp.eq(vlp)).orderBy(OrderBy
							.fromNameAlias(CheckInfoLocal_Table.id.getNameAlias())).queryList();
			if (checkInfoLocalList != null && checkInfoLocalList.size() >0){
				CheckInfoLocal checkInfoLocal = checkInfoLocalList.get(0);
				if (checkInfoLocal != null){
					record_waybill2_platenumber.setText(checkInfoLocal.getVlp()+"("+checkInfoLocal.getCarColor()+")");
					ed_phone.setText(checkInfoLocal.getVlpPhone());
					stationCode = checkInfoLocal.getEnStatinCode();
					stationName = checkInfoLocal.getEnStatinName();
					tv_en_toll.setText(stationName);
					L.e("checkInfoLocal.getWeightEn()入口称 本地" + checkInfoLocal.getWeightEn());
					ed_en_weight.setText(checkInfoLocal.getWeightEn());
					ed_ex_weight.setText(checkInfoLocal.getWeightEx());
					ed_money.setText(checkInfoLocal.getMoney());
					tv_code_tx.setText(checkInfoLocal.getPassId());
					tvTransTime.setText(checkInfoLocal.getExTime());
					tvTransType.setText(checkInfoLocal.getTransPayType());
					tv_trans_status.setText(checkInfoLocal.getVehicleSign());
					// The stored reason is the result text: '查验合格' for a pass, or violation names
					// joined by ','. getReason must not return null here.
					if (checkInfoLocal.getReason().contains("查验合格")){
						tv_check_result.setText(checkInfoLocal.getReason());
					}else {
						tv_check_result.setText(checkInfoLocal.getReason());
						tv_check_result.setTextColor(Color.parseColor("#FFFF0000"));
						btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_cheat);
						btn_bottom.setText("违规已处理并报送");
						// The violations are chosen again by their names, so that their codes are
						// sent too.
						for (String reasonName : checkInfoLocal.getReason().split(",")) {
							// Starts at 1 to skip the pass entry at index 0. For example, a stored
							// '车货总质量超限,外廓尺寸超限' reselects codes 33 and 34 and leaves cheatCode as
							// '33|34|'.
							for (int j = 1; j < cheatList.size(); j++) {
								if (cheatList.get(j).getName().equals(reasonName)) {
									cheatList.get(0).setSelected(false);
									cheatList.get(j).setSelected(true);
									addCheatListList.add(cheatList.get(j));
									cheatCode.append(cheatList.get(j).getCode() + "|");
								}
							}
						}
					}
					L.e("原因："+checkInfoLocal.getReason());
					tv_truck_model.setText(checkInfoLocal.getTruckModelName());
					checkModelCode = checkInfoLocal.getTruckModel();
					checkModelName = checkInfoLocal.getTruckModelName();
					// Green text marks a chosen value. The checks on leaving and submitting read
					// the label text, not the colour.
					tv_truck_model.setTextColor(Color.parseColor("#FF50BF22"));
					tv_truck_type.setText(checkInfoLocal.getTruckTypeName());
					checkTypeCode = checkInfoLocal.getTruckType();
					checkTypeName = checkInfoLocal.getTruckTypeName();
					tv_truck_type.setTextColor(Color.parseColor("#FF50BF22"));
					ed_remark.setText(checkInfoLocal.getRemark());
					imageList = new ArrayList<>();
					// Rebuilds the slots from ImageStorage rows sorted by tag, so tag stays equal
					// to index when the saved tags were 0..n-1.
					List<ImageStorage> imageStoreList = SQLite.select().from(ImageStorage.class)
									.where(ImageStorage_Table.plateNum.eq(vlp))
									.orderBy(OrderBy.fromNameAlias(ImageStorage_Table.tag.getNameAlias()).ascending())
									.queryList();
					L.e("list==="+imageStoreList.size());
					if (imageStoreList != null && imageStoreList.size() > 0){
						for (int i =0 ;i < imageStoreList.size();i++){
							CheckLvtongImage image = new CheckLvtongImage();
							image.setTag(imageStoreList.get(i).getTag());
							image.setTagName(imageStoreList.get(i).getTagName());
							image.setImgUrl(imageStoreList.get(i).getImgUrl());
							image.setFlag(imageStoreList.get(i).getFlag());
							imageList.add(image);
						}
						imageAdapter.refreshList(imageList);
					}

				}
			}

			// Same earliest-check-time lookup as in onCreate, here for the plate and colour from
			// the extras.
			List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
					.where(CheckRecord_Table.vlp.eq(paipai))
					.and(CheckRecord_Table.colorValue.is(colorInteger))
					.orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias())).queryList();
			if (checkRecordList!= null && checkRecordList.size() > 0){
				checkTime = checkRecordList.get(0).getCheckTime();
			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	// 初始化控件
	private void initViews() {
		// Registers for update() callbacks; onDestroy removes this registration.
		NoticeObserver.getInstance().addObserver(this);
		rel_main = (RelativeLayout) findViewById(R.id.rel_main);
		// 头部
		record_waybill2_back = (ImageView) findViewById(R.id.record_waybill2_back);
		record_waybill2_platenumber = (TextView) findViewById(R.id.record_waybill2_platenumber);
		record_waybill2_platenumber.setOnClickListener(this);
		reocrd_waybill_head_start_level = (ImageView) findViewById(R.id.reocrd_waybill_head_start_level);
		// 底部
		lin_bottom_lane = (LinearLayout) findViewById(R.id.lin_bottom_lane);
		tv_bottom_lane = (TextView) findViewById(R.id.tv_bottom_lane);
		lin_bottom_people = (LinearLayout) findViewById(R.id.lin_bottom_people);
		tv_bottom_station = (TextView) findViewById(R.id.tv_bottom_station);
		tv_bottom_shoufeier = (TextView) findViewById(R.id.tv_bottom_shoufeier);
		tv_bottom_chayaner = (TextView) findViewById(R.id.tv_bottom_chayaner);
		tv_bottom_yanhuoer = (TextView) findViewById(R.id.tv_bottom_yanhuoer);
		// Fills the two staff labels and the name builders. It only needs the two staff TextViews
		// found just above.
		updateOnDuty();
		btn_bottom = (Button) findViewById(R.id.btn_bottom);
		tv_click_detail = (TextView) findViewById(R.id.tv_click_detail);
		record_waybill_index_useage = (TextView) findViewById(R.id.record_waybill_index_useage);
		index_tip_place_holder = (TextView) findViewById(R.id.index_tip_place_holder);
		// bigdata
		lin_bigdata = (LinearLayout) findViewById(R.id.lin_bigdata);
		tv_bigdata_second_up = (TextView) findViewById(R.id.tv_bigdata_second_up);
		tv_bigdata_second_down = (TextView) findViewById(R.id.tv_bigdata_second_down);
		tv_bigdata_weight = (TextView) findViewById(R.id.tv_bigdata_weight);
		tv_bigdata_route_start = (TextView) findViewById(R.id.tv_bigdata_route_start);
		tv_bigdata_route_end = (TextView) findViewById(R.id.tv_bigdata_route_end);
		iv_bigdata_goods = (ImageView) findViewById(R.id.iv_bigdata_goods);
		// content
		rel_tx_code = (RelativeLayout) findViewById(R.id.rel_tx_code);
		tv_code_tx = (TextView) findViewById(R.id.tv_code_tx);
		rel_yy_code = (RelativeLayout) findViewById(R.id.rel_yy_code);
		tv_code_yy = (TextView) findViewById(R.id.tv_code_yy);
		check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
		ed_phone = (EditText) findViewById(R.id.ed_phone);

		rel_toll = (RelativeLayout) findViewById(R.id.rel_toll);
		tv_en_toll = (TextView) findViewById(R.id.tv_en_toll);
		ed_en_weight = (EditText) findViewById(R.id.ed_en_weight);
		ed_ex_weight = (EditText) findViewById(R.id.ed_ex_weight);
		ed_money = (EditText) findViewById(R.id.ed_money);
		// Money is typed as a decimal number. letsSubmit later multiplies it by 100.
		ed_money.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		ed_money.setFilters(new InputFilter[] { new NumberDecimalFilter()
				.setDigits(2) });
		rel_goods = (RelativeLayout) findViewById(R.id.rel_goods);
		tv_goods = (TextView) findViewById(R.id.tv_goods);
		lin_truck = (LinearLayout) findViewById(R.id.lin_truck);
		tv_truck_model = (TextView) findViewById(R.id.tv_truck_model);
		tv_truck_type = (TextView) findViewById(R.id.tv_truck_type);
		rel_check_result = (RelativeLayout) findViewById(R.id.rel_check_result);
		tv_check_result = (TextView) findViewById(R.id.tv_check_result);
		// Runs while no violation is picked, so the result starts as '查验合格' and the button as the
		// pass button.
		updateCheckUpdate();
		rel_fuhe = (RelativeLayout) findViewById(R.id.rel_fuhe);
		tv_fuhe = (TextView) findViewById(R.id.tv_fuhe);
		ed_remark = (EditText) findViewById(R.id.ed_remark);
		tv_trans_status = (TextView) findViewById(R.id.tv_trans_status);


		// 设置点击事件
		record_waybill2_back.setOnClickListener(this);
		lin_bottom_lane.setOnClickListener(this);
		lin_bottom_people.setOnClickListener(this);
		btn_bottom.setOnClickListener(this);
		tv_click_detail.setOnClickListener(this);
		record_waybill_index_useage.setOnClickListener(this);
		lin_bigdata.setOnClickListener(this);
		rel_tx_code.setOnClickListener(this);
		rel_yy_code.setOnClickListener(this);
		rel_goods.setOnClickListener(this);
		lin_truck.setOnClickListener(this);
		rel_check_result.setOnClickListener(this);
		rel_fuhe.setOnClickListener(this);
		rel_toll.setOnClickListener(this);

		// 设置复核人
		reviewerInfo = SPUtils.getReviewInfo(this);
		if (reviewerInfo != null) {
			reviewerId = reviewerInfo.getId();
			reviewerName = reviewerInfo.getName();
			revieweruserName =reviewerInfo.getUserName();
			tv_fuhe.setTextColor(Color.parseColor("#FF50BF22"));
		}
		// Shows the dept name from keyMap, or an empty value after the label when none is stored.
		if (MyApplication.keyMap.get("deptname") == null) {
			tv_bottom_yanhuoer.setText("验货人：" + "");
		} else {
			tv_bottom_yanhuoer.setText("验货人：" + MyApplication.keyMap.get("deptname"));
		}

		imageList = new ArrayList<>();
		// 获取车牌并赋值
		chepai = getIntent().getStringExtra("vlp");
		if (chepai != null && chepai.length() > 0) {
			MyApplication.keyMap.put("chepai", chepai);
		}
		// Four photo columns.
		check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
		imageAdapter = new CheckLvtongImageAdapter(this, imageList);
		check_image_recyclerView.setAdapter(imageAdapter);
		// Adds the six fixed slots. It must follow the adapter's creation because updateImage
		// refreshes the adapter.
		updateImage();
		imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				try {
					// Remembered for onActivityResult, which indexes imageList by this tag.
					takePhotoTag = imageList.get(position).getTag();
					Log.e(TAG+"照片类型", takePhotoTag+"");
					// When StringUtils.isValidate holds for the slot's path, the camera or picker
					// opens (request 99). Otherwise the existing photo opens in
					// PicManagementActivity (request 98), which can remove it.
					if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
						// An extra 农机具 or 证据照 slot is refused while isValidate still holds for
						// slot 3, the fixed 农机具 photo.
						if (imageList.get(position).getFlag() == 1 || imageList.get(position).getFlag() == 2) {
							if (StringUtils.isValidate(imageList.get(3).getImgUrl())) {
								Toast.makeText(context, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
								return;
							}
						}
						Intent intent = new Intent(context, Select_or_Picture_Activity.class);
						startActivityForResult(intent, 99);
					} else {
						Intent intent = new Intent(context, PicManagementActivity.class);
						ArrayList<CheckLvtongImage> checkLvtongImages = new ArrayList<>();
						checkLvtongImages.add(imageList.get(position));
						intent.putParcelableArrayListExtra("picList", checkLvtongImages);
						startActivityForResult(intent, 98);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}

		});

	}
	/**
	 * Handles four request codes: 96 and 97 are code scans from CaptureActivity, 98 is the photo
	 * manager and 99 a new photo. Requests 98 and 99 act on the slot whose tag was stored at the
	 * tap.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 96:
		case 97:// 扫码结果
			if (data != null) {
				try{
					Bundle bundle = data.getExtras();
					if (bundle == null) {
						return;
					}
					if (bundle.getInt("result_type") == 1) {
						String result = bundle.getString("result_string");
						Toast.makeText(context, "扫码成功！", Toast.LENGTH_SHORT).show();
						L.e("=="+"扫码成功"+"========" + result);
						// The scan text is split on '|'. Field 0 is 'plate_colourValue', 1 the
						// entry station id, 3 and 4 the entry and exit weights, 7 the pass id, 8
						// the time, 9 the pay type, 11 the fee, and the last field the booking
						// sign. Fewer than 12 fields throws, and the catch ends the handling.
						String[] split = result.split("\\|");
						// transPayType1 and stationCode are taken before the plate comparison
						// below, so they change even when the scanned plate does not match.
						transPayType1 = split[9];
						stationCode = split[1];
						String[] split1 = split[0].split("_");
						// The fields are applied only when the scanned plate equals the keyMap
						// plate. Otherwise a dialog shows the scanned plate, with the colour name
						// taken from its numeric colour part.
						if (split1[0].equals(MyApplication.keyMap.get("chepai"))){
							if (split[1] != null){
								List<TollEntity> list1 = SQLite.select().from(TollEntity.class).where(TollEntity_Table.stationId.eq(split[1])).queryList();
								if (list1.size() > 0){
									L.e("list1===="+list1.get(0).getStationName());
									tvEnToll.setText(""+list1.get(0).getStationName());
									stationName = list1.get(0).getStationName();
								}
							}
							// The scanned entry weight fills the field only when it is empty, so a
							// typed value is kept. The exit weight is always replaced.
							if (ed_en_weight.getText().toString().length() <=0 || ed_en_weight.getText().toString() == null){
								ed_en_weight.setText(split[3]);
							}
							if (split[4] != null){
								ed_ex_weight.setText(split[4]);
							}
							if (split[7] != null){
								tvCodeTx.setText(split[7]);
							}
							if (split[11] != null){
								// Field 11 is integer text scaled with MyUtil.toFloat(…, 100), as
								// the fee extra is in onCreate.
								ed_money.setText((""+ MyUtil.toFloat(Integer.parseInt(split[11]), 100)));
							}
							if (split[8].contains("T")){
								tvTransTime.setText(split[8].replace("T"," "));
							}else {
								tvTransTime.setText(split[8]);
							}
							if (split[9] != null && !split[9].equals("")){
								tvTransType.setText(Contants.getJyStatus(Integer.parseInt(split[9])));
							}else {
								tvTransType.setText("");
							}
							if (split[split.length -1 ] != null){
								if (split[split.length -1].equals("0x02")){
									tvTransStatus.setText("已预约车辆");
								}else {
									tvTransStatus.setText("未预约车辆");
								}
							}else {
								tvTransStatus.setText("未预约车辆");
							}

						}else {
							new AlertDialog.Builder(context)
									.setMessage("扫描车牌"+split1[0]+"("+ Contants.getVlpc(Integer.parseInt(split1[1]))+")与实际车牌不一致，请修改为正确的车牌号后再次扫码")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog,	 int which) {
											dialog.dismiss();
										}
									}).show();
						}

						// Both scans fill the same fields; only the request code decides which raw
						// text is kept.
						if (requestCode == 97) {
							tongxingResult = result;
						} else if (requestCode == 96) {
							yuyueResult = result;
						}
					} else if (bundle.getInt("result_type") == 2) {
						Toast.makeText(context, "解析二维码失败",Toast.LENGTH_LONG).show();
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			break;
		case 98:
			// 98: an empty picList means the photo was deleted in the manager.
			List<Photo> photoList = data.getParcelableArrayListExtra("picList");
			if (photoList == null || photoList.size() == 0) {
				if (imageList.size() >= (takePhotoTag + 1)) {
					// Tags above 5 are the extra slots added in case 99. Such a slot is removed
					// and the later tags shift down so that tag still equals index; with slots
					// 0..8, removing 7 gives the old slot 8 tag 7. Fixed slots 0..5 are only
					// cleared.
					if (takePhotoTag > 5){
						imageList.remove(takePhotoTag);
						for (int i = takePhotoTag; i < imageList.size(); i++) {
							imageList.get(i).setTag(i);
						}
					}else {
						imageList.get(takePhotoTag).setImgUrl("");
					}
					imageAdapter.refreshList(imageList);
				}
			}
			break;
		case 99:
			try {
				photoList = data.getParcelableArrayListExtra("picList");
				// 99: the first returned photo goes into the tapped slot.
				if (photoList != null && photoList.size() > 0){
					String path = photoList.get(0).getPath();
					int flag = imageList.get(takePhotoTag).getFlag();
					CheckLvtongImage image = imageList.get(takePhotoTag);
					// Filling a growing slot (flag 1 for 农机具, flag 2 for 证据照) numbers it and
					// appends a new empty slot with the same flag and type, tagged with the
					// current size. For example, the first 农机具 photo in slot 4 renames it 农机具1 and
					// adds slot 6.
					if (flag == 1 || flag == 2) {
						image.setImgUrl(path);
						if (flag == 1) {
							huoWuIndex++;
							image.setTagName("农机具" + huoWuIndex);
							CheckLvtongImage newImage = new CheckLvtongImage();
							newImage.setTag(imageList.size());
							newImage.setFlag(flag);
							newImage.setTagName("农机具");
							newImage.setImgUrl("");
							newImage.setType(42);
							imageList.add(newImage);
							imageAdapter.refreshList(imageList);
						} else if (flag == 2) {
							zhengJuIndex++;
							image.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
							CheckLvtongImage newImage = new CheckLvtongImage();
							newImage.setTag(imageList.size());
							newImage.setFlag(flag);
							newImage.setTagName("证据照");
							newImage.setImgUrl("");
							newImage.setType(31);
							imageList.add(newImage);
							imageAdapter.refreshList(imageList);
						}
					} else {
						image.setImgUrl(path);
						imageAdapter.refreshList(imageList);
					}
				}

			}catch (Exception e){
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 照片
	 */
	private void updateImage() {
		// Six fixed slots, tags 0..5 at indexes 0..5. Slots 0..3 (flag 0) are the four photos
		// required on leaving and submitting. Slot 4 (flag 1) and slot 5 (flag 2) add new slots
		// when filled. The type number begins each uploaded file's name.
		CheckLvtongImage image01 = new CheckLvtongImage();
		image01.setFlag(0);
		image01.setTagName("车头照");
		image01.setTag(0);
		image01.setType(11);
		imageList.add(image01);

		CheckLvtongImage image02 = new CheckLvtongImage();
		image02.setFlag(0);
		image02.setTagName("车尾照");
		image02.setTag(1);
		image02.setType(12);
		imageList.add(image02);

		CheckLvtongImage image03 = new CheckLvtongImage();
		image03.setFlag(0);
		image03.setTag(2);
		image03.setTagName("作业证");
		image03.setType(41);
		imageList.add(image03);

		CheckLvtongImage image04 = new CheckLvtongImage();
		image04.setFlag(0);
		image04.setTagName("农机具");
		image04.setTag(3);
		image04.setType(42);
		imageList.add(image04);

		CheckLvtongImage image05 = new CheckLvtongImage();
		image05.setFlag(1);
		image05.setTagName("农机具");
		image05.setTag(4);
		image05.setType(42);
		imageList.add(image05);

		CheckLvtongImage image06 = new CheckLvtongImage();
		image06.setFlag(2);
		image06.setTagName("证据照");
		image06.setTag(5);
		image06.setType(31);
		imageList.add(image06);
		imageAdapter.refreshList(imageList);
	}
	/**
	 * 检查结果
	 */
	private void initCheatPopup() {
		// Builds the full-screen violation picker. cheatList must exist before initDataLocal runs.
		View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat,
				null);
		recyclerView_cheat = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
		rel_submit = (RelativeLayout) view.findViewById(R.id.rel_submit);

		resultPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		// A transparent background together with outside touches lets a tap outside the content
		// dismiss the popup. Dismissing restores full window alpha.
		ColorDrawable dw = new ColorDrawable(0);
		resultPopup.setBackgroundDrawable(dw);
		resultPopup.setOutsideTouchable(true);
		resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);
			}
		});
		cheatList = new ArrayList<>();
		cheatAdapter = new CheckLvtongCheatAdapter(this, cheatList);
		resultLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView_cheat.setLayoutManager(resultLinearLayoutManager);
		recyclerView_cheat.setAdapter(cheatAdapter);
		// The click handler reads the cheatList field, which now holds the list that
		// setCheatResult built and passed to the adapter through refreshList.
		setCheatResult();
		cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Tapping index 0 (the pass) clears all picks and selects only that entry. Tapping
				// another entry unselects the pass entry and toggles the tapped one, and a fourth
				// pick is refused with a toast. If every violation is unpicked, no entry is
				// selected, yet the result shows a pass after submit because addCheatListList is
				// empty.
				for (int i = 0; i < cheatList.size(); i++) {
					if (position == 0) {
						addCheatListList.clear();
						for (int j = 0; j < cheatList.size(); j++) {
							if (j == 0) {
								cheatList.get(j).setSelected(true);
							} else {
								cheatList.get(j).setSelected(false);
							}
						}
					} else {
						cheatList.get(0).setSelected(false);
						if (position == i) {
							if ((cheatList.get(i).isSelected())) {
								// 如果已经勾选，则现在要取消勾选
								cheatList.get(i).setSelected(false);
								// Codes are unique, so at most one entry is removed.
								for (int j = 0; j < addCheatListList.size(); j++) {
									if (cheatList.get(i).getCode().equals(addCheatListList.get(j).getCode())) {
										addCheatListList.remove(j);
									}
								}
							} else {
								// 勾选之前确保已选数量不超过3个
								if (addCheatListList.size() < 3) {
									cheatList.get(i).setSelected(true);
									addCheatListList.add(cheatList.get(i));
								} else {
									Toast.makeText(context, "作弊类型最多选三项！", Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
				}
				cheatAdapter.refreshList(cheatList);
			}
		});

		rel_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result text and the button change only when this submit area is tapped.
				// Dismissing by an outside touch keeps the picks but not the displayed result.
				updateCheckUpdate();
				resultPopup.dismiss();
			}
		});
	}
	/**
	 * 作弊箱初始化
	 */
	private void setCheatResult() {
		// Index 0 is the pass entry with code 1. The string then gives eight violations as
		// 'code,name' pairs, split on '&&' and ',', with codes 31 to 38. Names must not contain
		// ',' because the saved result text is split on it.
		cheatList = new ArrayList<>();
		ChecLvtongkCheat cheat = new ChecLvtongkCheat();
		cheat.setCode("1");
		cheat.setName("查验合格");
		cheat.setSelected(true);
		cheatList.add(cheat);

		String cheatStr = "31,《作业证》无效&&32,《作业证》信息与实际不符&&33,车货总质量超限&&34,外廓尺寸超限&&35,收割机未悬挂号牌&&36,未安装ETC&&37,已安装ETC但入口未正常使用&&38,混装其他物品（必要配件除外）";
		String[] singleCheatStr = cheatStr.split("&&");

		for (int i = 0; i < singleCheatStr.length; i++) {
			ChecLvtongkCheat singleCheat = new ChecLvtongkCheat();
			singleCheat.setCode(singleCheatStr[i].split(",")[0]);
			singleCheat.setName(singleCheatStr[i].split(",")[1]);
			singleCheat.setSelected(false);
			cheatList.add(singleCheat);
		}
		cheatAdapter.refreshList(cheatList);
	}
	/**
	 * 货车车型和种类
	 */
	private void initTruckPopup() {
		// Builds the popup with a three-column grid of truck models and a list of machine types.
		View view = LayoutInflater.from(this).inflate(R.layout.popup_truck, null);
		TextView check_truck_name = (TextView) view.findViewById(R.id.check_truck_name);
		check_truck_name.setText("农机具");

		recyclerView_truck_modle = (RecyclerView) view.findViewById(R.id.recyclerView_truck_modle);
		recyclerView_truck_type = (RecyclerView) view.findViewById(R.id.recyclerView_truck_type);

		truckModelPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, false);
		ColorDrawable dw = new ColorDrawable(0);
		truckModelPopup.setBackgroundDrawable(dw);
		truckModelPopup.setOutsideTouchable(true);
		truckModelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);
				// On dismiss, each label takes its chosen name only when StringUtils.isValidate is
				// false for that name.
				if (!StringUtils.isValidate(checkModelName)) {
					tv_truck_model.setText(checkModelName);
					tv_truck_model.setTextColor(Color.parseColor("#FF50BF22"));
				}
				if (!StringUtils.isValidate(checkTypeName)) {
					tv_truck_type.setText(checkTypeName);
					tv_truck_type.setTextColor(Color.parseColor("#FF50BF22"));
				}
			}
		});

		modelEntityList = new ArrayList<>();
		modelAdapter = new CheckLvtongTruckModelAdapter(this, modelEntityList);
		modelGridLayoutManager = new GridLayoutManager(this, 3);
		recyclerView_truck_modle.setLayoutManager(modelGridLayoutManager);
		recyclerView_truck_modle.setAdapter(modelAdapter);

		truckTypeEntityList = new ArrayList<>();
		typeAdapter = new CheckLvtongTruckTypeAdapter(this, truckTypeEntityList);
		typeLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView_truck_type.setLayoutManager(typeLinearLayoutManager);
		recyclerView_truck_type.setAdapter(typeAdapter);

		setTruckModel();

		modelAdapter.setItemClickListener(new CheckLvtongTruckModelAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Single choice: only the tapped model stays selected. The popup closes here once
				// the type name also fails the isValidate test.
				for (int i = 0; i < modelEntityList.size(); i++) {
					if (i == position) {
						modelEntityList.get(i).setSelected(true);
					} else {
						modelEntityList.get(i).setSelected(false);
					}
				}
				checkModelCode = modelEntityList.get(position).getCode();
				checkModelName = modelEntityList.get(position).getName();
				modelAdapter.refreshList(modelEntityList);
				if (!StringUtils.isValidate(checkTypeName)) {
					truckModelPopup.dismiss();
				}
			}
		});

		typeAdapter.setItemClickListener(new CheckLvtongTruckTypeAdapter.ItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Same single choice for the machine type, closing once the model name fails the
				// isValidate test.
				for (int i = 0; i < truckTypeEntityList.size(); i++) {
					if (i == position) {
						truckTypeEntityList.get(i).setSelected(true);
					} else {
						truckTypeEntityList.get(i).setSelected(false);
					}
				}
				checkTypeCode = truckTypeEntityList.get(position).getCode();
				checkTypeName = truckTypeEntityList.get(position).getName();
				if (!StringUtils.isValidate(checkModelName)) {
					truckModelPopup.dismiss();
				}
				typeAdapter.refreshList(truckTypeEntityList);
			}
		});
	}
	/**
	 * 货车车型
	 */
	private void setTruckModel() {
		// Twelve models with codes 11-16 and 21-26, and two types, L01 and L02, parsed from
		// 'code,name' pairs as the violation list is.
		String modelStr = "11,一型货车&&12,二型货车&&13,三型货车&&14,四型货车&&15,五型货车&&16,六型货车&&21,一型专项作业车&&22,二型专项作业车&&23,三型专项作业车&&24,四型专项作业车&&25,五型专项作业车&&26,六型专项作业车";
		String[] singleModelStr = modelStr.split("&&");
		modelEntityList = new ArrayList<>();
		for (int i = 0; i < singleModelStr.length; i++) {
			TruckModelEntity singleModelEntity = new TruckModelEntity();
			singleModelEntity.setCode(singleModelStr[i].split(",")[0]);
			singleModelEntity.setName(singleModelStr[i].split(",")[1]);
			singleModelEntity.setSelected(false);
			modelEntityList.add(singleModelEntity);
		}
		modelAdapter.refreshList(modelEntityList);

		// typeEntityList
		truckTypeEntityList = new ArrayList<>();
		String typeStr = "L01,联合收割机&&L02,插秧机";
		String[] singleTypeStr = typeStr.split("&&");
		for (int i = 0; i < singleTypeStr.length; i++) {
			TruckTypeEntity singleTypeEntity = new TruckTypeEntity();
			singleTypeEntity.setCode(singleTypeStr[i].split(",")[0]);
			singleTypeEntity.setName(singleTypeStr[i].split(",")[1]);
			singleTypeEntity.setSelected(false);
			truckTypeEntityList.add(singleTypeEntity);
		}
		typeAdapter.refreshList(truckTypeEntityList);
	}

	/**
	 * 车道
	 */
	private void initLanePopup() {
		// Editor for the exit lane, which SPUtils keeps from one check to the next.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_exitlane, null);
		dialog_exitlane_content = (EditText) view.findViewById(R.id.dialog_exitlane_content);
		dialog_exitlane_ok = (TextView) view.findViewById(R.id.dialog_exitlane_ok);
		lanePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, false);
		lanePopup.setFocusable(true);
		lanePopup.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0);
		lanePopup.setBackgroundDrawable(dw);
		lanePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);
			}
		});
		// Shows the stored lane in the footer and in the editor when StringUtils.isValidate is
		// false for it.
		if (!StringUtils.isValidate(SPUtils.getExitLane(this))) {
			String exitLane = SPUtils.getExitLane(this);
			tv_bottom_lane.setText(exitLane);
			dialog_exitlane_content.setText(exitLane);
		}
		// 监听事件
		dialog_exitlane_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String laneCode = dialog_exitlane_content.getText().toString();
				// The same test controls saving. Only a lane that fails isValidate is stored,
				// shown, and closes the popup; otherwise the popup stays open.
				if (!StringUtils.isValidate(laneCode)) {
					SPUtils.setExitLane(context, laneCode);
					lanePopup.dismiss();
					tv_bottom_lane.setText(laneCode);
				}
			}
		});
	}

	/**
	 * Sets the alpha of the whole window. Callers pass 0.5 before showing a popup, and each
	 * popup's dismiss listener passes 1.0.
	 */
	public void backgroundAlpha(float bgAlpha) {
		final WindowManager.LayoutParams attributes = getWindow().getAttributes();
		attributes.alpha = bgAlpha;
		getWindow().setAttributes(attributes);
	}

	/**
	 * Does not call super, so back never finishes the screen directly; it always goes through the
	 * cancel dialog.
	 */
	@Override
	public void onBackPressed() {
		oncancelWaybill();
	}

	/**
	 * 退出时选择暂存、放弃或继续检查
	 */
	private void oncancelWaybill() {
		// The type chosen in CancelBillDialog, compared with cancelBillType, decides between
		// keeping a draft (temp), deleting the plate's local rows (permnate) or staying on the
		// form (goback).
		CancelBillDialog dialog = new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
			@Override
			public void onDismiss(Integer type) {
				if (CancelBillDialog.cancelBillType.temp.getType().intValue() == type.intValue()) {
					boolean canNext = true;
					// Passes when the result reads as a pass, or when a violation is chosen and
					// slot 5 (证据照) has a non-empty path.
					if (tv_check_result.getText().toString().contains("合格")) {
						canNext = true;
					} else {
						if (imageList.size() > 5 && TextUtils.isEmpty(imageList.get(5).getImgUrl())) {
							canNext = false;
						} else {
							canNext = true;
						}
					}
					// Placeholder texts mean nothing was chosen: '货车车型' for the model and '农机具'
					// for the type.
					if (tv_truck_model.getText().toString().contains("货车车型")) {
						canNext = false;
					}
					if (tv_truck_type.getText().toString().contains("农机具")) {
						canNext = false;
					}
					if (imageList != null && imageList.size() > 0) {
						// Slots 0..3 must all hold paths. With four or fewer slots this check is
						// skipped.
						if (imageList.size() > 4) {
							for (int i = 0; i < 4; i++) {
								if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
									canNext = false;
								}
							}
						}
					}
					if (tv_en_toll.getText().toString().contains("入口收费站")) {
						canNext = false;
					}
					// The field checks use the _T helpers and stop at the first failure. Unlike
					// submit, they also require a reviewer and a remark.
					if (canNext) {
						if (!MyUtil.isNotEmpty_T(context, ed_phone, "请输入驾驶员电话！", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty_T(context, ed_en_weight,"请输入入口称重！", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty_T(context, ed_money, "请输入金额！", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty4Text_T(context, tv_check_result, "请选择查验结果", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty4Text_T(context, tv_fuhe, "请选择复核人", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty4Text_T(context, tv_bottom_shoufeier, "请选择收费人", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty4Text_T(context, tv_bottom_chayaner, "请选择查验人", 0, 0)) {
							canNext = false;
						} else if (!MyUtil.isNotEmpty_T(context, ed_remark, "请输入备注", 0, 0)) {
							canNext = false;
						}
					}
					// saveCompleted needs an on-duty charger and checker.
					if (canNext && shouFeiname.length() > 0 && chaYanName.length() > 0) {
						saveCompleted();
					}
					// The draft is saved and the screen closes whether or not the completed record
					// was written.
					saveDataAndGoBack(true, true);
					Log.e(TAG, "临时中断保存数据");
					finish();
				} else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == type.intValue()) {
					Log.e(TAG, "彻底放弃数据");
					// The deletes run asynchronously, so finish() does not wait for them.
					notifyListChange2DeleteRecord();
					finish();
				} else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == type.intValue()) {
					Log.e(TAG, "返回继续检查");
				}
			}
		}, null);
		dialog.show();
	}
	/**
	 * 本地写入
	 */
	private void saveCompleted() {
		// Writes the completed check for this plate. It needs at least one on-duty charger and
		// checker. Otherwise substring(0, -1) throws, and nothing in this method catches it.
		WaybillcompletedEntity entity = new WaybillcompletedEntity();
		entity.setVlp(paipai);
		entity.setVlpc(colorInteger);
		entity.setVlpPhone(ed_phone.getText().toString());
		entity.setEnStatin(stationCode);
		entity.setMoney(ed_money.getText().toString());
		entity.setWeightEn(ed_en_weight.getText().toString());
		entity.setWeightEx(ed_ex_weight.getText().toString());
		// Goods names from choiceList are joined with '、', while goodsType itself holds
		// checkTypeCode.
		StringBuilder code = new StringBuilder();
		StringBuilder name = new StringBuilder();
		if (choiceList != null && choiceList.size() > 0) {
			for (int i = 0; i < choiceList.size(); i++) {
				if (i == choiceList.size() - 1) {
					code.append(choiceList.get(i).getGoodsId());
					name.append(choiceList.get(i).getGoodsName());
				} else {
					code.append(choiceList.get(i).getGoodsId());
					code.append("|");
					name.append(choiceList.get(i).getGoodsName());
					name.append("、");
				}
			}
		}
		entity.setGoodsType(String.valueOf(checkTypeCode));
		entity.setGoodsName(name.toString());
		entity.setTruckModel(checkModelCode);
		entity.setTruckType(checkTypeCode);
		entity.setVehicleLane(tv_bottom_lane.getText().toString());
		String chargerNames = shouFeiname.toString();
		// Drops the trailing '|' that updateOnDuty adds, so 'u1|u2|' becomes 'u1|u2'.
		entity.setCharger(chargerNames.substring(0, chargerNames.length() - 1));
		if (MyApplication.userLogin != null) {
			entity.setInspectioner(MyApplication.userLogin.getUserId());
		} else {
			entity.setInspectioner("");
		}

		String checkerNames = chaYanName.toString();
		entity.setChecker(checkerNames.substring(0, checkerNames.length() - 1));

		entity.setRevieweruserName(revieweruserName);
		entity.setTransTime(startime);
		entity.setRemark(ed_remark.getText().toString());
		String result;
		// Any result text containing '合格' gives result 1 and anything else gives 2; none of the
		// violation names contains it.
		if (tv_check_result.getText().toString().contains("合格")) {
			result = "1";
		} else {
			result = "2";
		}
		entity.setCheckResult(String.valueOf(result));
		String cheatCodes = cheatCode.toString();
		String reason;
		// A cheatCode of '33|35|' is stored as '33|35'; with no violations the reason is empty.
		if (cheatCodes.length() > 0) {
			reason = cheatCodes.substring(0, cheatCodes.length() - 1);
		}else {
			reason = "";
		}
		entity.setReason(reason);
		// Inverse of the map in initDataLocal: kind 0,1,2,3 becomes class 1,2,4,3, and any other
		// kind gives null.
		Map<Integer,Integer> vehicleTypes = new HashMap<>();
		vehicleTypes.put(0,1);
		vehicleTypes.put(1,2);
		vehicleTypes.put(3,3);
		vehicleTypes.put(2,4);
		entity.setVehicleClass(vehicleTypes.get(kind));
		// isSure 100 stamps the current time as yyyy-MM-dd HH:mm:ss. Otherwise the earliest
		// CheckRecord time for the plate is used (left unset if there is none), and the plate's
		// draft row is deleted.
		if (isSure == 100){
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date curDate = new Date(System.currentTimeMillis());//获取当前时间
			String str = formatter.format(curDate);
			entity.setCheckTime(str);
		}else {
			List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
					.where(CheckRecord_Table.vlp.eq(paipai))
					.orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias())).queryList();
			if (checkRecordList.size() > 0) {
				L.e("checkRecordList==========="+checkRecordList.get(0).getCheckTime());
				entity.setCheckTime(checkRecordList.get(0).getCheckTime());
			}
			SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(paipai))
					.execute();
		}
		// status is 1 when a booking code was scanned and 2 otherwise, as in the upload.
		if (TextUtils.isEmpty(yuyueResult)) {
			entity.setStatus("2");
		} else {
			entity.setStatus("1");
		}
		entity.setPassId(tv_code_tx.getText().toString());
		// Replaces the startime set above, so transTime ends as the displayed transaction time.
		entity.setTransTime(tvTransTime.getText().toString());
		entity.setTransType(transPayType1);
		// Deleting the plate's earlier completed row first makes a repeated save replace it
		// instead of adding another.
		SQLite.delete(WaybillcompletedEntity.class).where(WaybillcompletedEntity_Table.vlp.eq(paipai)).execute();
		entity.save();
		List<WaybillcompletedEntity> waybillcompletedEntities = SQLite.select().from(WaybillcompletedEntity.class).queryList();
		L.e("waybillcompletedEntities.size" + ""+waybillcompletedEntities.size());
	}
	/**
	 * 临时保存数据
	 */
	private void saveDataAndGoBack(boolean isBackPress , boolean isSave) {
		// Writes the draft that initDataLocal reads: each photo slot as an ImageStorage row and
		// the form as a CheckInfoLocal row. Any exception stops the rest and is only printed.
		try {
			SQLite.delete(ImageStorage.class)
					.where(ImageStorage_Table.plateNum.eq(paipai))
					.execute();
			if (imageList != null && imageList.size() > 0) {
				for (int i = 0; i < imageList.size(); i++) {
					CheckLvtongImage checkLvtongImage = imageList.get(i);
					ImageStorage imageStorage = new ImageStorage();
					imageStorage.setTag(checkLvtongImage.getTag());
					imageStorage.setTagName(checkLvtongImage.getTagName());
					imageStorage.setFlag(checkLvtongImage.getFlag());
					imageStorage.setImgUrl(checkLvtongImage.getImgUrl());
					// New image rows are keyed by the keyMap plate and colorInteger, while the
					// delete above matched on paipai.
					imageStorage.setPlateNum(MyApplication.keyMap.get("chepai"));
					imageStorage.setCarColor(colorInteger);
					imageStorage.save();
				}
			}
			CheckInfoLocal checkInfoLocal = new CheckInfoLocal();
			checkInfoLocal.setVlp(MyApplication.keyMap.get("chepai"));
			checkInfoLocal.setVlpc(colorInteger);
			checkInfoLocal.setCarColor(paiColor);
			checkInfoLocal.setVlpPhone(ed_phone.getText().toString());
			checkInfoLocal.setMoney(ed_money.getText().toString());
			L.e("ed_en_weight.getText().toString()======="+ed_en_weight.getText().toString());
			checkInfoLocal.setWeightEn(ed_en_weight.getText().toString());
			checkInfoLocal.setWeightEx(ed_ex_weight.getText().toString());
			checkInfoLocal.setEnStatinCode(stationCode);
			checkInfoLocal.setEnStatinName(stationName);

			StringBuilder goodsCode = new StringBuilder();
			StringBuilder goodsName = new StringBuilder();
			if (choiceList != null && choiceList.size() > 0) {
				for (int i = 0; i < choiceList.size(); i++) {
					if (i == (choiceList.size() - 1)) {
						goodsCode.append(choiceList.get(i).getGoodsId());
						goodsName.append(choiceList.get(i).getGoodsName());
					} else {
						goodsCode.append(choiceList.get(i).getGoodsId());
						goodsCode.append("|");
						goodsName.append(choiceList.get(i).getGoodsName());
						goodsName.append("、");
					}
				}
			}
			// Goods ids are joined with '|' and names with '、'; ids 3 and 5, for example, give
			// '3|5'.
			checkInfoLocal.setGoodsType(goodsCode.toString());
			checkInfoLocal.setGoodsTypeName(goodsName.toString());
			checkInfoLocal.setTruckModel(checkModelCode);
			checkInfoLocal.setTruckModelName(checkModelName);
			checkInfoLocal.setTruckType(checkTypeCode);
			checkInfoLocal.setTruckTypeName(checkTypeName);
			checkInfoLocal.setReviewer(reviewerId);
			checkInfoLocal.setReviewerName(reviewerName);
			checkInfoLocal.setRemark(ed_remark.getText().toString());

			Map<Integer, Integer> vehicleTypes = new HashMap<>();
			vehicleTypes.put(0,1);
			vehicleTypes.put(1,2);
			vehicleTypes.put(3,3);
			vehicleTypes.put(2,4);
			// Same kind-to-class map as in saveCompleted.
			checkInfoLocal.setVehicleType(vehicleTypes.get(kind));
			// The result text is stored as the reason, and initDataLocal splits it on ',' to
			// reselect the violations.
			checkInfoLocal.setReason(tv_check_result.getText().toString());
			// With isSure 100 the current time is used and no earlier draft row is deleted.
			// Otherwise the earliest CheckRecord time is used and the plate's earlier draft row is
			// deleted before this save.
			if (isSure == 100){
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date curDate = new Date(System.currentTimeMillis());//获取当前时间
				String str = formatter.format(curDate);
				checkInfoLocal.setCheckTime(str);
			}else {
				List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
						.where(CheckRecord_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
						.orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias())).queryList();
				if (checkRecordList.size() > 0) {
					checkInfoLocal.setCheckTime(checkRecordList.get(0).getCheckTime());
				}
				SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
						.execute();
			}
			checkInfoLocal.setPassId(tv_code_tx.getText().toString());
			checkInfoLocal.setExTime(tvTransTime.getText().toString());
			// Transaction type and vehicle sign are stored as their display labels, and
			// initDataLocal puts them back as text.
			checkInfoLocal.setTransPayType(tvTransType.getText().toString());
			checkInfoLocal.setVehicleSign(tv_trans_status.getText().toString());
			checkInfoLocal.save();

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 删除当前数据
	 */
	private void notifyListChange2DeleteRecord() {
		// Removes the draft photos and check records for the keyMap plate and colorInteger, and
		// the draft rows for that plate under any colour.
		try{
			SQLite.delete(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(MyApplication.keyMap.get("chepai")))
					.and(ImageStorage_Table.carColor.is(colorInteger))
					.async()
					.execute();
			L.e("===="+"chepai"+"===="+MyApplication.keyMap.get("chepai"));
			SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
					.async()
					.execute();
			SQLite.delete(CheckRecord.class).where(CheckRecord_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
					.and(CheckRecord_Table.colorValue.is(colorInteger))
					.async()
					.execute();

		}catch (Exception e){
			e.printStackTrace();
		}
	}


	// 点击事件
	@Override
	public void onClick(View v) {
		// One handler for the views wired in initViews; the view id picks the action.
		switch (v.getId()) {
		// 头部
		case R.id.record_waybill2_back:
			oncancelWaybill();
			break;
		case R.id.record_waybill2_platenumber:
			try {
				// The plate editor popup takes 11/20 of the screen height, e.g. 1056 px on a
				// screen 1920 px tall.
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				Display display = wm.getDefaultDisplay();
				DisplayMetrics dm = new DisplayMetrics();
				display.getMetrics(dm);
				View contentView = LayoutInflater.from(context).inflate(R.layout.chepai_modify, null);
				final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				popupWindow.setOutsideTouchable(true);
				int height = dm.heightPixels;
				popupWindow.setHeight(height * 11 / 20);
				// Below API 23 a PopupWindow reacts to outside touches only when it has a
				// background drawable, so one is set there.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					popupWindow.setBackgroundDrawable(new ColorDrawable());
				}
				popupWindow.setFocusable(true);
				popupWindow.update();
				popupWindow.showAtLocation(btn_bottom, Gravity.BOTTOM, 0, 0);

				TextView pai = (TextView) contentView.findViewById(R.id.chepai_modify_num);
				TextView color = (TextView) contentView.findViewById(R.id.chepai_modify_color);
				CardView confirm = (CardView) contentView.findViewById(R.id.chepai_modify_next);
				KeyBoardInput keyBoardInput = (KeyBoardInput)contentView.findViewById(R.id.chepai_modify_keyboard);
				// The keyboard is given the vehicle kind and starts empty, while the editor shows
				// the current plate and colour.
				keyBoardInput.setVehicleType(kind);
				keyBoardInput.clearChePai();

				pai.setText(paipai);
				color.setText(paiColor);
				confirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Drops the draft stored under the old plate before keyMap switches to
							// the new one. A later draft save then writes under the new plate.
							SQLite.delete(CheckInfoLocal.class)
									.where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
									.async()
									.execute();
							List<OthersDatas> paiColorList = SQLite.select().from(OthersDatas.class)
									.where(OthersDatas_Table.type.eq(3))
									.orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias())).queryList();
							record_waybill2_platenumber.setText(pai.getText().toString() + "(" + color.getText().toString() + ")");
							MyApplication.keyMap.put("chepai", pai.getText().toString());
							MyApplication.keyMap.put("carColor", color.getText().toString());
							// The colour value is derived from the name by Contants.getVlpInteger
							// and kept as text in keyMap, matching how onCreate reads it.
							MyApplication.keyMap.put("carColorValue", String.valueOf(Contants.getVlpInteger(color.getText().toString())));
							paipai = pai.getText().toString();
							paiColor = color.getText().toString();
							colorInteger = Contants.getVlpInteger(color.getText().toString());

							// Carries the existing check time over to the new plate and colour, so
							// later earliest-time lookups by the new plate find it.
							CheckRecord record = new CheckRecord();
							record.setCheckTime(checkTime);
							record.setVlp(paipai);
							record.setColorValue(colorInteger);
							record.save();

							popupWindow.dismiss();
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});
				keyBoardInput.setOnKeyboardInputListener(new KeyboardInputListener() {
							@Override
							public void onReceive(String keyValues) {
								try {
									pai.setText(keyValues);
									// Runs only when the typed text is no longer than the title
									// 'plate(colour)' and the old plate is at least as long. It
									// swaps the first occurrence of the old plate's character at
									// the typed position for the last typed character; e.g. old
									// 'A12' with keys 'A21' shows 'A11'.
									if (!TextUtils.isEmpty(keyValues) && keyValues.length() <= record_waybill2_platenumber.getText().toString().trim().length()) {
										int nowIndex = keyValues.length();
										int maxIndex = paipai.length();
										String paiOld = paipai;

										if (maxIndex >= nowIndex) {
											String keyGet = keyValues.substring(keyValues.length() - 1);
											String oldKeyReplace = paiOld.substring(nowIndex - 1, nowIndex);
											keyValues = pai.getText().toString().trim().replaceFirst(oldKeyReplace, keyGet);
											pai.setText(keyValues);
										}
									}
								}catch (Exception e){
									e.printStackTrace();
								}
							}
							@Override
							public void onSuccess(String chePai) {

							}
						});
				color.setOnClickListener(view -> {
                    listPopupWindow.setAnchorView(color);
                    listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// colorList and the drop-down came from the same colorStr, so the
							// position selects the matching name.
							color.setText(colorList[position]);
							color.setBackgroundResource(colorDrawable.get(colorList[position]));
							// Whole names in this list get black text; all others (绿色 too) get
							// white.
							if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(colorList[position])) {
								color.setTextColor(Color.BLACK);
							} else {
								color.setTextColor(Color.WHITE);
							}
							// For kind 0 or 1 the keyboard takes 8 characters when the name is
							// found in '绿色、渐变绿色、黄绿双拼' and 7 otherwise; e.g. 黄绿双拼 gives 8 and 蓝色
							// gives 7.
							if(kind < 2) {
								if ("绿色、渐变绿色、黄绿双拼".indexOf(color.getText().toString()) >= 0) {
									keyBoardInput.setMaxNum(8);
								} else {
									keyBoardInput.setMaxNum(7);
								}
							}
                            listPopupWindow.dismiss();
                        }
                    });
                    listPopupWindow.show();
                });
				// A current colour that is not in colorDrawable makes get return null, which
				// throws on unboxing into the catch below. The popup is already shown by then.
				color.setBackgroundResource(colorDrawable.get(color.getText().toString()));
			}catch (Exception e){
				e.printStackTrace();
			}

			break;

		case R.id.lin_bottom_lane:
			backgroundAlpha(0.5f);
			// Each popup dims the window to 0.5 first, and its dismiss listener restores it.
			lanePopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
			break;
		case R.id.lin_bottom_people:
			gotoOnDuty();
			break;
		case R.id.lin_truck:
			backgroundAlpha(0.5f);
			truckModelPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
			break;
		case R.id.rel_tx_code:
			// Pass code scan; its result returns to onActivityResult as request 97.
			Intent intent1 = new Intent(context, CaptureActivity.class);
			startActivityForResult(intent1, 97);
			break;
		case R.id.rel_yy_code:
			// Booking code scan; its result returns as request 96.
			Intent intent = new Intent(context, CaptureActivity.class);
			startActivityForResult(intent, 96);
			break;
		case R.id.rel_check_result:
			backgroundAlpha(0.5f);
			resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
			break;
		case R.id.rel_fuhe:
			gogoFuhe();
			break;
		case R.id.rel_goods:
			gotoChoiceGoods();
			break;
		case R.id.rel_toll:
			gotoChoiceToll();
			break;
		case R.id.btn_bottom:
			// Checks run in this order and stop at the first failure. A chosen violation needs
			// slot 5, the fixed 证据照, to hold a non-empty path.
			if (tv_check_result.getText().toString().contains("合格")) {
			} else {
				if (!TextUtils.isEmpty(imageList.get(5).getImgUrl())) {
				} else {
					Toast.makeText(context, "没有完成必拍照：证据照", Toast.LENGTH_LONG).show();
					return;
				}
			}
			// "货车车型" and "农机具" (set in onCreate) are read as the label text, meaning nothing was chosen.
			if (tv_truck_model.getText().toString().contains("货车车型") || tv_truck_type.getText().toString().contains("农机具")) {
				Toast.makeText(context, "请选择货车车型或货厢类型", Toast.LENGTH_LONG).show();
				return;
			}
			// Same required-photo rule as the temp save: slots 0..3, checked only when more than
			// four slots exist.
			boolean isCancle = true;
			if (imageList != null && imageList.size() > 0) {
				if (imageList.size() > 4) {
					for (int i = 0; i < 4; i++) {
						if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
							isCancle = false;
						}
					}
				}
			}
			if (isCancle == false) {
				Toast.makeText(context, "请上传所有必拍照片！", Toast.LENGTH_SHORT).show();
				return;
			}
			if (!MyUtil.isNotEmpty(context, ed_phone, "请输入驾驶员电话！", 0,0)){
				return;
				}
			if (!MyUtil.isNotEmpty4Text(context, tv_en_toll, "请选择入口收费站！", 0, 0)) {
				return;
			}
			if (!MyUtil.isNotEmpty4Text(context, tv_bottom_shoufeier, "请选择收费人！", 0,0)) {
				return;
			}
			if (!MyUtil.isNotEmpty4Text(context, tv_bottom_chayaner, "请选择查验人！", 0, 0)) {
				return;
			}
			if (!MyUtil.isNotEmpty4Text(context, tv_bottom_lane, "请输入车道！", 0, 0)) {
				return;
			}
			if (!MyUtil.isNotEmpty4Text(context, tv_bottom_shoufeier, "请选择收费人",5,20)) {
				return;
			}
			if (!MyUtil.isNotEmpty4Text(context, tv_bottom_chayaner, "请选择查验人", 5, 20)) {
				return;
			}
			if (!MyUtil.isNotEmpty(context, ed_en_weight, "请输入入口称重！", 0, 0)) {
				return;
			}
			if (!MyUtil.isNotEmpty(context, ed_money, "请输入金额！", 0, 0)) {
				return;
				}

			// When status, time and type are all present, a plain confirm is shown. If any is
			// empty, a warning about missing pass data appears instead, but its OK still submits.
			if (tv_trans_status.getText().toString().length() > 0 && tvTransTime.getText().toString().length() > 0
					&& tvTransType.getText().toString().length() > 0){
				new AlertDialog.Builder(context)
						.setMessage("确定要提交吗？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The progress bar stays up until the upload callback, a
								// compression error or a missing file hides it.
								progressBar.setVisibility(View.VISIBLE);
								progressBar.bringToFront();
								letsSubmit();
								dialog.dismiss();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
			}else {
				new AlertDialog.Builder(context)
						.setMessage("车辆通行信息异常，请扫描收费屏幕二维码获取精准交易信息。若无法扫描，请确认将该数据标记为应急异常数据。")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								progressBar.setVisibility(View.VISIBLE);
								progressBar.bringToFront();
								letsSubmit();
								dialog.dismiss();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
			}
			break;
		default:
			break;
		}
	}

    /**
	 * 提交数据
	 */
	private void letsSubmit() {
		// Counts the slots with a path into maxNum, then compresses each with Luban. Each success
		// callback renames its file and bumps doneInt, and the callback that makes doneInt equal
		// maxNum builds and sends the request with every renamed file.
		uploadList = new ArrayList<>();
		maxNum = 0;
		doneInt = 0;
		for (int i = 0; i < imageList.size(); i++) {
			if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
				maxNum++;
			}
		}
		for (int i = 0; i < imageList.size(); i++) {
			final CheckLvtongImage temp = imageList.get(i);
			if (!TextUtils.isEmpty(temp.getImgUrl())) {
				File file = new File(imageList.get(i).getImgUrl());
				// A missing file hides the progress bar and returns. Later slots are then not
				// compressed, doneInt cannot reach maxNum, and nothing is sent.
				if (file.exists()) {
					Luban.with(context).load(file).setCompressListener(new OnCompressListener() {
						@Override
						public void onStart() {
						}
						@Override
						public void onSuccess(File file) {
							if (file != null) {
								try {
									// Name layout is type#address#time#lng#lat#.ext. With empty
									// address, lng and lat, a type 11 photo becomes '11##<17-digit
									// time>###.jpg'.
									StringBuilder fileName = new StringBuilder();
									fileName.append(temp.getType());
									fileName.append("#");
									if (MyApplication.keyMap != null) {
										if (MyApplication.keyMap.containsKey("address") && !TextUtils.isEmpty(MyApplication.keyMap.get("address"))) {
											fileName.append(MyApplication.keyMap.get("address"));
										}
										fileName.append("#");
										SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
										Date date = new Date();
										String fileNanemS = sdf.format(date);
										Log.i("lvtong", fileNanemS);
										fileName.append(fileNanemS);
										fileName.append("#");
										// Each callback waits one second after taking its
										// millisecond timestamp.
										Thread.sleep(1000);
										if (MyApplication.keyMap.containsKey("lng") && !TextUtils.isEmpty(MyApplication.keyMap.get("lng"))) {
											fileName.append(MyApplication.keyMap.get("lng"));
										}
										fileName.append("#");
										if (MyApplication.keyMap.containsKey("lat") && !TextUtils.isEmpty(MyApplication.keyMap.get("lat"))) {
											fileName.append(MyApplication.keyMap.get("lat"));
										}
										fileName.append("#");
										String[] nameParts = file.getName().split("/");
										fileName.append(".");
										// The extension is the text after the first '.' in the
										// compressed file's name. A name without a dot throws into
										// the catch, and that callback is never counted.
										fileName.append(nameParts[nameParts.length - 1].split("\\.")[1]);
										Log.i("lvtong", fileName.toString());
										// Renames in place by swapping the name within the
										// absolute path. Only a file that exists afterwards is
										// added to uploadList.
										File toUpfile = new File(file.getAbsolutePath().replace(file.getName(), fileName.toString()));
										boolean isOk = file.renameTo(toUpfile);
										Log.i("lvtong", String.valueOf(isOk));
										if (toUpfile.exists()) {
											Log.i("lvtong", "1");
											uploadList.add(toUpfile);
										}
									}
									// Counted even when the rename did not produce the file, so
									// the request can carry fewer files than maxNum.
									doneInt++;
									if (doneInt == maxNum) {
										Map<String, Object> map = new HashMap<>();
										map.put("token", SPUtils.getToken(CheckShouGejiActivity.this));
										map.put("vlp", paipai);
										map.put("vlpc", colorInteger);
										map.put("vlpPhone", ed_phone.getText().toString());
										// Money typed in the form is sent multiplied by 100 and
										// rounded to int, e.g. "9.9" gives 990. An empty field
										// sends 0. Non-numeric text throws, and the catch below
										// drops the request.
										map.put("money", Math.round((TextUtils.isEmpty(ed_money.getText().toString()) ? 0.0F : Float.valueOf(ed_money.getText().toString())) * 100));
										map.put("weightEn", ed_en_weight.getText().toString());
										map.put("weightEx", ed_ex_weight.getText().toString());
										map.put("enStatinCode", stationCode);

										StringBuilder code = new StringBuilder();
										if (choiceList != null && choiceList.size() > 0) {
											for (int i = 0; i < choiceList.size(); i++) {
												if (i == choiceList.size() - 1) {
													code.append(choiceList.get(i).getGoodsId());
												} else {
													code.append(choiceList.get(i).getGoodsId());
													code.append("|");
												}
											}
										}
										map.put("truckModel", checkModelCode);
										map.put("goodsType", String.valueOf(checkTypeCode));
										if (TextUtils.isEmpty(yuyueResult)) {
											map.put("status", 2);
										} else {
											map.put("status", 1);
										}
										if (transPayType1 != null && transPayType1.length() > 0){
											map.put("transType", transPayType1);
										}else {
											map.put("transType", "");
										}
										map.put("transTime", tvTransTime.getText().toString());
										map.put("passId", tv_code_tx.getText().toString());
										int result;
										if (tv_check_result.getText().toString().contains("合格")) {
											result = 1;
										} else {
											result = 2;
										}
										map.put("checkResult", result);

										map.put("vehicleLane", tv_bottom_lane.getText().toString());
										L.e("revieweruserName=========="+revieweruserName);
										// Sent as text, so an unset userName goes as the string
										// 'null'.
										map.put("reviewer", "" + revieweruserName);
										String t2 = chaYanName.toString();
										L.e("t1.substring(0, t1.length() - 1)"+t2.substring(0, t2.length() - 1));
										// The trailing '|' is removed as in saveCompleted. An
										// empty builder throws here, and the catch drops the
										// request.
										map.put("checker", t2.substring(0, t2.length() - 1));
										String t1 = shouFeiname.toString();
										L.e("t1.sub2222222222222222)"+t1.substring(0, t1.length() - 1));
										map.put("charger", t1.substring(0, t1.length() - 1));
										L.e("MyApplication.userLogin.getUserId()"+(MyApplication.userLogin != null ? MyApplication.userLogin.getUserId() : ""));
										if (MyApplication.userLogin != null) {
											map.put("inspectioner", MyApplication.userLogin.getUserId());
										} else {
											map.put("inspectioner", "");
										}
										map.put("remark", ed_remark.getText().toString());
										Map<Integer,Integer> vehicleTypes = new HashMap<>();
										vehicleTypes.put(0,1);
										vehicleTypes.put(1,2);
										vehicleTypes.put(3,3);
										vehicleTypes.put(2,4);
										// Same kind-to-class map as in saveCompleted.
										map.put("vehicleClass", vehicleTypes.get(kind));
										map.put("mediaType", "");
										map.put("wayBillType", 1);
										map.put("transactionId","");
										String couldCheatVlp = paipai;
										// Earliest check time for the plate under any colour, or
										// empty text when none is recorded.
										List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
												.where(CheckRecord_Table.vlp.eq(couldCheatVlp))
												.orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias())).queryList();
										if (checkRecordList != null && checkRecordList.size() > 0){
											map.put("checkTime", checkRecordList.get(0).getCheckTime());
										}else {
											map.put("checkTime","");
										}
										map.put("appointmentId","");
										String cheatCodes = cheatCode.toString();
										if (cheatCodes.length() > 0) {
											map.put("reason", cheatCodes.substring(0, cheatCodes.length() - 1));
										}else {
											map.put("reason","");
										}
										map.put("monitorOper","");
										map.put("stationOper","");
										map.put("fieldOper","");
										// Sends the form fields and uploadList to 'records/insert'
										// through MyOKHttp.
										MyOKHttp.getInstance(context).upLoadFile("records/insert", map, uploadList, new OKHttpCallBack<String>() {
											@Override
											public void onSucess(String o) {
												try {
													progressBar.setVisibility(View.GONE);
													// Only a non-empty reply counts as success. The
													// plate's local rows are then deleted, the keyMap
													// plate entries blanked and the screen closed.
													if (!TextUtils.isEmpty(o)) {
														Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
														notifyListChange2DeleteRecord();
														MyApplication.keyMap.put("chepai", "");
														MyApplication.keyMap.put("carColor", "");
														MyApplication.keyMap.put("carColorValue", "");
														finish();
													}
												}catch (Exception e){
													e.printStackTrace();
												}
											}

											@Override
											public void onFailure(String o) {
												progressBar.setVisibility(View.GONE);
												if (!TextUtils.isEmpty(o)) {
													Toast.makeText(context, o, Toast.LENGTH_SHORT).show();
												}
											}
										});
									}
								}catch (Exception e){
									e.printStackTrace();
								}
							}

						}
						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							progressBar.setVisibility(View.GONE);
							Toast.makeText(context, "照片压缩失败，请重新提交！", Toast.LENGTH_SHORT).show();
						}
					}).launch();
				} else {
					progressBar.setVisibility(View.GONE);
					Toast.makeText(context, "照片文件不存在，请重新拍照！", Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
	}

	/**
	 * 货物选择
	 */
	private void gotoChoiceGoods() {
		Log.e(TAG, "点击进入货物页面");
		// Uses startActivity rather than startActivityForResult, so nothing from these screens
		// arrives in onActivityResult.
		startActivity(new Intent(this, ChoiceGoodsActivity.class));
	}
	/**
	 * 收费站选择
	 */
	private void gotoChoiceToll() {
		Log.e(TAG, "点击进入收费站页面");
		startActivity(new Intent(this, ChoiceTollActivity.class).putExtra("flag", "1"));
	}
	/**
	 * 复核人
	 */
	private void gogoFuhe() {
		Log.e(TAG, "点击进入选择复核人页面");
		startActivity(new Intent(this, ReviewInfoActivity.class));
	}
	/**
	 * 当班人员选择
	 */
	private void gotoOnDuty() {
		Log.e(TAG, "点击进入当班人员选择");
		startActivity(new Intent(this, CheckOnDutyerActivity.class));
	}
	// 接收其他页面参数的方法
	@Override
	public <T> void update(int flag, T t) {
		switch (flag) {
		// Flag 10004 carries "code,name" for the entry station, and flag 10002 carries
		// "id,name,userName" for the reviewer, which is also saved for the next check. Text with
		// too few commas throws.
		case Contants.CHECK_CHOICE_EN:
			stationCode = t.toString().split(",")[0];
			stationName = t.toString().split(",")[1];
			tv_en_toll.setText(stationName);
			tv_en_toll.setTextColor(Color.parseColor("#FF50BF22"));
			break;
		// 货物种类
		case Contants.CHECK_CHOICE_GOODS:
			// The goods list is used as sent; an empty list throws at get(0).
			choiceList = new ArrayList<>();
			choiceList = (List<GoodsChoice>) t;
			Log.e(TAG+"货物：", choiceList.get(0).getGoodsName());
			updateGoods();
			break;
		case Contants.CHECK_CHOICE_REVIEW:
			reviewerId = t.toString().split(",")[0];
			reviewerName = t.toString().split(",")[1];
			revieweruserName = t.toString().split(",")[2];
			L.e("revieweruserName:"+revieweruserName);
			ReviewerInfo info = new ReviewerInfo();
			info.setId(reviewerId);
			info.setName(reviewerName);
			info.setUserName(revieweruserName);
			SPUtils.setReviewerInfo(this, info);
			tv_fuhe.setText(reviewerName);
			tv_fuhe.setTextColor(Color.parseColor("#FF50BF22"));
			break;
		case Contants.CHECK_CHOICE_ONDUTY:
			// Rebuilds the staff labels and name builders from the on-duty tables.
			updateOnDuty();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the addObserver call in initViews, so the observer list no longer holds this
		// activity.
		NoticeObserver.getInstance().removeObserver(this);
	}
	/**
	 * 货物展示
	 */
	private void updateGoods() {
		// Joins the names with '、' and cuts the last one, so two goods show as 'a、b'.
		String result = "";
		for (int i = 0; i < choiceList.size(); i++) {
			result = result + choiceList.get(i).getGoodsName() + "、";
		}
		tv_goods.setText(result.substring(0, result.length() - 1));
		tv_goods.setTextColor(Color.parseColor("#FF50BF22"));
	}
	/**
	 * 收费员、查验人
	 */
	private void updateOnDuty() {
		// Rebuilds all four builders from scratch, so repeated calls do not double the entries.
		// Display names are joined with ',' after the label, while codes and usernames each get a
		// trailing '|'; two chargers give '收费员:n1,n2' and shouFeiname 'u1|u2|'. Empty tables leave
		// only the label and empty builders.
		chaYanCode = new StringBuilder();
		shouFeiCode = new StringBuilder();
		shouFeiname = new StringBuilder();
		chaYanName = new StringBuilder();
		List<OnDutyShoufeiEntity> shouFeiList = new ArrayList<>();
		List<OnDutyShoufeiEntity> on_shouFeiList = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
		shouFeiList.addAll(on_shouFeiList);
		String result = "收费员:";
		if (shouFeiList != null && shouFeiList.size() > 0) {
			for (int i = 0; i < shouFeiList.size(); i++) {
				result = result + shouFeiList.get(i).getOnDutyName() + ",";
				shouFeiCode.append(shouFeiList.get(i).getOnDutyCode() + "|");
				shouFeiname.append(shouFeiList.get(i).getUserName() + "|");
			}
			result = result.substring(0, result.length() - 1);
		}
		tv_bottom_shoufeier.setText(result);
		List<OnDutyChayanEntity> chaYanList = new ArrayList<>();
		List<OnDutyChayanEntity> on_chaYanList = SQLite.select().from(OnDutyChayanEntity.class).queryList();
		chaYanList.addAll(on_chaYanList);
		result = "查验人:";
		if (chaYanList != null && chaYanList.size() > 0) {
			for (int i = 0; i < chaYanList.size(); i++) {
				result = result + chaYanList.get(i).getOnDutyName() + ",";
				chaYanCode.append(chaYanList.get(i).getOnDutyCode() + "|");
				chaYanName.append(chaYanList.get(i).getUserName() + "|");
			}
			result = result.substring(0, result.length() - 1);
		}
		tv_bottom_chayaner.setText(result);
	}
	/**
	 * 检查结果
	 */
	private void updateCheckUpdate() {
		// Rebuilds cheatCode from addCheatListList in pick order. For example, picks 33 then 35
		// show '车货总质量超限,收割机未悬挂号牌' in red with cheatCode '33|35|'. No picks shows '查验合格' in green
		// with the pass button.
		cheatCode = new StringBuilder();
		String result = "";
		if (addCheatListList != null && addCheatListList.size() != 0) {
			for (int i = 0; i < addCheatListList.size(); i++) {
				result = result + addCheatListList.get(i).getName() + ",";
				cheatCode.append(addCheatListList.get(i).getCode() + "|");
			}
			String cheatNames = result.substring(0, result.length() - 1);
			L.e("result=========t"+cheatNames);
			tv_check_result.setText(cheatNames);
			tv_check_result.setTextColor(Color.parseColor("#FFFF0000"));
			btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_cheat);
			btn_bottom.setText("违规已处理并报送");
		} else {
			tv_check_result.setText("查验合格");
			L.e("result=result"+"查验合格");
			tv_check_result.setTextColor(Color.parseColor("#FF50BF22"));
			btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_normal);
			btn_bottom.setText("免征放行并报送");
		}
	}
}
