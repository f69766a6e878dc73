/*
 * Hosts the main screen of a vehicle-check app: two tabs that swap fragments, a shift-handover
 * popup and a settings popup whose waybill button starts a one-tap upload of locally stored
 * finished waybills. The upload is a loop: loopUpload reads the first stored waybill and collects
 * its images, letsSubmit compresses and renames each image file, and the last successful
 * compression posts the waybill fields with the files. A successful reply deletes that vehicle's
 * rows and calls loopUpload again until none are left. A MessageEvent received through EventBus
 * updates the duty-record count shown on the second tab.
 */
package com.fenvarex.bigcar;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarex.bigcar.activity.FeedbackActivity;
import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.activity.MyActivity;
import com.fenvarex.bigcar.eventbus.MessageEvent;
import com.fenvarex.bigcar.fragment.CarCheckFragment;
import com.fenvarex.bigcar.fragment.DutyRecordFragment;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.CheckRecord;
import com.fenvarex.bigcar.model.CheckRecord_Table;
import com.fenvarex.bigcar.model.ImageStorage;
import com.fenvarex.bigcar.model.ImageStorage_Table;
import com.fenvarex.bigcar.model.Localmage;
import com.fenvarex.bigcar.model.Localmage_Table;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.OthersDatas_Table;
import com.fenvarex.bigcar.model.ReviewerInfo;
import com.fenvarex.bigcar.model.WaybillcompletedEntity;
import com.fenvarex.bigcar.model.WaybillcompletedEntity_Table;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Handles clicks for the four bottom buttons and for the start button inside the shift popup,
 * which is why both are wired to this same listener.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private FragmentManager fragmentManager;
    private PopupWindow popupWindow;
    private Dialog mDialog;
    private ProgressBar progressBar;
    /**
     * Finished waybills read from the local database; only the first entry is uploaded per round,
     * and the list is re-read after each successful upload.
     */
    List<WaybillcompletedEntity> waybillcompletedEntities;
    /**
     * Images of the waybill being uploaded, rebuilt by loopUpload on each round and read by
     * letsSubmit.
     */
    private List<CheckLvtongImage> imageList;
    /**
     * Number of compression callbacks that returned a non-null file in the current round; reset to
     * 0 by letsSubmit.
     */
    private int doneInt = 0;
    /**
     * Number of images in the current round whose path is non-empty and points to an existing
     * file; the upload is sent when doneInt reaches it.
     */
    private int maxNum = 0;
    /**
     * Renamed, compressed files gathered for the current round and sent together in one multipart
     * request.
     */
    private List<File> uploadList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // Registration here pairs with the unregister in onDestroy; without it, onMoonEvent would
        // never receive the duty count.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        findViewById(R.id.main_car_check).setOnClickListener(this);
        findViewById(R.id.main_duty_record).setOnClickListener(this);
        findViewById(R.id.main_jiaoban).setOnClickListener(this);
        findViewById(R.id.main_setting).setOnClickListener(this);
        // Runs the car-check branch of onClick so the first tab and its fragment show on start; it
        // must come after the listeners above are set.
        findViewById(R.id.main_car_check).performClick();
        progressBar = (ProgressBar) findViewById(R.id.check_progressbar);

        // The shift popup is inflated once and reused for every tap on the handover button.
        View popupView = LayoutInflater.from(context).inflate(R.layout.jiaoban_pop, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // Below API 23 an empty background is set, because on those versions a PopupWindow needs a
        // background for outside touches to dismiss it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popupWindow.setBackgroundDrawable(new ColorDrawable());
        }
        popupWindow.setFocusable(true);
        popupWindow.update();
        TextView textView = (TextView) popupView.findViewById(R.id.jiaoban_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // The start button goes through onClick's jiaoban_start case, which checks for pending
        // data before handing over the shift.
        ImageView imageView = (ImageView) popupView.findViewById(R.id.jiaoban_start);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_car_check:
                // tabChange greys every tab first, then only the chosen tab is highlighted below.
                tabChange();
                findViewById(R.id.main_check_pic).setBackgroundResource(R.mipmap.car_check_selected);
                // Each tap creates a new fragment and replaces whatever is in the container, so
                // fragment state is not kept between tab switches.
                fragmentManager.beginTransaction().replace(R.id.main_container,new CarCheckFragment()).commit();
                break;
            case R.id.main_duty_record:
                tabChange();
                ((TextView) findViewById(R.id.main_duty_num)).setTextColor(Color.parseColor("#008bff"));
                ((TextView) findViewById(R.id.main_duty_text)).setTextColor(Color.parseColor("#008bff"));
                fragmentManager.beginTransaction().replace(R.id.main_container, new DutyRecordFragment()).commit();
                break;
            case R.id.main_jiaoban:
                // Switches back to the car-check tab before the shift popup appears over it.
                findViewById(R.id.main_car_check).performClick();
                popupWindow.showAtLocation((View) findViewById(R.id.main_jiaoban), Gravity.CENTER, 7, 112);
                break;
            case R.id.main_setting:
                // Unlike the shift popup, the settings popup is rebuilt on every tap, so its
                // listeners are bound to this particular instance.
                View customView = LayoutInflater.from(context).inflate(R.layout.setting_pop, null);
                final PopupWindow settingPop = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                customView.findViewById(R.id.my).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyActivity.class);
                        startActivity(intent);
                    }
                });
                customView.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FeedbackActivity.class);
                        startActivity(intent);
                    }
                });
                customView.findViewById(R.id.waybill).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress bar stays visible until an upload reply arrives, an image
                        // problem stops the upload, or loopUpload finds nothing left to send.
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.bringToFront();
                        if (settingPop != null) {
                            settingPop.dismiss();
                        }
                        loopUpload();
                    }
                });
                LinearLayout cancelTop = (LinearLayout) customView.findViewById(R.id.setting_top_cancel);
                LinearLayout cancelBottom = (LinearLayout) customView.findViewById(R.id.setting_bottom_cancel);
                cancelTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingPop != null) {
                            settingPop.dismiss();
                        }
                    }
                });
                cancelBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (settingPop != null) {
                            settingPop.dismiss();
                        }
                    }
                });
                settingPop.setOutsideTouchable(true);
                // Same pre-API 23 background rule as for the shift popup, so outside touches can
                // close it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    settingPop.setBackgroundDrawable(new ColorDrawable());
                }
                settingPop.setFocusable(true);
                settingPop.update();
                settingPop.showAtLocation((View) findViewById(R.id.main_setting), Gravity.CENTER, 7, 112);
                break;
            case R.id.jiaoban_start:
                // Handover is refused while either pending table still has rows; both tables must
                // be empty before shift() is called.
                List<OthersDatas> selectBuss = SQLite.select().from(OthersDatas.class).queryList();
                List<CheckInfoLocal> selectCheck = SQLite.select().from(CheckInfoLocal.class).queryList();
                if (selectBuss.size()>0||selectCheck.size()>0){
                    Toast.makeText(context,"还有未完成的运单，请及时报送后再交班",Toast.LENGTH_LONG).show();
                }else {
                    shift();
                }
                break;
        }
    }

    /**
     * tab切换
     */
    private void tabChange() {
        // Resets the tab visuals to their unselected state; callers then highlight one tab.
        findViewById(R.id.main_check_pic).setBackgroundResource(R.mipmap.car_check_unselected);
        findViewById(R.id.main_setting).setBackgroundResource(R.mipmap.setting_unselected);
        ((TextView) findViewById(R.id.main_duty_num)).setTextColor(MyUtil.getColor(context, android.R.color.darker_gray));
        ((TextView) findViewById(R.id.main_duty_text)).setTextColor(MyUtil.getColor(context, android.R.color.darker_gray));

    }

    /**
     * 交班
     */
    private void shift() {
        // Sends the stored token to the handover endpoint; only a reply whose msg equals the exact
        // success text logs the user out, and any other msg does nothing.
        MyOKHttp http = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(this));
        http.requestJSONObject("classcode/update", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onFailure(String errorInfo) {
                Toast.makeText(context, TextUtils.isEmpty(errorInfo) ? "交班失败" : errorInfo, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSucess(JSONObject result) {
                L.e("result==" + result);
                try {
                    // result.get throws JSONException when msg is missing, which the catch below
                    // only logs.
                    if(result.get("msg").equals("交班成功")){
                        Toast.makeText(context,"交班成功",Toast.LENGTH_LONG).show();
                        // Clears the stored exit lane and reviewer name so the next login starts
                        // without the previous shift's values.
                        SPUtils.setExitLane(MainActivity.this,"");
                        ReviewerInfo reviewerInfo = new ReviewerInfo();
                        reviewerInfo.setName("");
                        SPUtils.setReviewerInfo(MainActivity.this,reviewerInfo);
                        //清空表
                        SQLite.delete().from(OnDutyShoufeiEntity.class).async().execute();
                        SQLite.delete().from(OnDutyChayanEntity.class).async().execute();
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this,LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                        // LoginActivity in the task before it is shown.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 在主线程执行操作，更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        L.e("messageEvent.message==-" + messageEvent.message);
        ((TextView)findViewById(R.id.main_duty_num)).setText(messageEvent.message+"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from keeping a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Never assigned in this class, so it stays 0 and every get(waybillIndex) reads the same first waybill
     * that get(0) reads elsewhere.
     */
    int waybillIndex;

    /**
     * 一键报送步骤一：是否有待报送数据
     * 有：进行下一步
     * 否：提示已全部报送，或提示还有未完成的运单
     */
    private void loopUpload() {
        // Step one of the upload loop; it runs again after each successful upload until this query
        // returns no rows.
        waybillcompletedEntities = SQLite.select().from(WaybillcompletedEntity.class).queryList();
        L.e("waybillcompletedEntities.size()=====" + waybillcompletedEntities.size());
        if (waybillcompletedEntities.size() > 0) {
            L.e("车牌号" + waybillcompletedEntities.get(0).getVlp());
            imageList = new ArrayList<>();
            // Images are matched to the waybill by plate number, through plateNum in ImageStorage
            // and vlp in Localmage.
            List<ImageStorage> list = SQLite.select().from(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(waybillcompletedEntities.get(0).getVlp())).queryList();
            List<Localmage> localmageList = SQLite.select().from(Localmage.class).where(Localmage_Table.vlp.eq(waybillcompletedEntities.get(0).getVlp())).queryList();
            L.e("list-----" + list.size());
            L.e("list11111:-----" + localmageList.size());
            // ImageStorage rows win; Localmage rows are used only when the first query finds none,
            // and their address becomes the image path.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    CheckLvtongImage item = new CheckLvtongImage();
                    item.setTag(list.get(i).getTag());
                    item.setTagName(list.get(i).getTagName());
                    item.setImgUrl(list.get(i).getImgUrl());
                    item.setFlag(list.get(i).getFlag());
                    imageList.add(item);
                }
                // run() is called directly, not start(), so letsSubmit runs at once on the calling
                // thread before this method returns.
                new RequestThread().run();
                L.e("imageList-----" + imageList.size());
            } else if(localmageList!=null&&localmageList.size()>0) {
                for (int i = 0; i < localmageList.size(); i++) {
                    CheckLvtongImage item = new CheckLvtongImage();
                    item.setTag(localmageList.get(i).getTag());
                    item.setTagName(localmageList.get(i).getTagName());
                    item.setImgUrl(localmageList.get(i).getAddress());
                    item.setFlag(localmageList.get(i).getFlag());
                    imageList.add(item);
                }
                new RequestThread().run();
            } else {
                // With no images found, imageList stays empty, so letsSubmit sees maxNum 0, hides
                // the progress bar and reports missing images.
                new RequestThread().run();
            }
        } else {
            // With no finished waybill left, the progress bar is hidden and the toast says whether
            // unfinished pending waybills still exist or everything was sent.
            List<OthersDatas> othersDatas = SQLite.select().from(OthersDatas.class).queryList();
            List<CheckInfoLocal> localDatas = SQLite.select().from(CheckInfoLocal.class).queryList();
            if (othersDatas.size() > 0||localDatas.size()>0) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "还有未完成的运单，请及时报送", Toast.LENGTH_LONG).show();
            } else {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "已全部报送", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 一键报送步骤二：压缩图片文件并上报
     */
    private void letsSubmit() {
        // Counters and the file list are reset each round so values from the previous waybill do
        // not leak into this one.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            // maxNum counts every image with a non-empty path whose file exists, so the upload
            // below fires only when that many compressions have succeeded.
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl()) && new File(imageList.get(i).getImgUrl()).exists()) {
                maxNum++;
            }
        }
        // Zero usable files stops the round here with a toast; nothing is compressed or sent.
        if (maxNum == 0) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(context, "运单图片缺失，无法报送", Toast.LENGTH_LONG).show();
            return;
        }
        for (int i = 0; i < imageList.size(); i++) {
            CheckLvtongImage image = imageList.get(i);
            if (!TextUtils.isEmpty(image.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                if (file.exists()) {
                    // Each existing image starts its own Luban compression; the upload is
                    // triggered from whichever success callback brings doneInt up to maxNum.
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File compressedFile) {
                                    try {
                                        // A null compressed file neither counts toward doneInt nor
                                        // joins uploadList.
                                        if (compressedFile != null) {
                                            StringBuilder sb = new StringBuilder();
                                            // The new file name has the form
                                            // type#address#time#lng#lat#.ext, with empty segments
                                            // when a key is missing or blank; the time uses the
                                            // yyyyMMddHHmmssSSS pattern.
                                            sb.append(image.getType()).append("#");
                                            if (MyApplication.keyMap != null) {
                                                if (MyApplication.keyMap.containsKey("address") && !TextUtils.isEmpty(MyApplication.keyMap.get("address"))) {
                                                    sb.append(MyApplication.keyMap.get("address"));
                                                }
                                                sb.append("#");
                                                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
                                                String timeStr = df.format(new Date());// new Date()为获取当前系统时间
                                                Log.i("lvtong", timeStr);
                                                sb.append(timeStr).append("#");
                                                // Blocks the callback's thread for one second after
                                                // the timestamp is taken and before the location
                                                // parts are added.
                                                Thread.sleep(1000);
                                                if (MyApplication.keyMap.containsKey("lng") && !TextUtils.isEmpty(MyApplication.keyMap.get("lng"))) {
                                                    sb.append(MyApplication.keyMap.get("lng"));
                                                }
                                                sb.append("#");
                                                if (MyApplication.keyMap.containsKey("lat") && !TextUtils.isEmpty(MyApplication.keyMap.get("lat"))) {
                                                    sb.append(MyApplication.keyMap.get("lat"));
                                                }
                                                // The extension is the text after the first dot of
                                                // the compressed name, for example jpg from x.jpg; a
                                                // name without a dot makes index 1 throw, the catch
                                                // below logs it, and this image never adds to
                                                // doneInt, so the upload for the round is not sent.
                                                sb.append("#").append(".").append(compressedFile.getName().split("/")[compressedFile.getName().split("/").length - 1].split("\\.")[1]);
                                                // The rename keeps the same folder and replaces only
                                                // the file name part of the absolute path.
                                                File rename = new File(compressedFile.getAbsolutePath().replace(compressedFile.getName(), sb.toString()));
                                                boolean mark = compressedFile.renameTo(rename);
                                                Log.i("lvtong", mark + "");
                                                // Only a file that exists under its new name is
                                                // uploaded; when keyMap is null no rename happens
                                                // and uploadList gets nothing from this image,
                                                // though doneInt still advances.
                                                if (rename.exists()) {
                                                    Log.i("lvtong", "1");
                                                    uploadList.add(rename);
                                                }
                                            }
                                            // doneInt advances for every non-null compressed file,
                                            // whether or not the rename succeeded.
                                            doneInt += 1;
                                            L.e("doneInt====" + doneInt);
                                            // Equality, not greater-or-equal, so the request goes
                                            // out once, when the last counted compression
                                            // finishes.
                                            if (doneInt == maxNum) {
                                                // Nullable text fields are sent as an empty string
                                                // when null so each key is always present in the
                                                // request.
                                                HashMap map = new HashMap<>();
                                                map.put("token", SPUtils.getToken(MainActivity.this));
                                                map.put("vlp", waybillcompletedEntities.get(waybillIndex).getVlp());
                                                map.put("vlpc", waybillcompletedEntities.get(waybillIndex).getVlpc());
                                                if (waybillcompletedEntities.get(waybillIndex).getVlpPhone() != null) {
                                                    map.put("vlpPhone", waybillcompletedEntities.get(waybillIndex).getVlpPhone());
                                                } else {
                                                    map.put("vlpPhone", "");
                                                }
                                                float money = 0;
                                                // The money string is scaled by 100 and rounded to
                                                // an int, e.g. "9.9" gives 990. An empty string
                                                // leaves money at 0 and sends 0; only null sends "".
                                                if (!TextUtils.isEmpty(waybillcompletedEntities.get(waybillIndex).getMoney())) {
                                                    money = Float.valueOf(waybillcompletedEntities.get(waybillIndex).getMoney());
                                                }
                                                if (waybillcompletedEntities.get(waybillIndex).getMoney() != null) {
                                                    map.put("money", Math.round(money * 100));
                                                } else {
                                                    map.put("money", "");
                                                }

                                                L.e("e入口称重=====" + waybillcompletedEntities.get(waybillIndex).getWeightEn());
                                                if (waybillcompletedEntities.get(waybillIndex).getWeightEn() != null) {
                                                    map.put("weightEn", waybillcompletedEntities.get(waybillIndex).getWeightEn());
                                                } else {
                                                    map.put("weightEn", "");
                                                }

                                                if (waybillcompletedEntities.get(waybillIndex).getWeightEx() != null) {
                                                    map.put("weightEx", waybillcompletedEntities.get(waybillIndex).getWeightEx());
                                                } else {
                                                    map.put("weightEx", "");
                                                }

                                                if (waybillcompletedEntities.get(waybillIndex).getEnStatin() != null) {
                                                    map.put("enStatinCode", waybillcompletedEntities.get(waybillIndex).getEnStatin());
                                                } else {
                                                    map.put("enStatinCode", "");
                                                }

                                                if (waybillcompletedEntities.get(waybillIndex).getGoodsType() != null) {
                                                    map.put("goodsType", waybillcompletedEntities.get(waybillIndex).getGoodsType());
                                                } else {
                                                    map.put("goodsType", "");
                                                }
                                                if (waybillcompletedEntities.get(waybillIndex).getTruckModel() != null) {
                                                    map.put("truckModel", waybillcompletedEntities.get(waybillIndex).getTruckModel());
                                                } else {
                                                    map.put("truckModel", "");
                                                }
                                                L.e("货箱类型" + waybillcompletedEntities.get(waybillIndex).getTruckType());
                                                if (waybillcompletedEntities.get(waybillIndex).getTruckType() != null) {
                                                    map.put("truckType", waybillcompletedEntities.get(waybillIndex).getTruckType());
                                                } else {
                                                    map.put("truckType", "");
                                                }
                                                if (waybillcompletedEntities.get(waybillIndex).getStatus() != null) {
                                                    map.put("status", waybillcompletedEntities.get(waybillIndex).getStatus());
                                                } else {
                                                    map.put("status", "");
                                                }
                                                L.e("交易类型编码" + waybillcompletedEntities.get(waybillIndex).getTransType());
                                                // transType, vehicleLane, inspectioner, transTime,
                                                // remark and passId are put as they are, without the
                                                // null-to-empty fallback used for the other fields.
                                                map.put("transType", waybillcompletedEntities.get(waybillIndex).getTransType());
                                                if (waybillcompletedEntities.get(waybillIndex).getCheckResult() != null) {
                                                    map.put("checkResult", waybillcompletedEntities.get(waybillIndex).getCheckResult());
                                                } else {
                                                    map.put("checkResult", "");
                                                }
                                                map.put("vehicleLane", waybillcompletedEntities.get(waybillIndex).getVehicleLane());
                                                if (waybillcompletedEntities.get(waybillIndex).getRevieweruserName() != null) {
                                                    map.put("reviewer", waybillcompletedEntities.get(waybillIndex).getRevieweruserName());
                                                } else {
                                                    map.put("reviewer", "");
                                                }
                                                if (waybillcompletedEntities.get(waybillIndex).getChecker() != null) {
                                                    map.put("checker", waybillcompletedEntities.get(waybillIndex).getChecker());
                                                } else {
                                                    map.put("checker", "");
                                                }
                                                if (waybillcompletedEntities.get(waybillIndex).getCharger() != null) {
                                                    map.put("charger", waybillcompletedEntities.get(waybillIndex).getCharger());
                                                } else {
                                                    map.put("charger", "");
                                                }
                                                // Vehicle class 3 takes its reason from the
                                                // reduction-reason field; every other class sends
                                                // getReason() joined with an empty string, so a null
                                                // reason is sent as the text null.
                                                if (waybillcompletedEntities.get(waybillIndex).getVehicleClass() == 3) {
                                                    if (waybillcompletedEntities.get(waybillIndex).getReasons4reduction() != null) {
                                                        map.put("reason", waybillcompletedEntities.get(waybillIndex).getReasons4reduction());
                                                    } else {
                                                        map.put("reason", "");
                                                    }
                                                } else {
                                                    map.put("reason", waybillcompletedEntities.get(waybillIndex).getReason() + "");
                                                }
                                                map.put("inspectioner", waybillcompletedEntities.get(waybillIndex).getInspectioner());
                                                map.put("transTime", waybillcompletedEntities.get(waybillIndex).getTransTime());
                                                map.put("remark", waybillcompletedEntities.get(waybillIndex).getRemark());
                                                map.put("vehicleClass", waybillcompletedEntities.get(waybillIndex).getVehicleClass());
                                                // mediaType, transactionId and appointmentId go out
                                                // empty and wayBillType as 1 for every waybill in
                                                // this upload.
                                                map.put("mediaType", "");
                                                map.put("wayBillType", 1);
                                                map.put("transactionId", "");
                                                map.put("passId", waybillcompletedEntities.get(waybillIndex).getPassId());
                                                L.e("=====时间=======" + waybillcompletedEntities.get(waybillIndex).getCheckTime());
                                                if (waybillcompletedEntities.get(waybillIndex).getCheckTime() != null) {
                                                    map.put("checkTime", waybillcompletedEntities.get(waybillIndex).getCheckTime());
                                                } else {
                                                    map.put("checkTime", "");
                                                }
                                                map.put("appointmentId", "");
                                                // Posts the collected fields and renamed files in
                                                // one request; the reply decides whether the loop
                                                // continues.
                                                MyOKHttp.getInstance(context).upLoadFile("records/insert",map, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String result) {
                                                        try {
                                                            progressBar.setVisibility(View.GONE);
                                                            // An empty reply only hides the progress bar: no
                                                            // rows are deleted and the loop stops.
                                                            if (!TextUtils.isEmpty(result)) {
                                                                Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                L.e("上报成功:" + waybillIndex);
                                                                L.e("Vlp()." + waybillcompletedEntities.get(0).getVlp());
                                                                // Clears every table that holds this plate's images,
                                                                // check data and pending data, so the same vehicle
                                                                // is not picked again.
                                                                SQLite.delete(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(waybillcompletedEntities.get(0).getVlp())).async().execute();
                                                                SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(waybillcompletedEntities.get(0).getVlp())).async().execute();
                                                                SQLite.delete(CheckRecord.class).where(CheckRecord_Table.vlp.eq(waybillcompletedEntities.get(0).getVlp())).async().execute();
                                                                SQLite.delete(OthersDatas.class).where(OthersDatas_Table.vlp.eq(waybillcompletedEntities.get(0).getVlp())).async().execute();
                                                                // This delete runs synchronously, unlike the four
                                                                // before it, so the re-query below no longer sees
                                                                // the waybill just sent and loopUpload moves to the
                                                                // next one.
                                                                SQLite.delete(WaybillcompletedEntity.class).where(WaybillcompletedEntity_Table.vlp.eq(waybillcompletedEntities.get(0).getVlp())).execute();
                                                                // Clears the plate and color values kept in the
                                                                // shared key map after the waybill is gone.
                                                                MyApplication.keyMap.put("chepai", "");
                                                                MyApplication.keyMap.put("carColor", "");
                                                                MyApplication.keyMap.put("carColorValue", "");
                                                                waybillcompletedEntities = SQLite.select().from(WaybillcompletedEntity.class).queryList();
                                                                L.e("size===" + waybillcompletedEntities.size());
                                                                // More rows restart the loop with the progress bar
                                                                // shown again; none left ends it with only the
                                                                // success toast.
                                                                if (waybillcompletedEntities.size() != 0) {
                                                                    progressBar.setVisibility(View.VISIBLE);
                                                                    progressBar.bringToFront();
                                                                    loopUpload();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            L.e("e551:"+e.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(String errorInfo) {
                                                        L.e("e559:"+errorInfo);
                                                        progressBar.setVisibility(View.GONE);
                                                        if (!TextUtils.isEmpty(errorInfo)) {
                                                            Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        L.e("e569:"+e.getMessage());
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    L.e("e578:"+e.getMessage());
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, "图片压缩失败，请重新报送", Toast.LENGTH_LONG).show();
                                }
                            }).

                            launch(); //启动压缩
                }
            }
        }

    }

    /**
     * Deletes the check info, check record and finished-waybill rows for one plate, each
     * asynchronously; exceptions are only printed.
     */
    private void notifyListChange2DeleteRecord(String vlp) {
        try {
            SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(vlp)).async().execute();
            SQLite.delete(CheckRecord.class).where(CheckRecord_Table.vlp.eq(vlp)).async().execute();
            SQLite.delete(WaybillcompletedEntity.class).where(WaybillcompletedEntity_Table.vlp.eq(vlp)).async().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message what 1 closes mDialog through loadDialogUtils; every other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wraps letsSubmit; loopUpload calls run() on it directly, so the body runs on the caller's
     * thread.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            letsSubmit();
        }
    }
}
