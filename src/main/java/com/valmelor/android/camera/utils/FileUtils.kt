/*
 * Helpers for the image folder: one creates a directory with its parents, and the other collects
 * the direct children of a directory whose lower-cased extension matches one of three decoded
 * names.
 */
package com.valmelor.android.camera.utils

import com.valmelor.android.common.StringDecoder
import java.io.File

/**
 * 文件操作类
 */
class FileUtils {
    companion object FileOps {
        //判断路径是否为图片文件
        private fun isImageExtension(path: String): Boolean {
            //截取分隔符之后的部分并转为小写
            val ext =
                path.substring(path.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1, path.length)
                    .lowercase()
            // indexOf finds the first separator, so everything after it is compared. With no
            // separator, indexOf gives -1, the substring starts at 0, and the whole lower-cased
            // path is compared.
            return ext == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                    ext == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                    ext == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * 递归创建文件夹
         * @param dirPath 文件夹路径
         * @return 创建成功返回true，否则返回false
         */
        fun createDirectory(dirPath: String): Boolean {
            val dir = File(dirPath)
            // Returns true only when the directory was missing and mkdirs created it with its
            // parents; an existing directory gives false.
            return if (!dir.exists()) {
                dir.mkdirs()
            } else false
        }

        /**
         * 遍历获取文件夹下面的所有图片
         * @param path 文件夹路径
         * @return 图片路径列表
         */
        fun listImagePaths(path: String): List<String> {
            val photos = mutableListOf<String>()
            return try {
                val dir = File(path)
                // listFiles gives null for a missing path or a non-directory. The loop then
                // throws, and the catch returns the list built so far, which is empty in that
                // case. Only direct children are checked, so images in subfolders are not listed.
                val files = dir.listFiles()
                for (file in files) {
                    if (isImageExtension(file.path)) {
                        photos += file.path
                    }
                }
                photos
            } catch (e: Exception) {
                photos
            }
        }
    }
}
