/*
 * Shows the QR code for QR sign-in once the key request returns. It stores the key on the
 * fragment, draws the sign-in URL (or the key when no URL comes) as a bitmap, and starts polling.
 * A missing key or a failed request hides the spinner and shows a message under the image instead.
 */
package com.xx.blbl.ui.fragment.user

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import com.bl.blxx.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse

/**
 * The QR sign-in key: keeps the key, draws the sign-in URL as a QR code and starts polling for
 * the result. A failure shows its message under the image.
 */
class QrLoginInfoCallback(private val fragment: SignInFragment) : NetResultCallback<BaseResponse<ScanQrModel>> {
    override fun onResponse(response: BaseResponse<ScanQrModel>?) {
        // A reply that arrives after the fragment has left its activity is dropped, because
        // getString and the views need an attached fragment.
        if (!fragment.isAdded) return
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        val data = response?.data
        // A reply with no data or an empty key counts as a failure. The text falls back from the
        // server's message to load_failed.
        if (data == null || data.qrcode_key.isNullOrEmpty()) {
            fragment.resultText.text = response?.message ?: fragment.getString(R.string.load_failed)
            return
        }
        // The key is stored on the fragment before polling starts.
        fragment.qrcodeKey = data.qrcode_key
        // The URL is encoded when present, otherwise the key itself, at 400 pixels square.
        fragment.qrImage.setImageBitmap(drawQrCode(data.url ?: data.qrcode_key, 400))
        SignInFragment.startPolling(fragment)
    }

    override fun onFailure(throwable: Throwable?) {
        if (!fragment.isAdded) return
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        fragment.resultText.text = throwable?.message ?: fragment.getString(R.string.load_failed)
    }

    companion object {
        /** A black-on-white QR code of text, size pixels square. */
        fun drawQrCode(text: String, size: Int): Bitmap {
            // The BitMatrix is size by size, and get takes the column first, then the row.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // The index is row-major: in a 400-wide image, pixel x=3, y=2 lands at 2*400+3
                    // = 803.
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
