// Stand-in for the app's image renderer (not in the files): it only draws the bitmap, scaled to fit
// and centred.
package org.selmedex.media_editor.photoEdit.imagine.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ImagineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
	var bitmap: Bitmap? = null
		set(value) {
			field = value
			invalidate()
		}

	override fun onDraw(canvas: Canvas) {
		val image = bitmap ?: return
		val fit = Matrix().apply {
			setRectToRect(
				RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
				RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
			)
		}
		canvas.drawBitmap(image, fit, null)
	}
}
