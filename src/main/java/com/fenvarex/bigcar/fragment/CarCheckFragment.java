/*
 * A screen for starting a vehicle check: the user picks one of four check kinds with radio
 * buttons, enters a plate on a custom keyboard or scans a QR code, and picks a plate color from a
 * popup list. The radio listener sets kind and lvtongOrshouge, and these decide which buttons are
 * shown, the plate length limit, and which check activity is started. Typed plates go through
 * showDialog, where a confirm dialog saves a CheckRecord and starts the activity for kind. Scanned
 * codes come back in onActivityResult, which parses the pipe-separated text, saves a record and
 * forwards the parsed fields. Plate and color are also written to MyApplication.keyMap for use
 * beyond this screen.
 */
package com.fenvarex.bigcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.CheckLinmianActivity;
import com.fenvarex.bigcar.activity.CheckLvtongActivity;
import com.fenvarex.bigcar.activity.CheckShouGejiActivity;
import com.fenvarex.bigcar.activity.CheckTeqingActivity;
import com.fenvarex.bigcar.model.CheckRecord;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CarCheckFragment extends Fragment implements View.OnClickListener {
    /**
     * Check kind from the checked radio button, 0 to 3; it picks the keyboard vehicle type, the
     * plate length rule, the showDialog checks and the target activity.
     */
    private int kind;
    private EditText chePai;
    private TextView carColor;
    private ImageView erWeiMa;
    private TextView sureNext;
    private KeyBoardInput keyBoardInput;
    private RadioGroup radioGroup;
    private ListPopupWindow listPopupWindow;
    /**
     * Comma-separated color names in popup order. Each name must be a key in colorDrawable,
     * because the looked-up Integer is unboxed into setBackgroundResource.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色,未知";
    private String[] colorList;
    /**
     * Maps a color name to its plate-frame drawable. The extra key "黄" matches the starting keyMap
     * value set in onCreateView.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.car_check_fragment,container,false);
        //车牌方框
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黄", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色",R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼",R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变",R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时车牌", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未知", R.drawable.plate_num_white);
        //车牌
        chePai = (EditText)view.findViewById(R.id.car_check_chePai);
        //颜色控件
        carColor = (TextView)view.findViewById(R.id.car_check_carColor);
        // Default color name and numeric value in the shared map until the user confirms a color
        // in the dialog.
        MyApplication.keyMap.put("carColor","黄");
        MyApplication.keyMap.put("carColorValue","0");
        carColor.setOnClickListener(this);
        //二维码控件
        erWeiMa = (ImageView)view.findViewById(R.id.car_check_erweima);
        erWeiMa.setOnClickListener(this);
        //确定按钮
        sureNext = (TextView)view.findViewById(R.id.car_check_sure);
        sureNext.setOnClickListener(this);
        //键盘控件
        keyBoardInput = (KeyBoardInput)view.findViewById(R.id.car_check_keyboard);
        //单选框控件
        radioGroup = (RadioGroup)view.findViewById(R.id.car_check_radio_group);
        //颜色对话框

        colorList = colorStr.split(",");
        listPopupWindow = new ListPopupWindow(getActivity());
        // Splits the same string as colorList, so a clicked position indexes both arrays alike.
        listPopupWindow.setAdapter(new ArrayAdapter<>(getActivity(),R.layout.list_pop_up_window_inflate,colorStr.split(",")));
        listPopupWindow.setAnchorView(carColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Height and width are fixed pixel values, not dp, so the popup size on screen varies with
        // screen density.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shows the chosen name; showDialog later reads this text back as the
                // selected color.
                carColor.setText(colorList[position]);
                carColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Names in this list get black text on their light plate background. All others
                // get white.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(colorList[position])){
                    carColor.setTextColor(Color.BLACK);
                }else {
                    carColor.setTextColor(Color.WHITE);
                }
                // Only kinds 0 and 1 have their plate length limit set from the color. For kinds 2
                // and 3 the limit is left to whatever the keyboard holds.
                if (kind < 2) {
                    // A substring test of the chosen name against the listed names, e.g. "渐变绿色" is
                    // found at index 3, so the keyboard allows 8 characters; "蓝色" gives -1, so it
                    // allows 7.
                    if ("绿色、渐变绿色、黄绿双拼".indexOf(carColor.getText().toString()) >= 0) {
                        keyBoardInput.setMaxNum(8);
                        chePai.setHint("请输入8位车牌号");
                    } else {
                        keyBoardInput.setMaxNum(7);

                        chePai.setHint("请输入车牌号");
                    }
                }
                // Closed by hand after handling, since the popup is modal and stays open
                // otherwise.
                listPopupWindow.dismiss();
            }
        });

        //单选框监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                L.e("checkedId"+checkedId);
                 // The raw checked id is kept so onActivityResult can tell which radio was checked
                 // when a scan returns.
                 lvtongOrshouge = checkedId;
                switch (checkedId) {
                    case R.id.car_check_radio_1:
                        kind = 0;
                        keyBoardInput.setVehicleType(kind);
                        chePai.setText("");
                        // Kinds 0 and 1 show the scan button and hide the confirm button. For them
                        // the dialog opens from the keyboard's onSuccess, or a scan replaces it.
                        erWeiMa.setVisibility(View.VISIBLE);
                        sureNext.setVisibility(View.GONE);
                        break;
                    case R.id.car_check_radio_2:
                        kind = 1;
                        keyBoardInput.setVehicleType(kind);
                        chePai.setText("");
                        erWeiMa.setVisibility(View.VISIBLE);
                        sureNext.setVisibility(View.GONE);
                        break;
                    case R.id.car_check_radio_3:
                        kind = 2;

                        keyBoardInput.setVehicleType(kind);
                        chePai.setText("");
                        // Kinds 2 and 3 hide scanning and reach the dialog through the confirm
                        // button or the keyboard's onSuccess.
                        erWeiMa.setVisibility(View.GONE);
                        sureNext.setVisibility(View.VISIBLE);
                        break;
                    case R.id.car_check_radio_4:
                        kind = 3;

                        keyBoardInput.setVehicleType(kind);
                        chePai.setText("");
                        erWeiMa.setVisibility(View.GONE);
                        sureNext.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Clicks the group's first child so that, if it is the first radio button, the listener
        // runs once at start and kind, keyboard type and button visibility are set before any
        // input.
        radioGroup.getChildAt(0).performClick();
        keyBoardInput.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String returnData) {
                // Called on each keyboard change: the field shows the formatted plate, while the
                // shared map gets it trimmed with all spaces removed.
                chePai.setText(PlateNumberUtil.formatPlateNumber(returnData));
                MyApplication.keyMap.put("chepai",returnData.trim().replaceAll(" ",""));
            }

            @Override
            public void onSuccess(String returnData) {
                Log.i("test",returnData);
                chePai.setText(PlateNumberUtil.formatPlateNumber(returnData));
                try {
                    // Finishing input on the keyboard opens the same confirm dialog as the confirm
                    // button.
                    showDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return view;
    }

    /**
     * Builds and shows the confirm dialog for a typed plate. Exceptions are printed and swallowed,
     * so a failed lookup leaves no dialog and no record.
     */
    private void showDialog(){
        try {
            // Only kind 3 needs a plate of at least 5 trimmed characters, e.g. a 4-character entry
            // gives a toast and no dialog. Other kinds go on even with an empty field.
            if (kind==3){
                if (TextUtils.isEmpty(chePai.getText().toString().trim())){
                    Toast.makeText(getActivity(),"请输入车牌号！",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (chePai.getText().toString().trim().length()<5){
                    Toast.makeText(getActivity(),"您输入的车牌号不足5位！",Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            final View nextInflate = LayoutInflater.from(getActivity()).inflate(R.layout.car_check_next_inflate,null);
            // show() puts the dialog on screen at once; the two buttons below are wired up after
            // that and close it through this reference.
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(nextInflate).show();
            TextView chepai = (TextView) nextInflate.findViewById(R.id.car_check_inflate_chePai);
            chepai.setText(PlateNumberUtil.formatPlateNumber(this.chePai.getText().toString()));
            // Kind 2 accepts an empty plate, and the dialog then shows "无牌" in place of a number.
            if (kind==2&&TextUtils.isEmpty(this.chePai.getText().toString().trim())){
                chepai.setText("无牌");
            }
            TextView colorText = (TextView) nextInflate.findViewById(R.id.car_check_inflate_carColor);
            colorText.setText(carColor.getText().toString());
            // Repeats the popup's color styling so the dialog's color label looks like the one on
            // the screen.
            colorText.setBackgroundResource(colorDrawable.get(carColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(carColor.getText().toString())){
                colorText.setTextColor(Color.BLACK);
            }else {
                colorText.setTextColor(Color.WHITE);
            }
            ((TextView)nextInflate.findViewById(R.id.car_check_inflate_again)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    chePai.setText("");
                    keyBoardInput.clearChePai();
                }
            });
            ((TextView)nextInflate.findViewById(R.id.car_check_inflate_next)).setOnClickListener(new View.OnClickListener() {
                // The pattern is fixed, so the default locale does not change how the time is laid
                // out.
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // The confirmed color name and its numeric code from Contants.getVlpInteger go
                    // into the shared map before the next activity starts.
                    MyApplication.keyMap.put("carColor",carColor.getText().toString());
                    MyApplication.keyMap.put("carColorValue",String.valueOf(Contants.getVlpInteger(carColor.getText().toString())));
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date currentDate= new Date();
                    CheckRecord checkRecord = new CheckRecord();
                    checkRecord.setCheckTime(dateFormat.format(currentDate));
                    // The saved plate has all spaces removed, the same form that onReceive puts in
                    // the shared map.
                    checkRecord.setVlp(chePai.getText().toString().trim().replaceAll(" ",""));
                    checkRecord.setColorValue(Contants.getVlpInteger(carColor.getText().toString()));
                    checkRecord.save();
                    // Kinds 0 and 1 pass only kind and isSure. Kinds 2 and 3 also pass the trimmed
                    // plate as "chepai".
                    switch (kind){
                        case 0:
                            Intent intent = new Intent(getActivity(), CheckLvtongActivity.class);
                            intent.putExtra("kind",kind);
                            intent.putExtra("isSure",100);
                            startActivity(intent);
                            break;
                        case 1:
                            Intent intent1 = new Intent(getActivity(), CheckShouGejiActivity.class);
                            intent1.putExtra("kind",kind);
                            intent1.putExtra("isSure",100);
                            startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(getActivity(), CheckTeqingActivity.class);
                            intent2.putExtra("kind",kind);
                            intent2.putExtra("isSure",100);
                            intent2.putExtra("chepai", chePai.getText().toString().trim());
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(getActivity(), CheckLinmianActivity.class);
                            intent3.putExtra("kind",kind);
                            intent3.putExtra("isSure",100);
                            intent3.putExtra("chepai", chePai.getText().toString().trim());
                            startActivity(intent3);
                            break;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Handles the three clickable views; the color label opens the popup set up in onCreateView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            case R.id.car_check_erweima:
                // Request code 97 is the one onActivityResult checks to recognise a scan result.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 97);
                break;
            case R.id.car_check_sure:
                try {
                    showDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Holds the id of the checked radio button. The start value 0 matches neither scan-enabled id,
     * so a scan in that state ends in the invalid-code toast.
     */
    int lvtongOrshouge = 0;
    /**
     * Parses a scan result and goes straight to the check activity without the confirm dialog. Any
     * exception is printed; a bad color number also shows the invalid-code toast.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan may return no intent, and then nothing happens.
        if (requestCode == 97 && intent != null) {
            try {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date currentDate= new Date();
                // A result_type of 1 carries the decoded text; 2 is handled below as an invalid
                // code.
                if (bundle.getInt("result_type") == 1) {
                    String str = bundle.getString("result_string");
                    //对字符串进行提取
                    String[] qrFields = str.split("\\|");
                    String[] plateAndColor = qrFields[0].split("_");
                    // At least 11 fields are needed because indexes up to 10 are read below; split
                    // always returns at least one element, so qrFields[0] exists.
                    if (qrFields.length < 11 || plateAndColor.length < 2) {
                        Toast.makeText(getActivity(), "无效二维码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Parsed before the record is built, so a non-numeric code jumps to the
                    // NumberFormatException handler.
                    int scannedColorValue = Integer.parseInt(plateAndColor[1]);
                    CheckRecord checkRecord = new CheckRecord();
                    checkRecord.setCheckTime(dateFormat.format(currentDate));
                    checkRecord.setVlp(plateAndColor[0]);
                    // The saved color comes from the scanned code, matching the keyMap value.
                    checkRecord.setColorValue(scannedColorValue);
                    // The record is saved only after the field count and the color code have been
                    // checked, so a short string or a non-numeric color code saves nothing.
                    checkRecord.save();
                    // Radio 1 forwards to CheckLvtongActivity and radio 2 to
                    // CheckShouGejiActivity. Both fill the shared map with plate, color name from
                    // Contants.getVlpc and the raw color code.
                    if(lvtongOrshouge==R.id.car_check_radio_1){

                        Intent intent1 = new Intent(getActivity(), CheckLvtongActivity.class);
                        MyApplication.keyMap.put("chepai",plateAndColor[0]);
                        MyApplication.keyMap.put("carColor", Contants.getVlpc(Integer.parseInt(plateAndColor[1])));
                        MyApplication.keyMap.put("carColorValue",plateAndColor[1]);
                        intent1.putExtra("isSure",100);
                        intent1.putExtra("kind",0);
                        intent1.putExtra("chepai",plateAndColor[0]);
                        // Fields 1, 3, 4 and 7 to 10 are forwarded by position; fields 2, 5 and 6
                        // are not read here.
                        intent1.putExtra("enStationId",qrFields[1]);                     //入口收费站编号
                        L.e(" //入口收费站编=============="+qrFields[1]);
                        intent1.putExtra("enWeight",qrFields[3]);				        //入口重量
                        L.e(" //入口重量=============="+qrFields[3]);
                        intent1.putExtra("exWeight",qrFields[4]);				   		//出口重量
                        L.e(" //出口重量=============="+qrFields[4]);
                        intent1.putExtra("passId",qrFields[7]);				   			//通行码
                        L.e(" //通行码=============="+qrFields[7]);
                        intent1.putExtra("exTime",qrFields[8]);		                    //出口交易时间
                        L.e(" //出口交易时间=============="+qrFields[8]);
                        intent1.putExtra("transPayType",qrFields[9]);		            //交易支付方式
                        L.e(" //交易支付方式=============="+qrFields[9]);
                        intent1.putExtra("fee",qrFields[10]);		                    //总交易金额
                        L.e(" //总交易金额=============="+qrFields[10]);
                        // The last field is read by count, so with exactly 11 fields it is the
                        // same field as fee at index 10.
                        intent1.putExtra("vehicleSign",qrFields[qrFields.length-1]);		                    //车辆状态标识
                        L.e(" //车辆状态标识=============="+qrFields[qrFields.length-1]);

                        startActivity(intent1);
                    }else if(lvtongOrshouge==R.id.car_check_radio_2){
                        Intent intent1 = new Intent(getActivity(), CheckShouGejiActivity.class);
                        MyApplication.keyMap.put("chepai",plateAndColor[0]);
                        MyApplication.keyMap.put("carColor", Contants.getVlpc(Integer.parseInt(plateAndColor[1])));
                        MyApplication.keyMap.put("carColorValue",plateAndColor[1]);
                        intent1.putExtra("kind",1);
                        intent1.putExtra("chepai",plateAndColor[0]);
                        intent1.putExtra("isSure",100);
                        intent1.putExtra("enStationId",qrFields[1]);                     //入口收费站编号
                        L.e(" //入口收费站编=============="+qrFields[1]);
                        intent1.putExtra("enWeight",qrFields[3]);				        //入口重量
                        L.e(" //入口重量=============="+qrFields[3]);
                        intent1.putExtra("exWeight",qrFields[4]);				   		//出口重量
                        L.e(" //出口重量=============="+qrFields[4]);
                        intent1.putExtra("passId",qrFields[7]);				   			//通行码
                        L.e(" //通行码=============="+qrFields[7]);
                        intent1.putExtra("exTime",qrFields[8]);		                    //出口交易时间
                        L.e(" //出口交易时间=============="+qrFields[8]);
                        intent1.putExtra("transPayType",qrFields[9]);		            //交易支付方式
                        L.e(" //交易支付方式=============="+qrFields[9]);
                        intent1.putExtra("fee",qrFields[10]);		                    //总交易金额
                        L.e(" //总交易金额=============="+qrFields[10]);
                        intent1.putExtra("vehicleSign",qrFields[qrFields.length-1]);		                    //车辆状态标识
                        L.e(" //车辆状态标识=============="+qrFields[qrFields.length-1]);

                        startActivity(intent1);
                    }else  {
                        // Reached when a code is scanned while neither scan-enabled radio is
                        // recorded; the record above has already been saved.
                        Toast.makeText(getActivity(), "无效二维码:", Toast.LENGTH_LONG).show();
                    }

                    // Logs run only after a successful split, for both branches and the
                    // invalid-radio case.
                    L.e("解析结果:" + qrFields[0]);
                    L.e("解析结果:" + qrFields.length);
                    L.e("解析结果000::::::" + str);
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "无效二维码", Toast.LENGTH_LONG).show();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "无效二维码", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            keyBoardInput.shutDownSpeech();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
