/*
 * Turns a YUV_420_888 camera Image into RGBA pixels in a Bitmap through RenderScript's YUV-to-RGB
 * intrinsic. convert first repacks the three planes into one NV21 byte array with copyYuvPlanes.
 * It then copies that array into an input Allocation, runs the script over the bitmap's Allocation
 * and copies the result back into the bitmap. The byte array, both Allocations and yuvSize are
 * created on the first call and reused, so later calls expect the same crop size and bitmap.
 * @Synchronized stops two calls from using them at once.
 */
package com.valmelor.android.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import com.valmelor.android.common.StringDecoder
import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * yuv数据转rgb数据工具类
 */
class YuvToRgbConverter(context: Context) {

    private val renderScript = RenderScript.create(context)

    /**
     * Pixel count of the crop, which is also the offset where chroma bytes start in the NV21
     * array. It stays -1 until convert first sets it.
     */
    private var yuvSize: Int

    private val yuvToRgbScript = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript))

    private var yuvBuffer: ByteArray? = null

    private var yuvAllocation: Allocation? = null

    private var bitmapAllocation: Allocation? = null

    init {
        this.yuvSize = -1
    }

    /**将图像的Y、U、V三个color plane按NV21排布拷贝到out数组*/
    private fun copyYuvPlanes(image: Image, out: ByteArray) {
        val format = image.format == ImageFormat.YUV_420_888//此处传入image对象对应的图像帧格式，只能是YUV_420_888
        assert(format) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        val crop = image.cropRect//图像裁剪区域
        val planes = image.planes//获取图像中的color plane
        var outputOffset = 0//写入out数组的偏移量
        // 3种类型的通道，y数据，u数据、v数据
        for ((planeIndex, plane) in planes.withIndex()) {//遍历color plane，planeIndex表示当前是第几个plane，plane可以获得对应的color plane的数据
            val pixelStride: Int//color plane对应的像素点步进尺寸
            val rowStride: Int//color plane每行数据的尺寸
            val rowWidth: Int//color plane每行实际数据的尺寸
            val rowHeight: Int//color plane实际数据的行数
            val buffer: ByteBuffer//color plane的数据
            val outputStride: Int//写入out数组时的步进
            when (planeIndex) {
                0 -> {
                    outputOffset = 0
                    outputStride = 1
                }
                1 -> {//U数据写在Y数据之后，从yuvSize + 1开始隔一个写入
                    outputOffset = yuvSize + 1
                    outputStride = 2
                }
                2 -> {//V数据写在Y数据之后，从yuvSize开始隔一个写入
                    // Together with plane 1 starting one byte later, this gives V,U,V,U after the
                    // Y block, the order NV21 expects.
                    outputOffset = yuvSize
                    outputStride = 2
                }
                else -> continue
            }

            buffer = plane.buffer
            rowStride = plane.rowStride
            pixelStride = plane.pixelStride

            //获取当前plane的裁剪区域，U、V的区域是Y的一半
            val planeCrop = if (planeIndex == 0) {
                crop
            } else {
                // Chroma planes are subsampled by two in both directions, so a crop of 0,0,640,480
                // becomes 0,0,320,240.
                Rect(crop.left / 2, crop.top / 2, crop.right / 2, crop.bottom / 2)
            }
            rowWidth = planeCrop.width()
            rowHeight = planeCrop.height()

            // Strided rows are read through rowBuffer, and their rowLength stops at the last
            // sample, (rowWidth - 1) * pixelStride + 1. For example, 320 chroma samples with
            // pixelStride 2 read 639 bytes, so no trailing padding after the last sample is read.
            val rowBuffer = ByteArray(plane.rowStride)
            //计算需要获取的数组的每一行需要获取的缓存数据的尺寸
            val rowLength = if (pixelStride == 1 && outputStride == 1) {
                rowWidth
            } else {
                (rowWidth - 1) * pixelStride + 1
            }
            var row: Int
            row = 0
            // Each row is read from absolute position (row + planeCrop.top) * rowStride +
            // planeCrop.left * pixelStride, which skips row padding and cropped-out pixels.
            while (row < rowHeight) {//遍历color plane的每行数据，获取有效区域的像素点的数据
                (buffer as Buffer).position((row + planeCrop.top) * rowStride + planeCrop.left * pixelStride)
                if (pixelStride == 1 && outputStride == 1) {
                    // Luma with pixelStride 1 goes straight into out in one bulk get per row.
                    buffer.get(out, outputOffset, rowLength)
                    outputOffset += rowLength
                } else {
                    // Every pixelStride-th byte of the row is written to out, spaced outputStride
                    // apart.
                    buffer.get(rowBuffer, 0, rowLength)//获取图像中每一行需要的缓存数据
                    for (col in 0 until rowWidth) {//因为Y、U、V按照步进一个一个交叉排布，所以不能简单的赋值，需要按照color plane的排布方式进行排序
                        out[outputOffset] =
                            rowBuffer[col * pixelStride]
                        outputOffset += outputStride
                    }
                }
                row = row + 1
            }

        }
    }

    /**yuv转rgb数据*/
    @Synchronized
    fun convert(image: Image, bitmap: Bitmap) {
        if (yuvBuffer == null) {
            // Sized from the first image's crop. YUV_420_888 reports 12 bits per pixel, so a
            // 640x480 crop gives yuvSize 307200 and a 460800-byte buffer: the Y block, then half
            // as many interleaved chroma bytes.
            yuvSize = image.cropRect.width() * image.cropRect.height()
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888)
            yuvBuffer = ByteArray(yuvSize * bitsPerPixel / 8)
        }

        copyYuvPlanes(image, yuvBuffer!!)

        if (yuvAllocation == null) {
            val yuvType = Type.Builder(renderScript, Element.YUV(renderScript))
                .setYuvFormat(ImageFormat.NV21)
                .create()
            // A one-dimensional allocation holding yuvBuffer's bytes with the YUV element; yuvType
            // is used only for that element.
            yuvAllocation = Allocation.createSized(renderScript, yuvType.element, yuvBuffer!!.size)
        }

        if (bitmapAllocation == null) {
            // Bound to the first bitmap passed. Later bitmaps receive output only through copyTo,
            // so they need the same size and config.
            bitmapAllocation = Allocation.createFromBitmap(renderScript, bitmap)
        }

        yuvAllocation!!.copyFrom(yuvBuffer)
        yuvToRgbScript.setInput(yuvAllocation)
        // forEach converts the input into every cell of bitmapAllocation. copyTo then writes that
        // RGBA result into the caller's bitmap.
        yuvToRgbScript.forEach(bitmapAllocation)
        bitmapAllocation!!.copyTo(bitmap)
    }

}
