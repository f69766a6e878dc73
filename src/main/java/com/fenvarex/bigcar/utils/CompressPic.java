/*
 * Shrinks a photo on disk and saves it as a JPEG under MyApplication.PIC_PATH. imCopressPic calls
 * getSmallBitmap, which reads the EXIF rotation, decodes only the image bounds, picks a sample
 * size for a 480x800 target, decodes the scaled bitmap and turns it upright. saveBitmap2file then
 * writes it out. Failures are printed rather than thrown.
 */
package com.fenvarex.bigcar.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.fenvarex.bigcar.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressPic {

    // 返回值为图片需要旋转多少个角度
    public static int readPictureDegree(String path) {
        // Stays 0 when the file has no orientation tag, has an orientation value other than the
        // three rotations, or cannot be read.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Builds a new bitmap and then recycles the source, so callers must use only the returned
        // bitmap afterwards.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return rotatedBitmap;
    }

    /**
     * 保存bitmap到输出文件，并设置成压缩
     *
     * @param bitmap
     * @param targetpath
     * @param quality
     * @return 是否压缩保存成功
     */
    public static boolean saveBitmap2file(Bitmap bitmap, String targetpath, int quality) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // A quality of zero or below falls back to 60; values above that are passed to compress
        // unchanged.
        if (quality <= 0) {
            quality = 60;
        }

        FileOutputStream stream = null;

        try {
            // 输出含压缩到文件，文件名
            stream = new FileOutputStream(MyApplication.PIC_PATH + "/" + targetpath);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return false;
        }

        // Returns false if the file cannot be opened or compress fails, and also if closing the
        // stream throws after a successful write.
        boolean saved = false;
        try {
            saved = bitmap.compress(format, quality, stream);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
        }
        return saved;

    }

    /**
     * 获取inSampleSize，首先获取原始图片的宽和高，然后与需求的宽和高进行比较，默认inSampleSize为1。若原始尺寸超出需求，则取高、宽两个比例中较小的一个
     *
     * @param options   为BitmapFactory.Options一个实例对象；
     * @param reqWidth  需求的宽
     * @param reqHeight 需求的高
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int height = options.outHeight;
        int width = options.outWidth;
        int temp;
        // In landscape images the two required sizes are swapped, so the long side is always
        // compared with 800 and the short side with 480. Portrait 3000x4000 gives
        // round(4000/480)=8 and round(3000/800)=4, so the result is 4. Landscape 4000x3000 gives
        // the same 4.
        if (width >= height) {
            temp = reqWidth;
            reqWidth = reqHeight;
            reqHeight = temp;
        }
        int inSampleSize = 1;
        // An image that already fits inside the target keeps a sample size of 1, meaning no
        // downscaling.
        if (height > reqWidth || width > reqHeight) {

            int heightRatio = Math.round((float) height / (float) reqWidth);
            int widthRatio = Math.round((float) width / (float) reqHeight);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 通过传入的图片路径，进行压缩，得到符合标准的bitmap
     *
     * @param filePath
     * @return Bitmap
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // BitmapFactory ignores EXIF orientation, so the rotation is read separately and applied
        // after decoding.
        int degree = readPictureDegree(filePath);
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        Bitmap bmap = BitmapFactory.decodeFile(filePath, options);
        if (degree != 0) {
            bmap = rotaingImageView(degree, bmap);
        }
        return bmap;
    }

    /**
     * 使用该方法来完成压缩操作
     *
     * @param path         需要压缩的照片在手机中路径
     * @param quality      压缩质量
     */
    public static void imCopressPic(String path, int quality) {
        File file;
        try {
            // 原文件
            file = new File(path);
            // Does nothing when the path does not exist.
            if (file.exists()) {
                Bitmap bitmap = getSmallBitmap(path);
                // The output keeps the source file's name, so a source already inside PIC_PATH is
                // overwritten. quality is the JPEG quality (0-100).
                String targetpath = file.getName();
                // 输出含压缩到文件，文件名
                saveBitmap2file(bitmap, targetpath, quality);
                // The scaled bitmap is freed once it is written, because nothing keeps it after
                // this method returns.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
