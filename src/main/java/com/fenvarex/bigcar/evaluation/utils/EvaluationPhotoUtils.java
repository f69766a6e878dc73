/*
 * Captures, watermarks, compresses and stores photos for the evaluation screens. startCamera
 * checks that a camera app exists and, from API 23, asks for camera and storage permission before
 * openCamera hands the camera app a URI for photoPath and starts it for a result. The
 * photo-processing entry points decode a file, in some cases cap the width at 1080 px and
 * re-encode it under about 1.5 MB, apply the EXIF rotation, and then copy the image onto an ARGB
 * canvas. On that canvas drawTopBg, drawTime, drawDate and drawUser paint a translucent top band
 * with the time and date, and a bottom band with the user name and address, all sized as dp values
 * scaled by image width over screen width. Results go to a caller's path, to the
 * MyApplication.FOLDERNAME folder (whose files are deleted once it holds 100 entries) or to
 * MediaStore. Most failures fall back to the unmarked original or are logged and ignored.
 */
package com.fenvarex.bigcar.evaluation.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.internal.utils.SingleMediaScanner;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static helpers and one constant table, so calls share no state of their own beyond
 * the MyApplication folder and keyMap they read.
 */
public class EvaluationPhotoUtils {

    /**
     * 拍照
     */
    public static void startCamera(final Activity context, final int requestCapture, final String photoPath) {
        // requestCapture is the request code the result comes back with in the activity's
        // onActivityResult, and photoPath is the file the camera app writes to. When no activity
        // answers ACTION_IMAGE_CAPTURE, a toast is shown and nothing else happens.
        if (isExistCamera(context)) {
            checkPermission(context, requestCapture, photoPath);
        } else {
            Toast.makeText(context, "您手机中不存在可以拍照的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查摄像机权限
     */
    private static void checkPermission(final Activity context, final int requestCapture, final String photoPath) {
        // Runtime permission requests exist only from API 23. On lower levels the permissions are
        // granted at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // AndPermission asks for both permissions in one request. Only the grant path has a
            // callback, so on denial the camera is simply not opened.
            AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            openCamera(context, requestCapture, photoPath);
                        }
                    })
                    .rationale(new Rationale<List<String>>() {
                        // Shown when the system wants an explanation first; the dialog lets the
                        // user resume the pending request with execute or drop it with cancel.
                        @Override
                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                            new AlertDialog.Builder(context).setMessage("程序的运行需要拍照、访问手机存储权限,是否继续？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            executor.execute();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    executor.cancel();
                                }
                            }).show();
                        }
                    }).start();
        } else {
            openCamera(context, requestCapture, photoPath);
        }
    }

    /**
     * 打开相机
     */
    public static void openCamera(Activity context, int requestCapture, String photoPath) {
        // EXTRA_OUTPUT makes the camera app write the full-size image to photoPath instead of
        // returning only a thumbnail in the result.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定图片输出地址
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.fenvarex.bigcar.fileProvider", new File(photoPath));
        } else {
            uri = Uri.fromFile(new File(photoPath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Below API 21 the grant flags on the intent don't reach a URI passed only as an extra. So
        // each package that can handle the capture intent is granted read and write access to the
        // URI directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        context.startActivityForResult(intent, requestCapture);
    }

    /**
     * 判断手机中是否存在相机程序
     */
    private static boolean isExistCamera(Activity context) {
        // Returns false when the package manager reports no activity for ACTION_IMAGE_CAPTURE (a
        // null or empty list), so startCamera can show a toast instead of starting an intent
        // nothing can handle.
        boolean result = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list == null || list.size() <= 0) {
            result = false;
        }
        return result;
    }

    /**
     * Shrinks the image at path and writes it to address as JPEG. Width is capped at 1080 px with
     * the aspect kept, the bitmap is re-encoded to fit about 1.5 MB, EXIF rotation is applied, and
     * the result is saved at quality 100. On any exception the original is copied to address
     * unchanged, and errors in that copy are ignored.
     */
    public static void compressImage(String path, String address) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Example: a 4000 x 3000 photo gives scale 0.27, so h = (int)(3000 * 0.27) = 810 and w
            // = 1080. Images 1080 px wide or narrower keep their size.
            if (w > 1080) {
                double scale = (double) 1080 / (double) w;
                h = (int) (h * scale);
                w = 1080;
            }

            // 1536 * 1024 = 1,572,864 bytes is the JPEG size limit handed to the quality loop. The
            // returned bitmap is decoded from the compressed bytes, which is why its size is read
            // again below.
            bitmap = compressAndResizeImage(bitmap, w, h, 1536 * 1024);

            w = bitmap.getWidth();
            h = bitmap.getHeight();

            // 如果是竖屏的照片还需要进行旋转
            int orientation = 0;
            ExifInterface exif = null;
            try {
                // Orientation comes from the file's EXIF, because a decoded bitmap carries none.
                // If the EXIF can't be read, orientation stays 0 and no rotation is applied.
                exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Matrix m = new Matrix();
            // Only the three pure rotation tags turn the matrix; normal, undefined, flip and
            // transpose values leave it as identity.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }

            // With a 90 or 270 degree rotation the output swaps width and height, e.g. 1080 x 810
            // becomes 810 x 1080.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);
            // Writing at quality 100 here keeps the earlier quality reduction, because the bitmap
            // was already decoded from the reduced JPEG.
            FileOutputStream out = new FileOutputStream(address);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Fallback path: decodes the source again at full size, skipping resize, compression
            // and rotation.
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                FileOutputStream out = new FileOutputStream(address);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception exe) {

            }
        }
    }

    private static int calculateSampleSize(int width, int height, int targetSize) {
        int inSampleSize = 1;
        if (width > height) {
            if (width * inSampleSize > targetSize) {
                inSampleSize = Math.round((float) targetSize / width);
            }
        } else {
            if (height * inSampleSize > targetSize) {
                inSampleSize = Math.round((float) targetSize / height);
            }
        }
        return inSampleSize;
    }

    private static Bitmap resizeImage(Bitmap bitmap, int targetWidth, int targetHeight) {
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    private static Bitmap compressImage(Bitmap bitmap, int targetSize) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        // 逐步降低质量，直到输出大小不超过 targetSize
        int quality = 100;
        while (outputStream.toByteArray().length > targetSize && quality > 0) {
            outputStream.reset(); // 清空循环流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream); // 将位图数据重新存储到输出流中
            quality -= 5; // 通过逐步减小质量因子来缩小输出流的大小
        }

        byte[] compressedData = outputStream.toByteArray();
        return BitmapFactory.decodeByteArray(compressedData, 0, compressedData.length);
    }

    /**
     * Scales bitmap to exactly targetWidth x targetHeight, searches for a JPEG quality whose
     * output is at most targetSize bytes, and returns the bitmap decoded from those bytes.
     */
    private static Bitmap compressAndResizeImage(Bitmap bitmap, int targetWidth, int targetHeight, int targetSize) {
        Bitmap compressedBitmap = null;

        // 先缩放到目标尺寸
        Bitmap bitmapTemp = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmapTemp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        // 逐步降低质量，直到输出大小不超过 targetSize
        int quality = 100;
        // The loop encodes at 100, 95, … down to 5. After the pass at 5, quality becomes 0 and the
        // loop stops even if the output is still above targetSize, so the limit is a goal rather
        // than a guarantee. Each pass re-encodes from bitmapTemp, so losses don't pile up between
        // passes.
        while (outputStream.toByteArray().length > targetSize && quality > 0) {
            outputStream.reset(); // 清空循环流
            bitmapTemp.compress(Bitmap.CompressFormat.JPEG, quality, outputStream); // 将位图数据重新存储到输出流中
            quality -= 5; // 通过逐步减小质量因子来缩小输出流的大小
        }

        byte[] compressedData = outputStream.toByteArray();
        // Decoding the chosen JPEG yields a new full-size bitmap with the quality loss baked into
        // its pixels.
        compressedBitmap = BitmapFactory.decodeByteArray(compressedData, 0, compressedData.length);

        return compressedBitmap;
    }

    /**
     * Returns a rotated, watermarked copy of the image at path at its decoded size, without
     * compression. It returns null if any step throws, including a failed decode, where decodeFile
     * yields null and getWidth throws.
     */
    public static Bitmap addEvaluationWaterMark(Activity activity, String path) {
        Bitmap isBm = null;
        try {
            isBm = BitmapFactory.decodeFile(path);
            int w = isBm.getWidth();
            int h = isBm.getHeight();

            // 如果是竖屏的照片还需要进行旋转
            int orientation = 0;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Matrix m = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }

            // Rotating before the canvas is built means the watermark is drawn upright relative to
            // the rotated photo.
            isBm = Bitmap.createBitmap(isBm, 0, 0, w, h, m, true);

            // 创建一个bitmap
            Bitmap newBitmap = Bitmap.createBitmap(isBm.getWidth(), // 宽度和原始图片相等
                    isBm.getHeight(),// 高度和原始图片相等
                    Bitmap.Config.ARGB_8888);// 设置透明
            // 将该图片作为画布
            Canvas canvas = new Canvas(newBitmap);

            // 在画布 0，0坐标上开始绘制原始图片
            canvas.drawBitmap(isBm, 0, 0, null);
            // 获取屏幕宽度，用于按比例换算水印尺寸
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Screen width in pixels is the reference. Each helper computes sizes as dp * w /
            // pixL, so an overlay takes the same fraction of the image width that the dp value
            // takes of the screen.
            int pixL = dm.widthPixels;

            // One Paint is passed through all four helpers, and each resets it when done so
            // settings from one step don't leak into the next.
            Paint p = new Paint();

            // The top band is drawn first so the time and date text lands on top of it; the bottom
            // band is drawn inside drawUser before the name.
            drawTopBg(activity, canvas, p, w, pixL);

            // 获取系统时间并绘制时间
            drawTime(activity, canvas, p, w, pixL);

            // 绘制时间下面的日期
            drawDate(activity, canvas, p, w, pixL);

            // 在底部画一条半透明的灰色横带，并显示当前用户名，地址
            drawUser(activity, canvas, p, w, pixL);

            return newBitmap;
        } catch (Exception exe) {
            return null;
        }
    }

    /**
     * Runs the same rotation and watermark steps as addEvaluationWaterMark. The result then
     * overwrites the file at path and is handed on through saveFile, which also calls
     * PhotoUtils.handleEvaluationPics.
     */
    public static void addEvaluationWaterMarkAndSave(Activity activity, String path) {
        Bitmap isBm = null;
        try {
            isBm = BitmapFactory.decodeFile(path);
            int w = isBm.getWidth();
            int h = isBm.getHeight();

            // 如果是竖屏的照片还需要进行旋转
            int orientation = 0;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Matrix m = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }

            isBm = Bitmap.createBitmap(isBm, 0, 0, w, h, m, true);

            // 创建一个bitmap
            Bitmap newBitmap = Bitmap.createBitmap(isBm.getWidth(), // 宽度和原始图片相等
                    isBm.getHeight(),// 高度和原始图片相等
                    Bitmap.Config.ARGB_8888);// 设置透明
            // 将该图片作为画布
            Canvas canvas = new Canvas(newBitmap);

            // 在画布 0，0坐标上开始绘制原始图片
            canvas.drawBitmap(isBm, 0, 0, null);
            // 获取屏幕宽度，用于按比例换算水印尺寸
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int pixL = dm.widthPixels;

            Paint p = new Paint();

            drawTopBg(activity, canvas, p, w, pixL);

            // 获取系统时间并绘制时间
            drawTime(activity, canvas, p, w, pixL);

            // 绘制时间下面的日期
            drawDate(activity, canvas, p, w, pixL);

            // 在底部画一条半透明的灰色横带，并显示当前用户名，地址
            drawUser(activity, canvas, p, w, pixL);

            // This overload writes to path itself and may start a media scan. It then calls
            // PhotoUtils.handleEvaluationPics with path whether or not the write worked.
            saveFile(activity, newBitmap, path, true);
        } catch (Exception exe) {
            // In this branch saveFile is not reached, so handleEvaluationPics is called here for
            // the original at path.
            Toast.makeText(activity, "添加水印失败,将进行原图上传！", Toast.LENGTH_SHORT).show();
            PhotoUtils.handleEvaluationPics(activity, path);
        }
    }

    /**
     * Resizes, compresses, rotates and watermarks the image at path and writes it to destPath,
     * then stores a further timestamped copy in the MyApplication.FOLDERNAME folder with a media
     * scan. If anything throws, the original at path is copied to destPath and to that folder
     * without a scan, and errors there are ignored.
     */
    public static void addWaterMark(Activity activity, String path, String destPath, String hours) {
        Bitmap isBm = null;
        try {
            isBm = BitmapFactory.decodeFile(path);
            int w = isBm.getWidth();
            int h = isBm.getHeight();
            if (w > 1080) {
                double scale = (double) 1080 / (double) w;
                h = (int) (h * scale);
                w = 1080;
            }

            // Compression runs before rotation, and the decoded result carries no EXIF, so the
            // orientation below is read from the untouched source file at path.
            isBm = compressAndResizeImage(isBm, w, h, 1536 * 1024);

            w = isBm.getWidth();
            h = isBm.getHeight();

            // 如果是竖屏的照片还需要进行旋转
            int orientation = 0;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Matrix m = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }

            isBm = Bitmap.createBitmap(isBm, 0, 0, w, h, m, true);

            // 创建一个bitmap
            Bitmap newBitmap = Bitmap.createBitmap(isBm.getWidth(), // 宽度和原始图片相等
                    isBm.getHeight(),// 高度和原始图片相等
                    Bitmap.Config.ARGB_8888);// 设置透明
            // 将该图片作为画布
            Canvas canvas = new Canvas(newBitmap);

            // 在画布 0，0坐标上开始绘制原始图片
            canvas.drawBitmap(isBm, 0, 0, null);
            // 获取屏幕宽度，用于按比例换算水印尺寸
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int pixL = dm.widthPixels;

            Paint p = new Paint();

            drawTopBg(activity, canvas, p, w, pixL);

            // 获取系统时间并绘制时间
            drawTime(activity, canvas, p, w, pixL);

            // 绘制时间下面的日期
            drawDate(activity, canvas, p, w, pixL);

            // 在底部画一条半透明的灰色横带，并显示当前用户名，地址
            drawUser(activity, canvas, p, w, pixL);

            // destPath is written before the folder copy, and saveFile catches its own errors, so
            // a failure there cannot affect this file.
            FileOutputStream out = new FileOutputStream(destPath);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // 保存到系统相册
            saveFile(activity, newBitmap, true);

        } catch (Exception exe) {
            // Fallback on any error above, including a failed decode or write; the original image
            // goes out unmarked.
            try {
                isBm = BitmapFactory.decodeFile(path);
                FileOutputStream out = new FileOutputStream(destPath);
                isBm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // 保存到水印文件夹
                saveFile(activity, isBm, false);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 添加水印并保存到水印文件夹
     *
     * @param path 原图路径
     * @return 空字符串
     */
    public static String addWaterMark2(Activity activity, String path) {
        String picName = "";
        Bitmap isBm = null;
        try {
            // Follows the same resize, compression, rotation and watermark steps as addWaterMark,
            // and differs only in where the result is stored.
            isBm = BitmapFactory.decodeFile(path);

            int w = isBm.getWidth();
            int h = isBm.getHeight();
            if (w > 1080) {
                double scale = (double) 1080 / (double) w;

                h = (int) (h * scale);
                w = 1080;
            }

            isBm = compressAndResizeImage(isBm, w, h, 1536 * 1024);

            w = isBm.getWidth();
            h = isBm.getHeight();

            // 如果是竖屏的照片还需要进行旋转
            int orientation = 0;
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            } catch (IOException e) {
                e.printStackTrace();
            }
            Matrix m = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }

            isBm = Bitmap.createBitmap(isBm, 0, 0, w, h, m, true);

            // 创建一个bitmap
            Bitmap newBitmap = Bitmap.createBitmap(isBm.getWidth(), // 宽度和原始图片相等
                    isBm.getHeight(),// 高度和原始图片相等
                    Bitmap.Config.ARGB_8888);// 设置透明
            // 将该图片作为画布
            Canvas canvas = new Canvas(newBitmap);

            // 在画布 0，0坐标上开始绘制原始图片
            canvas.drawBitmap(isBm, 0, 0, null);
            // 获取屏幕宽度，用于按比例换算水印尺寸
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int pixL = dm.widthPixels;

            Paint p = new Paint();

            drawTopBg(activity, canvas, p, w, pixL);

            // 获取系统时间并绘制时间
            drawTime(activity, canvas, p, w, pixL);

            // 绘制时间下面的日期
            drawDate(activity, canvas, p, w, pixL);

            // 在底部画一条半透明的灰色横带，并显示当前用户名，地址
            drawUser(activity, canvas, p, w, pixL);

            // Saves inline rather than through saveFile. The folder's files are deleted once it
            // holds 100 or more entries, then the image is written as <millis>.jpg and scanned so
            // it shows in the gallery.
            try {
                File file = new File(MyApplication.FOLDERNAME);
                // 默认保持 100 张照片就行了
                if (file.isDirectory() && getFolderFileNum(file) >= 100) {
                    clearFolder(file);
                }
                try {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    long time2 = System.currentTimeMillis();
                    // Names use the current time in milliseconds; two saves in the same
                    // millisecond write the same file, the later replacing the earlier.
                    String filePath = MyApplication.FOLDERNAME + "/" + time2 + ".jpg";
                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(new File(filePath)));
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();

                    MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception newBitmapException) {

            }
        } catch (Exception exe) {
            // Fallback: copies the unmarked original into the folder under a millisecond name.
            // saveFile then stores another timestamped copy there without a scan.
            try {
                long time2 = System.currentTimeMillis();
                String filePath = MyApplication.FOLDERNAME + "/" + time2 + ".jpg";

                isBm = BitmapFactory.decodeFile(path);
                FileOutputStream out = new FileOutputStream(filePath);
                isBm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // 保存到水印文件夹
                saveFile(activity, isBm, false);
            } catch (Exception e) {

            }
        }
        return picName;
    }

    /**
     * Fills the top band from y = 0 down to 65 dp scaled to the image, across width w, in black at
     * alpha 60 of 255. Example: if dip2px gives 195 px on a 1080 px screen and w is 2160, bottom
     * is 195 * 2160 / 1080 = 390.
     */
    private static void drawTopBg(Activity activity, Canvas canvas, Paint p, int w, int pixelsL) {
        int left = 0;
        int right = w;
        int top = 0;
        // Multiplying before dividing keeps integer precision; dividing first would truncate w /
        // pixelsL to 0 or 1 for most sizes.
        int bottom = MyUtil.dip2px(activity, 65) * w / pixelsL;

        // 填充一块灰色的长方形
        // 设置画笔样式为FILL，填充内容
        p.setStyle(Paint.Style.FILL);
        // 设置画笔的颜色为半透明黑色
        p.setColor(Color.argb(60, 0, 0, 0));
        // 绘制一个灰色的长方形
        canvas.drawRect(left, top, right, bottom, p);
        p.reset();

    }

    /**
     * Fills a band deltaY dp tall, scaled like the other overlays, up from the canvas's bottom
     * edge across its full width. Callers pass a fresh Paint because the reset at the end would
     * otherwise clear the text settings drawUser has already put on its own Paint.
     */
    private static void drawBottomBg(Activity activity, Canvas canvas, Paint p, int w, int pixelsL, int deltaY) {
        // 填充一块灰色的长方形
        int left = 0;
        int right = canvas.getWidth();
        int bottom = canvas.getHeight();
        int top = bottom - MyUtil.dip2px(activity, deltaY) * w / pixelsL;

        // 设置画笔样式为FILL，填充内容
        p.setStyle(Paint.Style.FILL);
        // 设置画笔的颜色为半透明黑色
        p.setColor(Color.argb(60, 0, 0, 0));
        // 绘制一个灰色的长方形
        canvas.drawRect(left, top, right, bottom, p);
        p.reset();

    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since Calendar numbers Sunday as 1 through Saturday as
     * 7.
     */
    private static final String[] DAYS_OF_WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Formats the device's current local time as HH:mm:ss on a 24-hour clock, padding each part
     * below 10 with a leading zero. For example, 9, 5 and 7 give "09:05:07".
     */
    private static String getTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second);
    }

    /**
     * Formats today's date as year.MM.dd followed by 星期 and the weekday character. Calendar.MONTH
     * is zero-based, so it is incremented before padding: a raw value of 2 prints as "03".
     */
    private static String getData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        month++;// 加一
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        return year + "." + (month < 10 ? "0" + month : month) + "." + (day < 10 ? "0" + day : day) + " 星期"
                + DAYS_OF_WEEK[dayOfWeek - 1];
    }

    /**
     * Draws the time in white bold at 20 dp (scaled), with its baseline 25 dp down and 10 dp in
     * from the left, inside the 65 dp top band.
     */
    private static void drawTime(Activity activity, Canvas canvas, Paint p, int w, int pixelsL) {
        // 设置字体样式
        p.setColor(Color.WHITE);
        p.setTextSize(MyUtil.dip2px(activity, 20) * w / pixelsL);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(getTime(), MyUtil.dip2px(activity, 10) * w / pixelsL,
                MyUtil.dip2px(activity, 25) * w / pixelsL, p);
        p.reset();
    }

    /**
     * Draws the date at 18 dp with its baseline 50 dp down, under the time and still within the
     * top band.
     */
    private static void drawDate(Activity activity, Canvas canvas, Paint p, int w, int pixelsL) {
        // 设置字体样式
        p.setColor(Color.WHITE);
        p.setTextSize(MyUtil.dip2px(activity, 18) * w / pixelsL);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        canvas.drawText(getData(), MyUtil.dip2px(activity, 10) * w / pixelsL,
                MyUtil.dip2px(activity, 50) * w / pixelsL, p);
        p.reset();
    }

    /**
     * Draws the bottom band and the user name from SPUtils ("--" if null), right-aligned 10 dp
     * from the right edge. When MyApplication.keyMap holds a non-empty "address", the address is
     * drawn too. There are three layouts: wrapped address (65 dp band), single-line address (60 dp
     * band) or no address (50 dp band).
     */
    private static void drawUser(Activity activity, Canvas canvas, Paint p, int w, int pixelsL) {
        // 设置字体样式
        p.setColor(Color.WHITE);
        p.setTextSize(MyUtil.dip2px(activity, 18) * w / pixelsL);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        int picWidth = canvas.getWidth();
        int picHeight = canvas.getHeight();
        String name = SPUtils.getName(activity);
        if (name == null) {
            name = "--";
        }

        // getTextBounds measures the inked area of the name at the current text size; its width
        // right-aligns the name and its height stacks it above the address.
        Rect bound = new Rect();
        p.getTextBounds(name, 0, name.length(), bound);
        int nameWidth = bound.width();
        int nameHeight = bound.height();

        // 有地址时同时绘制地址
        if (MyApplication.keyMap != null && MyApplication.keyMap.get("address") != null
                && !MyApplication.keyMap.get("address").isEmpty()) {
            String address = MyApplication.keyMap.get("address");

            // The address uses its own 10 dp paint, so measuring and drawing it leaves p set up
            // for the 18 dp name.
            Paint addressPaint = new Paint();
            addressPaint.setColor(Color.WHITE);
            addressPaint.setTextSize(MyUtil.dip2px(activity, 10) * w / pixelsL);
            addressPaint.setAntiAlias(true);
            addressPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            Rect addressBound = new Rect();
            addressPaint.getTextBounds(address, 0, address.length(), addressBound);
            int addressWidth = addressBound.width();
            int addressHeight = addressBound.height();

            // 考虑到原地址会放长，在这里判断是否显示在一行
            if (addressWidth >= picWidth - MyUtil.dip2px(activity, 120) * w / pixelsL) {

                drawBottomBg(activity, canvas, new Paint(), w, pixelsL, 65);

                int maxWidth = picWidth - MyUtil.dip2px(activity, 120) * w / pixelsL;

                // 名称显示在地址上面
                canvas.drawText(name, picWidth - nameWidth - MyUtil.dip2px(activity, 10) * w / pixelsL,
                        picHeight - nameHeight - addressHeight - MyUtil.dip2px(activity, 10) * w / pixelsL, p);

                p.reset();

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(MyUtil.dip2px(activity, 10) * w / pixelsL);
                textPaint.setAntiAlias(true);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

                // StaticLayout breaks the address into lines no wider than maxWidth, and its
                // height covers all the lines. The address is rendered into its own bitmap of that
                // size and drawn 115 dp from the left, with its bottom 8 dp above the image's
                // bottom edge.
                StaticLayout staticLayout = new StaticLayout(address, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

                int textHeight = staticLayout.getHeight();

                Bitmap textBitmap = Bitmap.createBitmap(maxWidth, textHeight, Bitmap.Config.ARGB_8888);
                Canvas textCanvas = new Canvas(textBitmap);
                staticLayout.draw(textCanvas);

                canvas.drawBitmap(textBitmap, MyUtil.dip2px(activity, 115) * w / pixelsL, picHeight - textHeight - MyUtil.dip2px(activity, 8) * w / pixelsL, p);
                p.reset();
            } else {
                // Single-line case: the address baseline sits 5 dp plus its own height above the
                // bottom, and the name baseline sits one name-height higher; both are
                // right-aligned.
                drawBottomBg(activity, canvas, new Paint(), w, pixelsL, 60);

                canvas.drawText(name, picWidth - nameWidth - MyUtil.dip2px(activity, 10) * w / pixelsL,
                        picHeight - nameHeight - addressHeight - MyUtil.dip2px(activity, 5) * w / pixelsL, p);
                p.reset();

                canvas.drawText(address, picWidth - addressWidth - MyUtil.dip2px(activity, 10) * w / pixelsL,
                        picHeight - addressHeight - MyUtil.dip2px(activity, 5) * w / pixelsL, addressPaint);
                p.reset();
            }
            addressPaint.reset();
        } else {
            // With no address only the name is drawn, its baseline one text height above the
            // bottom edge.
            drawBottomBg(activity, canvas, new Paint(), w, pixelsL, 50);

            // 名称显示在下面
            canvas.drawText(name, picWidth - nameWidth - MyUtil.dip2px(activity, 10) * w / pixelsL, picHeight - nameHeight, p);
            p.reset();
        }
    }

    /**
     * Stores bitmap as <millis>.jpg in MyApplication.FOLDERNAME, creating the folder if needed and
     * first deleting its files once it holds 100 or more entries; saveToAlbum controls only the
     * media scan. A null bitmap skips the write but not the cleanup. On a write error the bitmap
     * is recycled, so callers must not reuse it afterwards.
     */
    public static void saveFile(Activity activity, Bitmap bitmap, boolean saveToAlbum) {
        try {
            File file = new File(MyApplication.FOLDERNAME);
            // 默认保持 100 张照片就行了
            if (file.isDirectory() && getFolderFileNum(file) >= 100) {
                clearFolder(file);
            }
            if (bitmap != null) {
                try {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    long time = System.currentTimeMillis();
                    String filePath = MyApplication.FOLDERNAME + "/" + time + ".jpg";
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(filePath)));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();

                    if (saveToAlbum) {
                        MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 清空位图
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 将位图保存到系统相册
     *
     * @param context 上下文
     * @param bitmap  要保存的位图
     */
    public static void saveToAlbum(Activity context, Bitmap bitmap) {
        // Writes through MediaStore rather than a file path: a row is inserted into the external
        // images table and the JPEG is streamed into the URI it returns.
        ContentResolver resolver = context.getContentResolver();
        String fileName = System.currentTimeMillis() + ".jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is stored in seconds, hence the division of the millisecond clock by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);

        // If the insert returns null, nothing is written and no broadcast is sent.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }

        try {
            OutputStream outputStream = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // A scan broadcast is sent for the new URI so gallery apps pick it up.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            context.sendBroadcast(mediaScanIntent);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long 单位为字节
     */
    public static long getFolderSize(File file) {
        // Sums file lengths recursively through subfolders. A null or non-directory argument
        // yields 0, and a folder whose listFiles returns null adds 0.
        long size = 0;
        if (file != null && file.isDirectory()) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);

                    } else {
                        size = size + fileList[i].length();

                    }
                }
            }
        }
        return size;
    }


    /**
     * 获取文件夹文件数目
     *
     * @param file File实例
     * @return long 文件数目
     */
    public static long getFolderFileNum(File file) {
        // Counts the direct entries of the folder, files and subfolders alike, without descending;
        // returns 0 for null or non-directory input.
        long size = 0;
        if (file != null && file.isDirectory()) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                size = fileList.length;
            }
        }
        return size;
    }

    // 删除指定文件夹下所有文件
    // param file 文件夹
    public static void clearFolder(File file) {
        // Deletes every file under the folder, descending into subfolders, but leaves the folders
        // themselves in place.
        if (file != null && file.isDirectory()) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        // 如果下面还有文件
                        clearFolder(fileList[i]);
                    } else {
                        fileList[i].delete();
                    }
                }
            }
        }
    }

    /**
     * Overwrites path with bm as JPEG at quality 100 and, if saveToAlbum, starts a
     * SingleMediaScanner for it, whose finish is only logged. PhotoUtils.handleEvaluationPics then
     * runs for path in every case: when bm is null, and after a failed write once bm is recycled
     * and a toast is shown.
     */
    public static void saveFile(Activity activity, Bitmap bm, String path, boolean saveToAlbum) {
        if (bm != null) {
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(path)));

                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();

                if (saveToAlbum) {
                    new SingleMediaScanner(activity.getApplicationContext(), path, new SingleMediaScanner.ScanListener() {
                        @Override
                        public void onScanFinish() {
                            Log.i("SingleMediaScanner", "scan finish!");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 清空位图
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
                Toast.makeText(activity, "保存图片失败", Toast.LENGTH_SHORT).show();
            }
        }

        PhotoUtils.handleEvaluationPics(activity, path);
    }

    /**
     * 获取照片路径
     * 路径格式： File.separator + public_pictures_filename + picture_sub_filename
     * 存放位置： 根目录/Pictures/public_pictures_filename/picture_sub_filename
     *
     * @param pictureSubFilename 存放图片的子文件夹
     */
    public static String getPicPath(String pictureSubFilename) {
        // 照片根据拍摄时间命名
        String image_file_name = String.format("JPEG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date()));

        // 公共图片目录（通过 getExternalStoragePublicDirectory）
        File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file name carries the time only to the second, so two calls within one second return
        // the same path. The public Pictures folder and the subfolder are created if missing, but
        // the returned file itself is not created.
        if (!parent.exists()) {
            parent.mkdirs();
        }

        File public_pictures_filename = new File(parent, pictureSubFilename);

        if (!public_pictures_filename.exists()) {
            public_pictures_filename.mkdirs();
        }

        File picture_name = new File(public_pictures_filename, image_file_name);

        return picture_name.getPath();
    }

    /**
     * 获取照片路径
     * 路径格式： File.separator + public_pictures_filename + picture_sub_filename
     * 存放位置： 根目录/Pictures/public_pictures_filename/picture_sub_filename
     *
     * @param picture_name                照片文件名
     * @param public_pictures_filename 存放图片的子文件夹
     **/
    public static String getPicPath(String public_pictures_filename, String picture_name) {
        // 公共图片目录（通过 getExternalStoragePublicDirectory）
        File root_dir_pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Same folder handling as the other getPicPath, but the caller picks the file name, so the
        // same name always maps to the same path and any existing file there is left as is.
        if (!root_dir_pics.exists()) {
            root_dir_pics.mkdirs();
        }

        File photo_dir = new File(root_dir_pics, public_pictures_filename);

        if (!photo_dir.exists()) {
            photo_dir.mkdirs();
        }

        File picture_name_file = new File(photo_dir, picture_name);

        return picture_name_file.getPath();
    }

    /**
     * 清空临时文件夹
     *
     * @param public_pictures_filename 临时文件夹
     **/
    public static void clearTempPics(String public_pictures_filename) {
        // 根目录
        File root_dir_pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Deletes the files in Pictures/<public_pictures_filename>, creating the folder first if
        // it is missing.
        if (!root_dir_pics.exists()) {
            root_dir_pics.mkdirs();
        }

        File photo_dir = new File(root_dir_pics, public_pictures_filename);

        if (!photo_dir.exists()) {
            photo_dir.mkdirs();
        }

        clearFolder(photo_dir);
    }

    /**
     * 保存文件通过 URI
     *
     * @param uri 文件路径
     * @return 文件路径 (内部)
     **/
    public static String saveUriToFile(Activity activity, Uri uri) {
        // Copies the content behind uri into a new file in the app's external pictures folder and
        // returns its absolute path. It returns null when the resolver gives no stream or an
        // IOException occurs.
        String destinationPath = null;

        // 保存
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            ContentResolver contentResolver = activity.getContentResolver();
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                // 创建临时文件并打开输出流
                File outputFile = createOutputFile(activity);
                outputStream = new FileOutputStream(outputFile);

                // 将输入流中的数据读取并写入输出流
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Reads in 4096-byte chunks until read returns -1 at end of stream, writing only
                // bytesRead bytes of each chunk because the last one is usually partial.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                // 输出文件路径
                destinationPath = outputFile.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally so they are released on success and on error;
            // close failures are only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return destinationPath;
    }

    /**
     * Builds IMG_<yyyyMMdd_HHmmss>.jpg in the app-specific external Pictures folder, creating the
     * folder if needed. The file itself is created by the caller's FileOutputStream, and two calls
     * in the same second give the same name.
     */
    private static File createOutputFile(Activity activity) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";

        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs();
        }

        return new File(storageDir, imageFileName);
    }

}
