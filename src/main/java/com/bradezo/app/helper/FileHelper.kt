/*
 * Writes a bitmap as a JPEG into a GGLib folder at the root of external storage. savePhotoToLocal
 * asks for write permission through whatever activity AppManager reports as current, and calls
 * saveBitmap only once the result says that permission is granted. After a successful write it
 * tells the media scanner about the file and shows a toast. saveBitmap does no permission check of
 * its own and can be called directly.
 */
package com.bradezo.app.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.bradezo.app.R
import io.galvafen.log.Logger
import io.galvafen.scanner.R.string.str_permission_fail
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.helper.ToastHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileHelper {
    fun saveBitmap(image: Bitmap): File {
        // Creates the folder on first use; mkdir makes this one level only, directly under the
        // external storage root.
        val file = File(Environment.getExternalStorageDirectory(), "GGLib")
        if (!file.exists()) {
            file.mkdir()
        }
        // The file name comes from a resource format string filled with the current time in
        // milliseconds.
        val name = String.format(ResHelper.getString(R.string.str_image_type), System.currentTimeMillis())
        val imageFile = File(file, name)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG quality setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            // On failure the partial file is deleted but the File is still returned, so callers
            // must check exists() before using it, as savePhotoToLocal does.
            imageFile.delete()
        } catch (e2: IOException) {
            e2.printStackTrace()
            imageFile.delete()
        }

        Logger.e(imageFile.absolutePath)
        return imageFile
    }

    /**
     * 保存图片到系统相册
     * @param context 上下文
     * @param bitmap 图片, 得到写入权限后才写入文件
     */
    fun savePhotoToLocal(context: Context, bitmap: Bitmap) {
        AppManager
                .currentActivity()
                .runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE) {
            // This lambda runs after the permission request finishes; if the permission is denied,
            // a short toast is shown and nothing is saved.
            if (it.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                val intent = Intent()

                val imageFile = saveBitmap(bitmap)
                if (imageFile.exists()) {
                    // Asks the system media scanner to index the new file so that it appears in
                    // the gallery.
                    intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.setData(Uri.fromFile(imageFile))
                    context.sendBroadcast(intent)
                    ToastHelper.showMessage(String.format(ResHelper.getString(R.string.str_photo_is_save_locality)))
                }
            } else {
                Toast.makeText(
                        context,
                        ResHelper.getString(str_permission_fail),
                        Toast.LENGTH_SHORT
                ).run { show() }
            }
        }
    }
}
