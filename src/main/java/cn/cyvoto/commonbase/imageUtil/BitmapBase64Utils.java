/*
 * Converts images between Bitmap objects, files and Base64 text, and shrinks images. getimage
 * decodes a file at reduced resolution, then hands the result to compressImage, which lowers JPEG
 * quality until the data is near 200 KB; the encoders use NO_WRAP so the text has no line breaks.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapBase64Utils {

    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG has no transparency, so any alpha channel is dropped; quality 100 keeps the
                // most detail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // data and the second close in finally is harmless.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null is returned for a null bitmap or after an IOException.
        return result;
    }

    /**
     * base转为bitmap
     *
     * @param base64
     * @return
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bitmapBytes = Base64.decode(base64, Base64.DEFAULT);
        // Malformed Base64 makes decode throw IllegalArgumentException; bytes that are not an
        // image make decodeByteArray return null.
        return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
    }

    public static String File2Base64(String filePath) {
        InputStream in = null;
        ByteArrayOutputStream outStream = null;
        try {
            in = new FileInputStream(filePath);
            //包装为缓冲流
            in = new BufferedInputStream(in);
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // The whole file is held in memory, and the Base64 text is about a third larger than
            // the file.
            while ((len = in.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            //Base64编码
            return Base64.encodeToString(outStream.toByteArray(),Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 压缩图片大小
     * @param bmp
     * @return
     */
    public static Bitmap compressImage(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division lets the loop stop only once the data is under 201 KB or quality
        // reaches 0; a 600 KB result is retried at 90, 80 and so on, at most ten times, and may
        // still exceed the limit.
        while ((baos.toByteArray().length) / 1024 > 200 && options > 0) {
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Bitmap bmps = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return bmps;
    }

    /**
     * 图片加载
     * @param pathName
     * @return
     */
    public static Bitmap getimage(String pathName) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns null and only fills outWidth and
        // outHeight, so no pixel memory is used.
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // For a 1920x1080 landscape image, be = 1920 / 480 = 4; for a 1080x2400 portrait one, be =
        // 2400 / 800 = 3; square images keep be = 1 at any size.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;

        bitmap = BitmapFactory.decodeFile(pathName, newOpts);

        return bitmap == null ? null : compressImage(bitmap);
    }
}
