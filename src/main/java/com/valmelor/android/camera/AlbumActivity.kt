/*
 * Shows the images in a DCIM subfolder one at a time, full screen, with swipes to step through
 * them and a button that deletes the shown file. onCreate and onResume both rebuild the path list
 * through FileUtils.listImagePaths. currentIndex is shared by the fling listener, the delete
 * handler and onResume, and it chooses which path Glide loads into imageView. Touches reach the
 * fling listener only through onTouchEvent, so gestureDetector is set in onCreate before any touch
 * can arrive.
 */
package com.valmelor.android.camera

import android.os.Bundle
import android.os.Environment
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valmelor.android.camera.utils.FileUtils
import com.valmelor.android.common.R
import com.valmelor.android.common.StringDecoder
import java.io.File

/**
 * 相册Activity
 */
class AlbumActivity : AppCompatActivity() {

    private var imageView: ImageView? = null

    /**
     * Position in imagePaths of the shown image. The fling and delete handlers keep it inside the
     * list, while onResume reloads the list and leaves this value as it is.
     */
    private var currentIndex = 0

    private var gestureDetector: GestureDetector? = null

    private var deleteButton: ImageButton? = null

    private var imagePaths: List<String> = ArrayList()

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // A fling that ends left of where it started (e1.x greater than e2.x) moves to the next
        // image, and one ending to the right moves back. At either end of the list it returns
        // before any reload, so the image stays. A fling with no horizontal change keeps the index
        // but still reloads the current image.
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            //显示上一张或者下一张照片的逻辑处理
            if (e1!!.x - e2.x > 0) {
                //如果当前图片为最后一张，则return
                if (currentIndex == imagePaths.size - 1) return true
                //当前图片索引+1
                currentIndex++
            } else if (e1.x - e2.x < 0) {
                //如果当前图片为第一张，则return
                if (currentIndex == 0) return true
                //当前图片索引-1
                currentIndex--
            }
            //切换图片
            Glide.with(this@AlbumActivity).load(imagePaths[currentIndex]).into(imageView!!)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全屏显示，隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_album)
        //创建手势检测器
        gestureDetector = GestureDetector(gestureListener)
        //初始化删除按钮
        deleteButton = findViewById<ImageButton>(R.id.delete_btn)
        //初始化ImageView
        imageView = findViewById(R.id.imageView)
        //删除按钮点击事件
        deleteButton?.setOnClickListener {
            //获取当前图片路径
            val path = imagePaths[currentIndex]
            //删除当前图片
            val file = File(path)
            // The path leaves the list whether or not delete succeeds.
            file.delete()
            //刷新图片列表
            imagePaths = imagePaths - imagePaths[currentIndex]
            //如果为空，则提示并退出
            if (imagePaths.isEmpty()) {
                Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                //直接退出相册
                finish()
                return@setOnClickListener
            }
            //切换图片 当前图片索引-1
            currentIndex--
            if (currentIndex < 0) currentIndex = 0
            // Stepping back shows the image before the deleted one. With three paths and index 2
            // deleted, two remain and index 1 is shown. Deleting index 0 clamps -1 back to 0,
            // which now holds the former second image.
            Glide.with(this).load(imagePaths[currentIndex]).into(imageView!!)
        }
        //获取保存图片的目录
        val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .toString() + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //获取目录下面所有图片的路径
        imagePaths = FileUtils.listImagePaths(rootDir)
        //显示第一张图片
        if (imagePaths.isNotEmpty()) {
            // On first creation currentIndex is 0, so the first path in listFiles order is shown.
            Glide.with(this).load(imagePaths[currentIndex]).into(imageView!!)
        } else {
            //如果没有图片，提示并退出相册
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    /**
     * onResume also runs right after onCreate, so the folder is listed twice on launch. Here it
     * picks up files added or removed while the activity was paused.
     */
    override fun onResume() {
        super.onResume()
        //获取保存图片的目录
        val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            .path + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //获取目录下面所有图片的路径
        imagePaths = FileUtils.listImagePaths(rootDir)
        //显示当前索引的图片
        if (imagePaths.isNotEmpty()) {
            // Uses the index carried over from before the pause against the freshly read list.
            Glide.with(this).load(imagePaths[currentIndex]).into(imageView!!)
        }
    }

    /**
     * 将触摸事件交给手势检测器处理
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returns the detector's answer, true when the listener consumed the event, as onFling
        // always does.
        return gestureDetector!!.onTouchEvent(event!!)
    }
}
