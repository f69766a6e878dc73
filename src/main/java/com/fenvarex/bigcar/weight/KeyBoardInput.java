/*
 * Provides an on-screen keyboard for typing vehicle plate text: a 31-key province grid in a
 * RecyclerView, a letter grid and a number grid all edit one shared StringBuilder. Taps report the
 * whole current text through KeyboardInputListener.onReceive, and in the mode where vehicleType is
 * below 2, reaching maxNum characters also calls onSuccess. That mode needs a province first and
 * letters before digits. Any other vehicleType allows free entry, refused once the text reaches 11
 * characters. The number grid's last key opens a popup of special strings, and a key whose text
 * contains 退格 deletes the last character. Set the listener before any tap.
 */
package com.fenvarex.bigcar.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.adapter.DividerGridItemDecoration;
import com.fenvarex.bigcar.model.KeyboardInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnInitListener so the TextToSpeech engine created in initTextToSpeech reports its
 * start-up result to onInit.
 */
public class KeyBoardInput extends RelativeLayout implements TextToSpeech.OnInitListener {

    /**
     * Set through setOnKeyboardInputListener; every key handler calls it directly.
     */
    private KeyboardInputListener keyboardInputListener;

    private GridLayout enGrid, numGrid;

    /**
     * Split on commas into 31 one-character province keys, shown in this order.
     */
    private String province = "鲁,陕,豫,京,津,青,沪,渝,冀,云,辽,黑,湘,皖,新,苏,浙,赣,鄂,桂,甘,晋,蒙,吉,闽,贵,粤,藏,川,宁,琼";

    /**
     * Every handler reads this field anew on each tap, so the paths that replace it with a new
     * instance are seen by all keys at once.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    private TextToSpeech textToSpeech;

    private RecyclerView provinceRecycler;

    private RelativeLayout container;

    private Context context;

    /**
     * Values below 2 select the province-first mode bounded by maxNum; any other value selects
     * free entry with the 11-character cap.
     */
    private int vehicleType = 0;

    /**
     * Counts the province character too, so the default 7 means the province plus six more
     * characters.
     */
    private int maxNum = 7;

    public KeyBoardInput(Context context) {
        this(context, null);
    }

    public KeyBoardInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.component_keyboard, this);

        provinceRecycler = (RecyclerView) this.findViewById(R.id.component_keyboard_province_recycler);
        container = (RelativeLayout) this.findViewById(R.id.component_keyboard_container);
        enGrid = (GridLayout) this.findViewById(R.id.component_keyboard_en_grid);
        numGrid = (GridLayout) this.findViewById(R.id.component_keyboard_num_grid);

        // With 8 columns the 31 province keys fill three full rows and seven cells of a fourth.
        provinceRecycler.setLayoutManager(new GridLayoutManager(context, 8));
        provinceRecycler.addItemDecoration(new DividerGridItemDecoration(context));
        provinceRecycler.setItemAnimator(new DefaultItemAnimator());

        initTextToSpeech();

        String[] provinceArray = province.split(",");
        List<KeyboardInput> provinceList = new ArrayList<>();
        for (int i = 0; i < provinceArray.length; i++) {
            KeyboardInput keyboardInput = new KeyboardInput();
            keyboardInput.setKey(provinceArray[i]);
            provinceList.add(keyboardInput);
        }
        provinceRecycler.setAdapter(
                new KeyboardInputAdapter(provinceList)
        );

        stringBuilder = new StringBuilder();

        // Every child of enGrid is cast to Button, so the layout must hold only Buttons there.
        int enCount = enGrid.getChildCount();
        for (int i = 0; i < enCount; i++) {
            final Button button = (Button) enGrid.getChildAt(i);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        String str = stringBuilder.toString().trim();

                        if (vehicleType < 2) {
                            if (TextUtils.isEmpty(str)) {
                                Toast.makeText(context, "请输入省份！", Toast.LENGTH_SHORT).show();
                            } else {
                                // Appends only below maxNum, but the equality check after it runs
                                // either way. With maxNum 7 and six characters, a tap makes seven
                                // and calls onSuccess, and a further tap appends nothing yet calls
                                // onSuccess again with the same text.
                                if (str.length() < maxNum) {
                                    stringBuilder.append(button.getText().toString());
                                }
                                if (stringBuilder.toString().trim().length() == maxNum) {
                                    keyboardInputListener.onSuccess(stringBuilder.toString());
                                }
                                speakNow(button.getText().toString());
                            }
                        } else {
                            // The cap is checked before appending, so single-character letters can
                            // bring the text to at most 11.
                            if (!TextUtils.isEmpty(str) && str.length() >= 11) {
                                Toast.makeText(context, "长度超过限制，请检查车牌！", Toast.LENGTH_SHORT).show();
                            } else {
                                stringBuilder.append(button.getText().toString());
                                speakNow(button.getText().toString());
                            }
                        }
                        // Runs after refused taps as well, in which case the listener gets the
                        // unchanged text.
                        keyboardInputListener.onReceive(stringBuilder.toString());

                        Log.i("keyboard", stringBuilder.toString());
                        Log.i("keyboard", String.valueOf(stringBuilder.toString().length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        // Final so the click handlers can compare their position with it; the child at numCount -
        // 1 is the special-string key.
        final int numCount = numGrid.getChildCount();
        for (int i = 0; i < numCount; i++) {
            final int position = i;
            final Button numBtn = (Button) numGrid.getChildAt(i);
            numBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        String numStr = numBtn.getText().toString();
                        String stringBuilderStr = stringBuilder.toString().trim();

                        //选择特殊字符
                        if (position == numCount - 1) {
                            // The popup is inflated anew on each tap at full-screen size, and
                            // either cancel area dismisses it.
                            View innerView = LayoutInflater.from(context).inflate(R.layout.special_str_pop_inflate, null, false);
                            final PopupWindow specialPop = new PopupWindow(innerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            LinearLayout topCancel = (LinearLayout) innerView.findViewById(R.id.special_str_top_cancel);
                            LinearLayout bottomCancel = (LinearLayout) innerView.findViewById(R.id.special_str_bottom_cancel);

                            topCancel.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (specialPop != null) {
                                        specialPop.dismiss();
                                    }
                                }
                            });

                            bottomCancel.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (specialPop != null) {
                                        specialPop.dismiss();
                                    }
                                }
                            });

                            GridLayout grid = (GridLayout) innerView.findViewById(R.id.special_str_grid);
                            int childCount = grid.getChildCount();
                            // Each cell is a TextView whose whole text is appended, so one tap may
                            // add more than one character.
                            for (int j = 0; j < childCount; j++) {
                                final TextView textView = (TextView) grid.getChildAt(j);
                                textView.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String str = stringBuilder.toString().trim();
                                        // In fixed mode a province is required and the text stays
                                        // within maxNum; otherwise the 11-character cap applies.
                                        // The popup closes after every tap, even a refused one.
                                        if (vehicleType < 2 && (TextUtils.isEmpty(str) || str.length() + textView.getText().length() > maxNum)) {
                                            Toast.makeText(context, TextUtils.isEmpty(str) ? "请输入省份！" : "长度超过限制，请检查车牌！", Toast.LENGTH_SHORT).show();
                                        } else if (!TextUtils.isEmpty(str) && str.length() >= 11) {
                                            Toast.makeText(context, "长度超过限制，请检查车牌！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // With maxNum 7, five characters plus "AB" makes 7,
                                            // which is accepted and triggers onSuccess, while six
                                            // characters plus "AB" would make 8 and is refused
                                            // above.
                                            stringBuilder.append(textView.getText().toString());
                                            speakNow(textView.getText().toString());
                                            if (vehicleType < 2 && stringBuilder.toString().trim().length() == maxNum) {
                                                keyboardInputListener.onSuccess(stringBuilder.toString());
                                            }
                                            keyboardInputListener.onReceive(stringBuilder.toString());
                                        }
                                        specialPop.dismiss();
                                    }
                                });
                            }

                            //保证在pop中的动作，有效
                            specialPop.setOutsideTouchable(true);

                            // Before API 23 a PopupWindow needs a background drawable for outside
                            // touches and the back key to dismiss it.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                specialPop.setBackgroundDrawable(new ColorDrawable());
                            }

                            // Focusable lets the popup take key events such as back; update
                            // applies the changed flags before it is shown.
                            specialPop.setFocusable(true);
                            specialPop.update();

                            //显示pop
                            specialPop.showAtLocation(numBtn, Gravity.CENTER, 7, 16 * 7);
                        } else {
                            //退格
                            if (numStr.indexOf("退格") >= 0) {
                                // Deletes from the trimmed text and rebuilds the buffer; on empty
                                // text nothing happens and no onReceive is sent.
                                if (!TextUtils.isEmpty(stringBuilderStr)) {
                                    stringBuilder = new StringBuilder(stringBuilderStr.substring(0, stringBuilderStr.length() - 1));
                                    keyboardInputListener.onReceive(stringBuilder.toString());
                                }
                            } else {
                                // In fixed mode a digit needs a province plus at least one more
                                // character. For example, after only "鲁" a digit shows the
                                // "请输入字母！" toast instead.
                                if (vehicleType < 2) {
                                    if (TextUtils.isEmpty(stringBuilderStr)) {
                                        Toast.makeText(context, "请输入省份！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (stringBuilderStr.length() < maxNum) {
                                            if (stringBuilderStr.length() < 2) {
                                                Toast.makeText(context, "请输入字母！", Toast.LENGTH_SHORT).show();
                                            } else {
                                                stringBuilder.append(numBtn.getText().toString());
                                                speakNow(numBtn.getText().toString());
                                            }
                                        }
                                        // As with letters, this fires whenever the text is at
                                        // maxNum, even if this tap appended nothing.
                                        if (stringBuilder.toString().trim().length() == maxNum) {
                                            speakNow(numBtn.getText().toString());
                                            keyboardInputListener.onSuccess(stringBuilder.toString());
                                        }
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(stringBuilderStr) && stringBuilderStr.length() >= 11) {
                                        Toast.makeText(context, "长度超过限制，请检查车牌！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        stringBuilder.append(numBtn.getText().toString());
                                        speakNow(numBtn.getText().toString());
                                    }
                                }
                                // Sent for every non-backspace digit tap, including refused ones.
                                keyboardInputListener.onReceive(stringBuilder.toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The TextToSpeech constructor returns before the engine is ready; onInit is called later,
     * while pitch and rate are set at once.
     */
    private void initTextToSpeech() {
        try {
            textToSpeech = new TextToSpeech(context, this);
            textToSpeech.setPitch(1.0f);//音调，值越大声音越尖，越小声音越沉
            textToSpeech.setSpeechRate(0.9f);//语速
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards the current text. In fixed mode it only dims the special-string key to 0.2 alpha;
     * its click listener stays attached.
     */
    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
        stringBuilder = new StringBuilder();
        Button button = (Button) numGrid.getChildAt(numGrid.getChildCount() - 1);
        if (button != null) {
            if (this.vehicleType < 2) {
                button.setAlpha(0.2f);
            } else {
                button.setAlpha(1f);
            }
        }
    }

    /**
     * Resets through setVehicleType and then appends plateNum as given, with no length or mode
     * check.
     */
    public void modifyInit(String plateNum, int vehicleType) {
        setVehicleType(vehicleType);

        stringBuilder.append(plateNum);
    }

    /**
     * Resets the text without notifying the listener.
     */
    public void clearChePai() {
        stringBuilder = new StringBuilder();
    }

    /**
     * Applies to later taps only; text already longer than the new limit is left as it is.
     */
    public void setMaxNum(int num) {
        this.maxNum = num;
    }

    /**
     * Releases the speech engine and nulls the field, so this belongs where the keyboard is no
     * longer used; a second call throws, and the exception is caught and printed.
     */
    public void shutDownSpeech() {
        try {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void speakNow(String str) {
    }

    @Override
    public void onInit(int status) {
        // The Chinese locale is set only when the engine started successfully.
        if (status == TextToSpeech.SUCCESS) {
            try {
                textToSpeech.setLanguage(Locale.CHINA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapter for the province keys; it keeps no selection of its own, and taps edit the outer
     * buffer.
     */
    private class KeyboardInputAdapter extends BaseAdapter<KeyboardInput> {
        public KeyboardInputAdapter(List<KeyboardInput> data) {
            addData(data);
        }

        @Override
        public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.only_text, parent, false);
            return new KeyboardHolder(view);
        }

        @Override
        public void bindHolder(RecyclerView.ViewHolder holder, int position, final KeyboardInput data) {
            if (holder instanceof KeyboardHolder) {
                KeyboardHolder kbHolder = (KeyboardHolder) holder;
                kbHolder.textView.setText(data.getKey());

                kbHolder.textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String str = stringBuilder.toString().trim();
                            // In fixed mode a province tap on empty text inserts it, otherwise it
                            // swaps the first character, so "鲁A12345" becomes "京A12345" after
                            // tapping 京.
                            if (vehicleType < 2) {
                                if (TextUtils.isEmpty(str)) {
                                    stringBuilder.append(data.getKey());
                                } else {
                                    // Only the character at index 0 is substituted. No length
                                    // check applies here.
                                    String replaceStr = data.getKey() + str.substring(1);
                                    stringBuilder = new StringBuilder(replaceStr);
                                }
                                speakNow(data.getKey());
                            } else {
                                // In free mode a province key is appended like any other key,
                                // under the same 11-character cap.
                                if (!TextUtils.isEmpty(str) && str.length() >= 11) {
                                    Toast.makeText(context, "长度超过限制，请检查车牌！", Toast.LENGTH_SHORT).show();
                                } else {
                                    stringBuilder.append(data.getKey());
                                    speakNow(data.getKey());
                                }
                            }
                            // Sent after every province tap, refused or not.
                            keyboardInputListener.onReceive(stringBuilder.toString());

                            Log.i("keyboard", stringBuilder.toString());
                            Log.i("keyboard", String.valueOf(stringBuilder.toString().length()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        private class KeyboardHolder extends MyHolder {

            private TextView textView;

            public KeyboardHolder(View itemView) {
                super(itemView);

                // Caches the key's TextView so bindHolder can set its text and click listener.
                textView = (TextView) itemView.findViewById(R.id.only_text_text);
            }
        }
    }

    /**
     * Must be called before the first tap, since every handler uses the listener directly.
     */
    public void setOnKeyboardInputListener(KeyboardInputListener listener) {
        this.keyboardInputListener = listener;
    }
}
