/*
 * Builds the big-vehicle report screen. It binds its views with ButterKnife and swaps the system
 * keyboard for a custom plate keyboard while the plate field has focus. It also offers a time
 * picker whose choice is shown in mTvSelectedTime. A four-column grid shows photo slots held in
 * imageList: eight fixed slots are seeded first, and more are appended as cargo and evidence
 * photos are taken. Tapping a slot stores its tag in takePhotoTag and starts either a photo picker
 * (request 99) or a photo-management screen (request 98); onActivityResult then uses that stored
 * tag to fill, clear or remove the slot.
 */
package com.fenvarex.bigcar.bigcar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.CheckOnDutyerActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.utils.CustomDatePicker;
import com.fenvarex.bigcar.utils.DateFormatUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.weight.KeyBoardInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 驾驶大车管理->报备界面Activity
 */
public class reportingActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;

    private String[] colorList;

    String RegistNO1,TransmissionType1,louverExplain1,TransmissionExplain1,ConditionExplain1,Comcode1,Overhaul1;
    int Id;
    /**
     * Created in initTimerPicker, which onCreate calls before any click can reach onClick or
     * onViewClicked.
     */
    private CustomDatePicker mTimerPicker;
    private ListPopupWindow listPopupWindow;
    /**
     * Holds the chosen time as text; it is both what the user sees and the starting value handed
     * to the picker each time it is shown.
     */
    private TextView mTvSelectedTime;
    private RecyclerView check_image_recyclerView;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * Backing list of the grid, shared with imageAdapter; each item's tag is kept equal to its
     * index, because takePhotoTag is used directly as an index into this list.
     */
    private List<CheckLvtongImage> imageList;
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色,未知";
    private Map<String, Integer> colorDrawable = new HashMap<>();
    /**
     * Tag of the slot last tapped; set in the item click listener before a child screen starts,
     * and read back in onActivityResult to pick the slot to change.
     */
    private int takePhotoTag = 0;
    /**
     * Numbers the cargo photo labels, e.g. 货物照1 then 货物照2; nothing in this class resets it, so
     * removing a slot leaves later labels unchanged.
     */
    private int huoWuIndex = 0;
    /**
     * Numbers the evidence photo labels in the same way as huoWuIndex.
     */
    private int zhengJuIndex = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting);
        // Must follow setContentView so the bound ids already exist in the inflated layout.
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so this listener replaces the one the binding set on
        // ll_time, and taps there reach onClick.
        findViewById(R.id.ll_time).setOnClickListener(this);
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);
        initTimerPicker();
        // Refers to the same view as the bound checkImageRecyclerView field.
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        // While the plate field has focus, the system keyboard is hidden and the input type set to
        // none, so only the custom keyboard inside keyboo edits it; losing focus hides keyboo
        // again.
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) reportingActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });
        // The list must exist before the adapter is built, because the adapter and this activity
        // share it and updateImage fills it afterwards.
        imageList = new ArrayList<>();
        // Four columns, so the eight fixed slots fill two rows and appended slots start a third.
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(reportingActivity.this, imageList);
        check_image_recyclerView.setAdapter(imageAdapter);
        updateImage();
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Saved before a child screen starts, because onActivityResult has no other
                    // way to know which slot the result belongs to.
                    takePhotoTag = imageList.get(position).getTag();

                    // When isValidate accepts the slot's URL, the picker opens with request 99;
                    // otherwise the slot alone is sent to the management screen with request 98.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() == 1 || imageList.get(position).getFlag() == 2) {
                            // For flag 1 and flag 2 slots, the picker is withheld with a toast
                            // when isValidate accepts the URL of the fixed slot at index 5.
                            if (StringUtils.isValidate(imageList.get(5).getImgUrl())) {
                                Toast.makeText(reportingActivity.this, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        Intent intent = new Intent(reportingActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        Intent intent = new Intent(reportingActivity.this, PicManagementActivity.class);
                        List<CheckLvtongImage> checkLvtongImageList = new ArrayList<>();
                        checkLvtongImageList.add(imageList.get(position));
                        // The one-element list travels under the picList key, the same key
                        // onActivityResult reads back.
                        intent.putParcelableArrayListExtra("picList", (ArrayList<? extends Parcelable>) checkLvtongImageList);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.carnumb_big, R.id.overlongt_big,R.id.overweight_big, R.id.overhei_big, R.id.overwide_big, R.id.other_big,R.id.ll_time})
    public void onViewClicked(View view) {
        Drawable drawable = null;
        ColorStateList colorStateList;
        switch (view.getId()) {
            case R.id.carnumb_big:          //车牌号
                carnumbBig.setInputType(InputType.TYPE_NULL);
                break;
            case R.id.ll_time://时间
                String time = mTvSelectedTime.getText().toString();
                mTimerPicker.show(time);
                break;
            case R.id.overweight_big:     //超重
                // overweightBOO starts true: the first tap sets it false with white text on
                // btn_isok, the next restores color_bigcar text on btn_isno, and so on
                // alternately.
                if (overweightBOO) {
                    overweightBOO = false;
                    colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(colorStateList);
                    drawable = getResources().getDrawable(R.mipmap.btn_isok);
                    overweightBig.setBackgroundDrawable(drawable);
                } else {
                    overweightBOO = true;
                    colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(colorStateList);
                    drawable = getResources().getDrawable(R.mipmap.btn_isno);
                    overweightBig.setBackgroundDrawable(drawable);
                }
                break;
        }
    }
    /**
     * Initialised with the instance even though it is declared after onViewClicked, so it is true
     * before the first click.
     */
    private Boolean overweightBOO = true;



    /**
     * Request code 97 differs from the 98 and 99 handled in onActivityResult, so its result enters
     * neither branch there.
     */
    private void gotoOnDuty() {
        Intent intent = new Intent(this, CheckOnDutyerActivity.class);
        startActivityForResult(intent, 97);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 98) {//图片管理返回
            // No data means nothing came back, so imageList is left as it was.
            if (data == null) {
                return;
            }
            List<Photo> photoList = data.getParcelableArrayListExtra("picList");
            // A missing or empty picList is treated as removing the photo of the slot in
            // takePhotoTag.
            if (photoList == null || photoList.size() == 0) {
                // Keeps takePhotoTag within imageList before it is used as an index.
                if (imageList.size() >= takePhotoTag + 1) {
                    //追加的照片删除，固定的照片清空
                    if (takePhotoTag > 7) {
                        // Tags above 7 are appended slots. E.g. with ten slots and takePhotoTag 8,
                        // slot 8 is removed and the former slot 9 is retagged 8, so each tag still
                        // equals its index.
                        imageList.remove(takePhotoTag);
                        for (int i = takePhotoTag; i < imageList.size(); i++) {
                            imageList.get(i).setTag(i);
                        }
                    } else {
                        // A fixed slot keeps its place and label and only loses its path.
                        imageList.get(takePhotoTag).setImgUrl("");
                    }
                    imageAdapter.refreshList(imageList);
                }
            }
        } else if (requestCode == 99) {  //selectPhoto
            try {
                List<Photo> photoList = data.getParcelableArrayListExtra("picList");
                if (photoList != null && photoList.size() > 0) {
                    // Only the first returned Photo is used; any exception in this branch is
                    // printed and the list left as it was.
                    String path = photoList.get(0).getPath();
                    // Flag 0 marks a fixed slot, flag 1 the growing cargo slot and flag 2 the
                    // growing evidence slot.
                    int flag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage image = imageList.get(takePhotoTag);

                    if (flag == 1 || flag == 2) {
                        image.setImgUrl(path);

                        if (flag == 1) {
                            // E.g. the first cargo photo in the tag-6 slot: huoWuIndex becomes 1,
                            // the slot is relabelled 货物照1, and a new empty flag-1 slot is appended
                            // with tag 8, the list size before the add.
                            huoWuIndex++;
                            image.setTagName("货物照" + huoWuIndex);
                            CheckLvtongImage newImage = new CheckLvtongImage();
                            newImage.setTag(imageList.size());
                            newImage.setFlag(flag);
                            newImage.setTagName("货物照");
                            newImage.setImgUrl("");
                            newImage.setType(24);
                            imageList.add(newImage);
                            imageAdapter.refreshList(imageList);
                        } else if (flag == 2) {
                            zhengJuIndex++;
                            // The evidence counterpart: on the initial list the tag-7 slot becomes
                            // 证据照1 and an empty flag-2 slot of type 31 is appended at the end.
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
                        // Fixed slots only take the new path; no slot is added.
                        image.setImgUrl(path);
                        imageAdapter.refreshList(imageList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //检测列表
    private void updateImage() {
        // Seeds eight fixed slots whose tags 0 to 7 equal their positions: tags 0 to 5 have flag
        // 0, tag 6 is the growing cargo slot and tag 7 the growing evidence slot. Type numbers go
        // to the model unchanged. onCreate calls it once; a second call would append another
        // eight.
        CheckLvtongImage image1 = new CheckLvtongImage();
        image1.setFlag(0);
        image1.setTagName("收费屏幕");
        image1.setTag(0);
        image1.setType(32);
        imageList.add(image1);
        CheckLvtongImage image2 = new CheckLvtongImage();
        image2.setFlag(0);
        image2.setTagName("证件照");
        image2.setTag(1);
        image2.setType(13);
        imageList.add(image2);
        CheckLvtongImage image3 = new CheckLvtongImage();
        image3.setFlag(0);
        image3.setTagName("车头照");
        image3.setTag(2);
        image3.setType(11);
        imageList.add(image3);
        CheckLvtongImage image8 = new CheckLvtongImage();
        image8.setFlag(0);
        image8.setTag(3);
        image8.setTagName("车侧照");
        image8.setType(25);
        imageList.add(image8);
        CheckLvtongImage image4 = new CheckLvtongImage();
        image4.setFlag(0);
        image4.setTagName("车尾照");
        image4.setTag(4);
        image4.setType(12);
        imageList.add(image4);
        CheckLvtongImage image5 = new CheckLvtongImage();
        image5.setFlag(0);
        image5.setTagName("货物照");
        image5.setTag(5);
        image5.setType(24);
        imageList.add(image5);
        CheckLvtongImage image7 = new CheckLvtongImage();
        image7.setFlag(1);
        image7.setTagName("货物照");
        image7.setTag(6);
        image7.setType(24);
        imageList.add(image7);
        CheckLvtongImage image6 = new CheckLvtongImage();
        image6.setFlag(2);
        image6.setTagName("证据照");
        image6.setTag(7);
        image6.setType(31);
        imageList.add(image6);
        imageAdapter.refreshList(imageList);
    }

    private void initTimerPicker() {
        String beginTime = "2018-10-17 18:00";
        // The picker range runs from a fixed begin string up to the current moment, and the label
        // starts at that same moment.
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(endTime);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen time becomes the label text, which is also where the next show
                // starts.
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View v) {
        // Registered in onCreate only on ll_time, so every call here opens the picker at the time
        // currently shown.
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }
}
