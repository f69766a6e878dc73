/*
 * Gathers device images and manages the app's photo files. It reads JPEG and PNG entries from the
 * media store and groups them by parent directory. It stamps wrapped black text onto a bitmap, and
 * it downsamples and re-encodes a picture into the app's picture folder. It prunes crowded folders
 * by deleting their oldest files along with the matching media store rows, and it checks or
 * requests camera and storage permissions. Compression runs from compressBitmap through
 * compressPic to compressByQuality. Pruning runs from handlePics or handleEvaluationPics through
 * getFolderFileNum to deleteFiles, which calls getAllFiles and deleteThumbnail.
 */
package com.fenvarex.bigcar.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.model.PhotoFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoUtils {

    /**
     * Request code passed to ActivityCompat.requestPermissions, so the activity's
     * onRequestPermissionsResult can match the reply to this request.
     */
    public static final int MY_PERMISSIONS_REQUEST_CODE = 10200;

    /**
     * 获取媒体库中的所有图片，并按所在目录分组
     *
     * @param context 上下文环境
     * @return Map<String, PhotoFolder> key是图片路径目录
     */
    public static Map<String, PhotoFolder> getPics(Context context) {
        // The "所有图片" entry is both a folder and the aggregate: every kept photo is added to it and
        // to its own directory's folder, so one Photo object sits in two lists.
        Map<String, PhotoFolder> photoFolderMap = new HashMap<>();
        //创建默认的文件夹（所有图片）
        PhotoFolder folder = new PhotoFolder();
        folder.setName("所有图片");
        folder.setDirPath("所有图片");
        folder.setPhotoList(new ArrayList<>());
        photoFolderMap.put("所有图片", folder);
        // Rows come newest first by modification date, so each folder's list keeps that order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.MIME_TYPE + " in(?,?)", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(dataIndex);
                //截取路径的上一个目录得到目录名
                File parentFile = new File(path).getParentFile();
                // A path with no parent directory cannot be grouped and is skipped.
                if (parentFile == null) {
                    continue;
                }
                String dirPath = parentFile.getAbsolutePath();

                // Media store rows can outlive their files; rows whose file is gone are dropped.
                if (!new File(path).exists()) {
                    continue;
                }
                //如果存在同级目录则添加到相同路径的list中
                if (photoFolderMap.containsKey(dirPath)) {
                    Photo photo = new Photo();
                    photo.setPath(path);
                    PhotoFolder photoFolder = photoFolderMap.get(dirPath);
                    photoFolder.getPhotoList().add(photo);
                    photoFolderMap.get("所有图片").getPhotoList().add(photo);
                } else {
                    PhotoFolder photoFolder = new PhotoFolder();
                    List<Photo> photoList = new ArrayList<>();
                    photoFolder.setPhotoList(photoList);
                    Photo photo = new Photo();
                    photo.setPath(path);
                    photoFolder.getPhotoList().add(photo);
                    photoFolder.setDirPath(dirPath);
                    // The folder name is the last path segment, e.g. /sdcard/DCIM/Camera gives
                    // Camera.
                    photoFolder.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1));
                    photoFolderMap.get("所有图片").getPhotoList().add(photo);
                    photoFolderMap.put(dirPath, photoFolder);
                }
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return photoFolderMap;
    }

    /**
     * 往图片插入文字
     *
     * @param context   上下文环境
     * @param bitmap    源bitmap
     * @param emphasize 要插入的文字
     * @return 插入文字后的bitmap
     */
    public static Bitmap createWatermark(Context context, Bitmap bitmap, String emphasize) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 创建一个新的和SRC长度宽度一样的位图
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (!TextUtils.isEmpty(emphasize)) {
            //获取屏幕尺寸
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            //按19dp字体大小与屏幕宽度的比例计算在bitmap上的字体大小
            float ratio = MyUtil.dip2px(context, 19.0F) * w / width;
            //新建一个画笔
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            //创建一个矩形
            Rect rect = new Rect();
            //开启抗锯齿
            paint.setFilterBitmap(true);
            paint.setDither(true);
            //设置画笔的文字大小
            paint.setTextSize(ratio);
            //绑定一个矩形
            paint.getTextBounds(emphasize, 0, emphasize.length(), rect);
            //设置画笔的文字颜色为黑色
            paint.setColor(Color.parseColor("#000000"));
            //CharSequence,开始位置，结束位置，画笔，宽度
            StaticLayout staticLayout = new StaticLayout(emphasize, 0, emphasize.length(), paint, (int) (w - ratio),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
            //将画布平移到文字绘制位置
            canvas.translate(MyUtil.dip2px(context, 10.0F) * w / width, h * 2 / 3);//在这里设置字体显示位置
            staticLayout.draw(canvas);
        }
        //保存画布状态
        canvas.save();
        //恢复画布状态
        canvas.restore();
        return newBitmap;
    }

    /**
     * 根据原Bitmap图片压缩
     *
     * @param bitmapPath 源Bitmap图像路径
     * @return 新Bitmap图片地址
     */
    public static String compressBitmap(Context context, String bitmapPath) {
        // An empty string is the failure result for both a missing source and any exception.
        String destPath = "";
        try {
            Bitmap desBitmap;
            File folder = new File(MyApplication.PIC_PATH);
            if (!folder.exists()) {
                // mkdirs creates the picture folder and any missing parents before the first
                // write.
                folder.mkdirs();
            }
            if (new File(bitmapPath).exists()) {
                //根据路径获取压缩图片
                desBitmap = compressPic(context, bitmapPath);
            } else {
                System.out.println("无法获取Bitmap图像");
                // An empty string means the source file did not exist or compression failed.
                return destPath;
            }
            long time = System.currentTimeMillis();
            // The output file is named by the current millisecond time inside the app picture
            // folder.
            destPath = MyApplication.PIC_PATH + "/" + time + ".jpg";
            FileOutputStream fout = new FileOutputStream(destPath);
            System.out.println("压缩后图片存放位置:" + destPath);
            // Quality 100 here because size reduction already happened in compressPic.
            desBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("压缩图像失败:" + e.getMessage());
            destPath = "";
        }
        return destPath;
    }

    /**
     * 根据压缩比例返回图片
     *
     * @param path 图片地址
     * @return Bitmap
     */
    public static Bitmap compressPic(Context context, String path) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//不加载到内存，只返回宽高等信息
        //1.只解码图片边距，获取宽高
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int sampleSize = 1;
        // The screen size is held as floats so the divisions below are not integer divisions.
        float screenHeight = Float.parseFloat(size.y + "f");
        float screenWidth = Float.parseFloat(size.x + "f");
        //假如图片的宽度>图片的高度的话
        if (w > h && w > screenWidth) {
            //压缩比
            sampleSize = (int) (options.outWidth / screenWidth);
        } else if (w < h && h > screenHeight) {
            sampleSize = (int) (options.outHeight / screenHeight);
        }
        // Guards against a zero quotient.
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        //采样率
        options.inSampleSize = sampleSize;
        //2.根据图片的实际大小，加载到内存中并压缩
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        //3.通过质量压缩减小文件大小
        bm = compressByQuality(bm);
        return bm;
    }

    /**
     * 通过质量压缩减小文件大小
     *
     * @param bitmap 图片bitmap
     * @return Bitmap
     */
    public static Bitmap compressByQuality(Bitmap bitmap) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        boolean needCompress = false;
        // Re-encodes at quality 90, 80, and so on down to 10 until the JPEG is at most 100 KB,
        // counted in whole KB so up to 102399 bytes passes. Reaching 0 ends the loop and leaves
        // the quality-10 result even if it is still larger.
        while (baos.toByteArray().length / 1024 > 100) {
            needCompress = true;
            quality -= 10;//每次都减少10
            if (quality <= 0) {
                break;
            }
            //恢复baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The bitmap is replaced only when re-encoding happened; the caller's input bitmap is then
        // recycled and must not be used again. If the first encode is small enough, the same
        // object is returned.
        if (needCompress) {
            //把压缩后的数据baos存放到ByteArrayInputStream中
            ByteArrayInputStream bais = new ByteArrayInputStream(baos
                    .toByteArray());
            //把ByteArrayInputStream数据生成图片
            Bitmap compressedBitmap = BitmapFactory.decodeStream(bais);
            //把原来的bitmap回收
            PhotoUtils.recycleBitmap(bitmap);
            bitmap = compressedBitmap;
        }
        return bitmap;
    }

    /**
     * 释放Bitmap内存
     *
     * @param bitmap Bitmap对象
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are ignored, so calling twice is harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 清理图片
     *
     * @param photoUri 图片路径
     */
    public static void handlePics(Context context, String photoUri) {
        File file = new File(photoUri);
        File folder = file.getParentFile();
        // More than 200 entries in the photo's directory triggers removal of the 50 oldest files.
        // The count covers direct entries, including subdirectories, while deletion looks at files
        // in all subdirectories.
        if (getFolderFileNum(folder) > 200) {
            deleteFiles(context, folder, 50);
        }
    }

    public static void handleEvaluationPics(Context context, String photoUri) {
        File file = new File(photoUri);
        File folder = file.getParentFile();
        // Evaluation photos allow up to 500 entries before the same 50-file pruning.
        if (getFolderFileNum(folder) > 500) {
            deleteFiles(context, folder, 50);
        }
    }

    public static void handleEvaluationPics(Context context, Uri photoUri) {
        // Only the Uri's path component is used, so this fits file-style Uris; a null path does
        // nothing.
        String filePath = photoUri.getPath();
        if (filePath != null) {
            File file = new File(filePath);
            File folder = file.getParentFile();
            if (getFolderFileNum(folder) > 500) {
                deleteFiles(context, folder, 50);
            }
        }
    }

    private static long getFolderFileNum(File folder) {
        if (folder != null && folder.isDirectory()) {
            File[] files = folder.listFiles();
            // listFiles returns null on an I/O error, which is counted as zero.
            return files != null ? files.length : 0;
        }
        return 0;
    }// end method getFolderFileNum


    /**
     * 获取指定目录及其子目录下的所有文件
     *
     * @param dir 目录
     * @return 文件列表
     */
    public static List<File> getAllFiles(String dir) {
        File directory = new File(dir);
        List<File> fileList = new ArrayList<>();

        // A missing or non-directory path gives null here, so an empty list results.
        // Subdirectories themselves are not added, only the files inside them.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // 递归遍历子目录
                    fileList.addAll(getAllFiles(file.getPath()));
                } else {
                    // 添加文件到列表中
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }//end method getAllFiles

    public static void deleteFiles(Context context, File folder, int number) {
        List<File> allFiles = getAllFiles(folder.getPath());
        // List.sort and Comparator.comparingLong need API 24; on older releases nothing is
        // deleted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 根据最后修改时间升序对文件列表进行排序
            allFiles.sort(Comparator.comparingLong(File::lastModified));
            // 如果文件夹中文件数量大于指定数量，则删除最早的number个文件
            if (allFiles.size() > number) {
                for (int i = 0; i < number; i++) {
                    File file = allFiles.get(i);
                    if (file.delete()) {
                        Log.e("flag", "成功删除文件: " + file.getAbsolutePath());
                        // The media store row is removed only after the file itself was deleted.
                        deleteThumbnail(context, file.getAbsolutePath());
                    } else {
                        Log.e("flag", "无法删除文件: " + file.getAbsolutePath());
                    }
                }// end for
            }
        }
    }// end method deleteFiles

    /**
     * 删除原始图片
     *
     * @param context 上下文环境
     * @param file    原始图片文件
     */
    private static void deleteFile(Context context, File file) {
        Log.e("flag", "删除原始图片: " + file.getAbsolutePath());
        // Deletion goes through the content resolver with a file Uri rather than through
        // File.delete.
        context.getContentResolver().delete(Uri.fromFile(file), null, null);
    }

    /**
     * 根据图片文件路径删除缩略图
     *
     * @param context   上下文环境
     * @param imagePath 原始图片文件路径
     */
    public static void deleteThumbnail(Context context, String imagePath) {
        Log.e("flag", "删除缩略图: " + imagePath);
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // Deletes the media store image rows whose DATA column equals the exact path; the deleted
        // row count is ignored.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + " = ?", new String[]{imagePath});
    }

    private static void updateFileFromDatabase(Context context, String filePath) {
        String where = "_data like ?";
        ContentResolver contentResolver = context.getContentResolver();
        // LIKE with a trailing % removes every image row whose path starts with filePath, so a
        // directory path clears all of its entries.
        int result = contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, new String[]{filePath + "%"});
        if (result > 0) {
            Log.e("flag", "媒体库更新成功！");
        }
    }// end method updateFileFromDatabase

    public static boolean isImageExists(String path) {
        File file = new File(path);
        // Directories and missing paths are never reported as images.
        if (file.exists() && file.isDirectory()) {
            return false;
        }
        if (!file.exists()) {
            return false;
        }
        // 判断文件后缀名是否为图片格式
        String[] extensions = {"jpg", "jpeg", "png", "gif", ""};
        // The match uses the lowercase file extension only; file content is not inspected.
        for (String extension : extensions) {
            if (file.getName().toLowerCase().endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 复制文件
     *
     * @param from   源文件
     * @param toFile 目标文件（包括目录）
     * @return 是否成功
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean copyFile(File from, File toFile) {
        boolean isOK = true;
        // try-with-resources closes both streams even when copying fails.
        try (
             InputStream in = Files.newInputStream(from.toPath());
             OutputStream out = new FileOutputStream(toFile)) {
            byte[] buffers = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((len = in.read(buffers)) > 0) {
                out.write(buffers, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing source or an unwritable target, yields false.
            isOK = false;
        }
        return isOK;
    }//end method copyFile

    public static boolean checkCameraAndStoragePermissions(Activity activity) {
        // True only when both the camera permission and the external storage write permission are
        // granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    public static void requestCameraAndStoragePermissions(Activity activity) {
        // The answer arrives later in the activity's onRequestPermissionsResult with
        // MY_PERMISSIONS_REQUEST_CODE.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PhotoUtils.MY_PERMISSIONS_REQUEST_CODE);
    }
}
