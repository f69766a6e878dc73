/*
 * Test screen that shows two progress bars at 90 and, when it gets a result for request code 99,
 * lists the returned photos as images. onActivityResult reads the "picList" extra and rebuilds the
 * demo_linear container with one ImageView per Photo. decodeSampled scales each bitmap down to
 * about the screen size before it is shown.
 */
package com.fenvarex.bigcar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.weight.CircleProgressBar;
import com.fenvarex.bigcar.weight.VerticalProgressbar;

import java.util.List;

public class Demo_Delete_Finally_Activity extends Activity {
    private Context context;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_to_be_deleted);
        context=this;
        VerticalProgressbar testVp= (VerticalProgressbar)this.findViewById(R.id.test_progressbar);
        testVp.setProgress(90);
        CircleProgressBar circleProgressBar=(CircleProgressBar)this.findViewById(R.id.bigData_circle_progress);
        // The progress value is set before the maximum, and postInvalidate then asks for a redraw
        // so the bar reflects both values.
        circleProgressBar.setCurrentProgress(90);
        circleProgressBar.setMaxProgress(100);
        circleProgressBar.postInvalidate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==99&&data!=null){
            List<Photo> pics=data.getParcelableArrayListExtra("picList");
            LinearLayout linearLayout=(LinearLayout)this.findViewById(R.id.demo_linear);
            // The old images are cleared first, so a second result replaces the list instead of
            // adding to it.
            linearLayout.removeAllViews();
            if(pics!=null&&pics.size()>0){
                for(int i=0;i<pics.size();i++){
                    ImageView imageView=new ImageView(context);
                    imageView.setImageBitmap(decodeSampled(pics.get(i).getPath()));
                    linearLayout.addView(imageView);
                }
            }
        }
    }

    /**
     * First decodes only the bounds, then doubles the power-of-two sample size while half the
     * sampled size still covers the screen in both directions. For example, a 4320x7680 image on a
     * 1080x1920 screen goes 1 to 2 (2160≥1080, 3840≥1920), then 2 to 4 (1080≥1080, 1920≥1920),
     * then stops (540<1080), so it decodes at 1080x1920.
     */
    private Bitmap decodeSampled(String path){
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(path,options);
        int reqW=getResources().getDisplayMetrics().widthPixels;
        int reqH=getResources().getDisplayMetrics().heightPixels;
        int sample=1;
        while((options.outWidth/2)/sample>=reqW&&(options.outHeight/2)/sample>=reqH){
            sample*=2;
        }
        options.inSampleSize=sample;
        options.inJustDecodeBounds=false;
        return BitmapFactory.decodeFile(path,options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
