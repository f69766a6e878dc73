/*
 * Shows a captured photo bitmap in a full-window dialog with cancel, retake and save actions. The
 * constructors only store the bitmap, target path, host activity and retake callback. onCreate
 * sizes the window and inflates the layout, then initUI binds the bitmap and wires the three
 * buttons. Save hands the bitmap and picPath to EvaluationPhotoUtils.saveFile and reports through
 * the activity's toast. Retake closes the dialog and then calls back to the owner.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;

public class EvaluationPhotoDialog extends Dialog {
    private int themeResId ;
    private ImageView image;
    private TextView cancel;
    private TextView retake;
    private TextView save;
    private Context context;
    private Bitmap bitmap;
    private  MyBaseActivity activity;
    private String picPath;
    private onRetakeClickListener monRetakeClickListener;
    /**
     * Uses the default dialog theme. The activity is the one used for saving and toasts, so it
     * must be non-null for the save button to work.
     */
    public EvaluationPhotoDialog(@NonNull Context context, Bitmap bitmap, MyBaseActivity activity, String picPath, onRetakeClickListener onRetakeClickListener) {
        super(context);
        this.context = context;
        this.bitmap = bitmap;
        this.picPath = picPath;
        this.activity=activity;
        this.monRetakeClickListener=onRetakeClickListener;
    }

    public EvaluationPhotoDialog(@NonNull Context context, int themeResId, Bitmap bitmap,MyBaseActivity activity, String picPath, onRetakeClickListener onRetakeClickListener) {
        super(context, themeResId);
        this.themeResId = themeResId;
        this.context = context;
        this.bitmap = bitmap;
        this.activity=activity;
        this.picPath = picPath;
        this.monRetakeClickListener=onRetakeClickListener;

    }

    /**
     * Sets only the context; bitmap, picPath, activity and the retake listener stay null here.
     */
    protected EvaluationPhotoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //透明的背景
        window.getDecorView().setBackground(null);
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog的大小（宽高）
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions are MATCH_PARENT, so the window covers the whole display. Because the
        // decor background was cleared above, only the layout's own drawing is visible.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT ;//整体横向宽度

        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //高
        //设置对齐方式
        lp.gravity = Gravity.BOTTOM;
        // Reapplying the params makes the window take the new size and gravity.
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_evaluation_photo);
        // Must follow setContentView, since findViewById finds nothing before the layout is set.
        initUI();
    }

    private void initUI() {
        image = (ImageView) findViewById(R.id.image);
        cancel=(TextView) findViewById(R.id.cancel);
        retake=(TextView) findViewById(R.id.retake);
        save=(TextView) findViewById(R.id.save);
        image.setImageBitmap(bitmap);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        retake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, so anything the listener opens is
                // not covered by this dialog. With a null listener the button only closes it.
                dismiss();
                if (monRetakeClickListener!=null){
                    monRetakeClickListener.onRetake();
                }
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bitmap nothing is written and the dialog stays open.
                if(bitmap==null){
                    activity.showToast("未获取到图片信息");
                }else {
                    // The success toast follows as soon as saveFile returns. This is the only
                    // branch that closes the dialog.
                    EvaluationPhotoUtils.saveFile(activity,bitmap,picPath,true);
                    activity.showToast("保存成功");
                    dismiss();
                }
            }
        });
    }
    private Uri bitmapToUri(Bitmap bitmap) {
        return Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null,null));
    }

    /**
     * Implemented by the owner to restart capture when retake is tapped.
     */
    public interface onRetakeClickListener{
        void onRetake();
    }
}
