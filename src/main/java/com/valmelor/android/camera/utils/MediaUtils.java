/*
 * Moves camera output into the shared media store and draws text or a second bitmap onto images.
 * Gallery entries are added through the ContentResolver with ContentValues whose keys come from
 * StringDecoder, and copyFileToDcim copies a file into a folder under the external DCIM directory.
 * The text and overlay methods each work out a pixel position, turning dp offsets into pixels with
 * dpToPx, then pass it to a private drawing method that paints onto a new bitmap. All methods are
 * static and keep no state between calls.
 */
package com.valmelor.android.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.valmelor.android.common.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Every helper is static, and callers pass a Context for the resolver, display density or
 * broadcasts.
 */
public class MediaUtils {

    /**
     * The row is inserted first so that the broadcast Intent can carry the Uri that insert returns
     * for the new video entry. The current time is passed into buildVideoValues as its timestamp.
     */
    public static void insertVideoIntoGallery(Context context, File toFile) {
        // 插入视频到媒体库
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = buildVideoValues(context, toFile, System.currentTimeMillis());
        Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                insert));
    }

    /**
     * Returns the path of the copy, or "" when the directory can't be made or any step throws. The
     * copy's name is the current millisecond count followed by the source name, so /x/clip.mp4
     * copied at time 12345 becomes "<dir>/12345clip.mp4".
     */
    public static String copyFileToDcim(Context context,String fromFilepath){
        String mDcimFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator +
                Environment.DIRECTORY_DCIM + StringDecoder.decode(new byte[]{}, new byte[]{});
        FileInputStream fIn = null;
        FileOutputStream fOut = null;
        try{
            File mFDcimFilePath = new File(mDcimFilePath);
            // The directory is created only when it is missing, and a failed mkdirs returns ""
            // before any stream is opened.
            if (!mFDcimFilePath.exists()){
                if (!mFDcimFilePath.mkdirs()){
                    return "";
                }
            }
            File inF = new File(fromFilepath);
            fIn = new FileInputStream(inF);
            String mToFilePath = mDcimFilePath + File.separator + System.currentTimeMillis() + inF.getName();
            fOut = new FileOutputStream(mToFilePath);
            // Copies in 1024-byte chunks until read returns -1. Each write uses only `length`
            // bytes, so a short last chunk never writes leftover bytes from the previous read.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fIn.read(buffer)) != -1){
                fOut.write(buffer,0,length);
            }
            //关闭流
            fIn.close();
            fOut.flush();
            fOut.close();
            return mToFilePath;
        }catch (Exception e){
            e.printStackTrace();
            // 出错时同样关闭流
            try {
                if (fIn != null) fIn.close();
                if (fOut != null) fOut.close();
            } catch (IOException ignored) {
            }
        }

        return "";
    }
    /**
     * Fills eight entries, each keyed by a StringDecoder result: the file name under two keys, the
     * given timestamp under three, one decoded string value, the absolute path, and the byte size
     * from toFile.length().
     */
    public static ContentValues buildVideoValues(Context context, File toFile, long currentTimeMillis) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toFile.getName());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toFile.getName());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toFile.getAbsolutePath());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), toFile.length());
        return values;
    }


    /**
     * fileName is stored whole under one key. Under another key goes the part after the last
     * occurrence of a decoded separator. If the separator is absent, lastIndexOf gives -1, the +1
     * makes it 0, and the whole name is stored again.
     */
    public static void insertImageIntoGallery(Context context, String fileName) {
        ContentValues values =new ContentValues();
        ContentResolver resolver=context.getContentResolver();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),fileName.substring(fileName.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))+1));
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
    }

    /**
     * Inserts an image row named after the current millisecond count to get a Uri, then streams
     * the bitmap into it. Returns false when insert gives null, when no output stream opens, or
     * when writing throws IOException; otherwise true.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        //生成路径
        String mFileName = System.currentTimeMillis() + "";
        String mPath = Environment.DIRECTORY_DCIM + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
        //封装信息
        ContentValues mValues = new ContentValues();
        mValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mFileName);
        mValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        //保存图片
        Uri mUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,mValues);
        if (mUri==null){
            return false;
        }else{
            try{
                OutputStream mOutStream = context.getContentResolver().openOutputStream(mUri);
                if (mOutStream==null){
                    return false;
                }else{
                    // JPEG quality 100 is the highest the compressor accepts. The stream is closed
                    // right after so the written bytes reach the provider.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,mOutStream);
                    mOutStream.close();
                    // On Q and later a boolean false is put into mValues; below Q an Intent
                    // carrying the new Uri is broadcast instead.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        mValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }else{
                        Intent mIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mIntent.setData(mUri);
                        context.sendBroadcast(mIntent);
                    }
                }
            } catch(IOException e){
                e.printStackTrace();
                return false;
            }
            return true;
        }
    }

    /**
     * The text size arrives in dp and is converted to pixels before measuring, so the bounds that
     * the tiling uses for its step sizes are in pixels.
     */
    public static Bitmap drawTiledTextCenter(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = bounds.width();
        // drawText takes the baseline, so adding the text height before halving centres the text
        // vertically. For a height of 1000 and a text height of 40, the baseline is at 520 and the
        // text spans about 480 to 520.
        int positionY = (backgroundBitmap.getHeight() + bounds.height()) / 2;
        return tileTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }

    /**
     * Centres both ways: for a width of 1080 and a text width of 200, x = 440.
     */
    public static Bitmap drawTextCenter(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = (backgroundBitmap.getWidth() - bounds.width()) / 2;
        int positionY = (backgroundBitmap.getHeight() + bounds.height()) / 2;
        return drawTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }

    public static Bitmap drawTextTopLeft(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor, int xDp, int yDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = dpToPx(context, xDp);
        // The text height is added because y is the baseline. At density 2, yDp 10 becomes 20px,
        // and with a 30px text height the baseline is 50, so the top of the text sits near y = 20.
        int positionY = dpToPx(context, yDp) + bounds.height();
        return drawTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }

    public static Bitmap drawTextBottomLeft(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor, int xDp, int yDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = dpToPx(context, xDp);
        // Here the baseline itself sits yDp above the bottom edge, so descenders can reach below
        // that line.
        int positionY = backgroundBitmap.getHeight() - dpToPx(context,yDp);
        return drawTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }

    public static Bitmap drawTextTopRight(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor, int xDp, int yDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = backgroundBitmap.getWidth() - bounds.width() - dpToPx(context,xDp);
        int positionY = dpToPx(context,yDp) + bounds.height();
        return drawTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }

    public static Bitmap drawTextBottomRight(Context context,Bitmap backgroundBitmap, String text, int textSize, int textColor, int xDp, int yDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dpToPx(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        //Bitmap Position
        int positionX = backgroundBitmap.getWidth() - bounds.width() - dpToPx(context,xDp);
        int positionY = backgroundBitmap.getHeight() - dpToPx(context,yDp);
        return drawTextOnBitmap(context,backgroundBitmap, text, paint, bounds, positionX, positionY);
    }
    /**
     * Canvas needs a mutable bitmap, so the input is copied with its own config (ARGB_8888 when
     * getConfig returns null) and the original is left as it was. The paint settings are applied
     * to the caller's Paint object before the text is drawn at the given baseline.
     */
    private static Bitmap drawTextOnBitmap(Context context,Bitmap bitmap, String text, Paint paint, Rect bounds, int positionX, int positionY) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // draw text to the Canvas
        paint.setDither(true); // 获取跟清晰的图像采样
        // A skew of -1 shifts x by one pixel per pixel of height, giving about a 45 degree slant.
        paint.setTextSkewX(-1);
        paint.setFilterBitmap(true);// 过滤一些
        canvas.drawText(text, positionX, positionY, paint);
        return bitmap;
    }
    /**
     * Uses the same copy and paint setup as drawTextOnBitmap, then draws 40 copies along a
     * diagonal. Each copy is one text width right and one text height down from the last. With
     * bounds of 100×30 and a text size of 32, the baselines fall at (10,52), (110,82), (210,112)
     * and so on; the canvas clips copies past the edges.
     */
    private static Bitmap tileTextOnBitmap(Context context,Bitmap bitmap, String text, Paint paint, Rect bounds, int positionX1, int positionY1) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // draw text to the Canvas
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setTextSkewX(-1);
        paint.setFilterBitmap(true);// 过滤一些

        //Tile
        int positionX = 10;
        int positionY = 20;
        for (int i = 0; i < 40; i++){
            canvas.drawText(text, positionX, paint.getTextSize() + positionY, paint);
            positionX += bounds.width();
            positionY += bounds.height();
        }
        return bitmap;
    }

    /**
     * The offset is half the size difference on each axis. An overlay larger than the background
     * gives negative positions, so it stays centred and is clipped on all sides.
     */
    public static Bitmap overlayCenter(Bitmap backgroundBitmap, Bitmap overlayBitmap) {
        int positionX = (backgroundBitmap.getWidth() - overlayBitmap.getWidth()) / 2;
        int positionY = (backgroundBitmap.getHeight() - overlayBitmap.getHeight()) / 2;
        return overlayAt(backgroundBitmap, overlayBitmap, positionX, positionY);
    }

    public static Bitmap overlayTopLeft(Context context,Bitmap backgroundBitmap, Bitmap overlayBitmap, int xDp, int yDp) {
        int positionX = dpToPx(context, xDp);
        int positionY = dpToPx(context, yDp);
        return overlayAt(backgroundBitmap, overlayBitmap, positionX, positionY);
    }

    /**
     * y = background height − overlay height − yDp pixels, so the bottom edge of the overlay sits
     * yDp above the bottom of the background.
     */
    public static Bitmap overlayBottomLeft(Context context,Bitmap backgroundBitmap, Bitmap overlayBitmap, int xDp, int yDp) {
        int positionX = dpToPx(context,xDp);
        int positionY = backgroundBitmap.getHeight() - overlayBitmap.getHeight() - dpToPx(context,yDp);
        return overlayAt(backgroundBitmap, overlayBitmap, positionX, positionY);
    }

    public static Bitmap overlayTopRight(Context context,Bitmap backgroundBitmap, Bitmap overlayBitmap, int xDp, int yDp) {
        // Subtracting the overlay width keeps its right edge xDp from the right of the background.
        int positionX = backgroundBitmap.getWidth() - overlayBitmap.getWidth() - dpToPx(context,xDp);
        int positionY = dpToPx(context,yDp);
        return overlayAt(backgroundBitmap, overlayBitmap, positionX, positionY);
    }

    public static Bitmap overlayBottomRight(Context context,Bitmap backgroundBitmap, Bitmap overlayBitmap, int xDp, int yDp) {
        int positionX = backgroundBitmap.getWidth() - overlayBitmap.getWidth() - dpToPx(context,xDp);
        int positionY = backgroundBitmap.getHeight() - overlayBitmap.getHeight() - dpToPx(context,yDp);
        return overlayAt(backgroundBitmap, overlayBitmap, positionX, positionY);
    }

    /**
     * A null background returns null. Otherwise the method draws onto a new ARGB_8888 bitmap the
     * size of the background: the background first at the origin, then the overlay on top at the
     * given position. Any part of the overlay outside the background is clipped, and neither input
     * is changed.
     */
    private static Bitmap overlayAt(Bitmap backgroundBitmap, Bitmap overlayBitmap, int positionX, int positionY) {
        if (backgroundBitmap == null){
            return null;
        }else{
            Bitmap bmOverlay = Bitmap.createBitmap(backgroundBitmap.getWidth(),backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(backgroundBitmap,0,0,null);
            canvas.drawBitmap(overlayBitmap,positionX,positionY,null);
            canvas.save();
            canvas.restore();
            return bmOverlay;
        }
    }


    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26. For negative input the cast
        // truncates toward zero, so -10 at density 2 gives -19.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A zero width or height, or a null bitmap, returns the input unchanged. Otherwise each axis
     * is scaled on its own, so the aspect ratio can change: 200×100 to 100×100 uses factors 0.5
     * and 1.0. Filtering is on for a smoother result.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height){
        if (width != 0 && height !=0){
            if (bitmap!=null){
                int  bitmapWidth  = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                Matrix matrix = new Matrix();
                float scaleW = (float) (width/bitmapWidth);
                float scaleH = (float) (height/bitmapHeight);
                matrix.postScale(scaleW,scaleH);
                bitmap = Bitmap.createBitmap(bitmap,0,0,bitmapWidth,bitmapHeight,matrix,true);
            }
        }
        return bitmap;
    }
}
