/*
 * Draws a map pin as a bitmap: a white pill-shaped label with the model's text on the left and a
 * status icon on the right, a vertical stick below the label's centre, and a small oval shadow
 * where the stick ends. Construction does all the work that depends on the model. It picks the
 * colours and icon, measures the text, and computes every size and the outline path, all in
 * pixels. createBitmap then only paints these values. getOffsetLeftDp reports half of the computed
 * width.
 */
package com.syvarex.express.ui.home.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.syvarex.express.R
import com.syvarex.express.ui.home.presentation.model.PinMapModel
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Active
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Assign
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.Done
import com.syvarex.express.ui.home.presentation.model.PinMapModel.PinMapStatus.TODO
import com.syvarex.express.util.convertDPToPX
import com.syvarex.express.util.px

/**
 * Properties and the init block run in declaration order, so text, headBitmap and typeface must
 * stay declared above the init block that reads them.
 */
class PinMapBitmapCreator(private val context: Context, private val pinMapModel: PinMapModel) {


    /**
     * Each dp constant from the companion is converted to pixels once here; every later size and
     * coordinate is in pixels.
     */
    private val labelTextMarginTop: Float = context.convertDPToPX(LABEL_TEXT_MARGIN_TOP)
    private val labelTextMarginBottom: Float = context.convertDPToPX(LABEL_TEXT_MARGIN_BOTTOM)
    private val labelTextMarginLeft: Float = context.convertDPToPX(LABEL_TEXT_MARGIN_LEFT)
    private val labelTextMarginRight: Float = context.convertDPToPX(LABEL_TEXT_MARGIN_RIGHT)
    private val headBitmapMarginTop: Float = context.convertDPToPX(HEAD_BITMAP_MARGIN_TOP)
    private val headBitmapMarginBottom: Float = context.convertDPToPX(HEAD_BITMAP_MARGIN_BOTTOM)
    private val headBitmapMarginRight: Float = context.convertDPToPX(HEAD_BITMAP_MARGIN_RIGHT)

    private val text = pinMapModel.getText(context)
    private val textBounds: Rect
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Loaded before init because backgroundHeight and width both read the icon's pixel size.
     */
    private val headBitmap = getHeadBitmap()
    private val typeface = ResourcesCompat.getFont(context, R.font.iransansmobile_medium)
    //height attribute

    private val stickHeight: Float = context.convertDPToPX(STICK_HEIGHT)
    /**
     * Set in init: textHeight from the measured text bounds, headBitmapHeight from the icon
     * bitmap.
     */
    private val textHeight: Float
    private val headBitmapHeight: Int
    /**
     * The label is as tall as the larger of icon plus 2+2 dp margins and text plus 7+7 dp margins.
     * At density 1, a 24 px icon and 20 px text give max(28, 34) = 34.
     */
    private val backgroundHeight: Float
    private val stickShadowOffsetBottom: Float = context.convertDPToPX(STICK_SHADOW_OVAL_BOTTOM_OFFSET)
    /**
     * Total height stacks the label, a 16 dp stick and the 2 dp shadow offset.
     */
    private val height: Float


    private val width: Float
    private val stickX: Float


    private val textColorId: Int
    private val stickColorId: Int
    private val stickShadowColorId: Int

    /**
     * The label outline has straight edges, and each corner is a quadratic curve of radius half
     * the label height, so both ends are rounded into near-semicircles.
     */
    private val path: Path
    private val stickStroke: Float = context.convertDPToPX(STICK_STROKE)
    private val stickShadowWidth = context.convertDPToPX(STICK_SHADOW_OVAL_WIDTH)
    private val stickShadowHeight = context.convertDPToPX(STICK_SHADOW_OVAL_HEIGHT)
    private val stickShadowRectF: RectF

    init {

        textColorId = when (pinMapModel.pinMapStatus) {
            Assign, Active -> R.color.body_carbon_dark
            TODO, Done -> R.color.body_carbon_light
        }

        stickColorId = when (pinMapModel.pinMapStatus) {
            Assign, Active -> R.color.pinMap_stick_color_active
            TODO, Done -> R.color.pinMap_stick_color_inActive
        }

        stickShadowColorId = when (pinMapModel.pinMapStatus) {
            Assign, Active -> R.color.pinMap_stickShadow_color_active
            TODO, Done -> R.color.pinMap_stickShadow_color_inActive
        }


        textPaint.textSize = context.convertDPToPX(14f)
        textPaint.color = ContextCompat.getColor(context, textColorId)
        textPaint.typeface = typeface
        textBounds = Rect()
        // The text is measured only after its size and typeface are set, because both change the
        // bounds.
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        textHeight = textBounds.height().toFloat()
        headBitmapHeight = headBitmap.height
        backgroundHeight = maxOf(headBitmapHeight + headBitmapMarginTop + headBitmapMarginBottom, textHeight + labelTextMarginTop + labelTextMarginBottom)
        height = stickHeight + backgroundHeight + stickShadowOffsetBottom

        // The width adds the text width, the 8 dp left and 4 dp right text margins, the icon width
        // and the 2 dp right icon margin. The 4 dp text margin is the only gap between text and
        // icon.
        width = textBounds.width() + labelTextMarginLeft + labelTextMarginRight + headBitmap.width + headBitmapMarginRight
        path = Path().apply {
            val cornerDimension = backgroundHeight / 2f
            moveTo(cornerDimension, 0f)
            lineTo(width - cornerDimension, 0f)
            quadTo(width, 0f, width, cornerDimension)
            lineTo(width, backgroundHeight - cornerDimension)
            quadTo(width, backgroundHeight, width - cornerDimension, backgroundHeight)
            lineTo(cornerDimension, backgroundHeight)
            quadTo(0f, backgroundHeight, 0f, backgroundHeight - cornerDimension)
            lineTo(0f, cornerDimension)
            quadTo(0f, 0f, cornerDimension, 0f)
        }


        stickX = width / 2f

        // The shadow oval is 8 dp wide and 3 dp tall, centred on the stick and resting on the
        // bitmap's bottom edge. The stick stops 2 dp above that edge, inside the oval.
        stickShadowRectF = RectF(stickX - stickShadowWidth / 2, height - stickShadowHeight, stickX + stickShadowWidth / 2, height)

    }


    fun createBitmap(): Bitmap {
        // toInt drops fractional pixels, so the rounded right edge of the path can reach slightly
        // past the bitmap.
        val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        //background
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = ContextCompat.getColor(context, R.color.white)
        canvas.drawPath(path, backgroundPaint)

        //head icon

        val src = headBitmap
        // The target box spans the label height minus the icon margins. When the text sets
        // backgroundHeight, the icon is scaled taller than its own bitmap.
        val dst = RectF(width - headBitmapMarginRight - headBitmap.width, headBitmapMarginTop, width - headBitmapMarginRight, backgroundHeight - headBitmapMarginBottom)
        canvas.drawBitmap(src, Rect(0, 0, headBitmap.width, headBitmap.height), dst, Paint(Paint.ANTI_ALIAS_FLAG))


        //draw label text
        canvas.drawText(text, 0, text.length, labelTextMarginLeft, (backgroundHeight / 2 - (textPaint.ascent() + textPaint.descent()) / 2), textPaint)


        //draw stickShadow

        val stickShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shadow is painted before the stick so the stick covers it.
        stickShadowPaint.color = ContextCompat.getColor(context, stickShadowColorId)
        canvas.drawOval(stickShadowRectF, stickShadowPaint)

        //draw stick
        val stickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        stickPaint.strokeWidth = stickStroke
        stickPaint.color = ContextCompat.getColor(context, stickColorId)
        // The line runs from the label's bottom edge down exactly stickHeight, ending at height
        // minus the shadow offset.
        canvas.drawLine(stickX, backgroundHeight, stickX, height - stickShadowOffsetBottom, stickPaint)



        return bitmap
    }

    /**
     * Picks the icon by status and by whether the model is a source pin; Done uses one icon for
     * both kinds. The !! throws if the drawable can't be loaded. toBitmap renders at the
     * drawable's intrinsic size, which the layout in init depends on.
     */
    private fun getHeadBitmap(): Bitmap {
        val drawable = when (pinMapModel.pinMapStatus) {
            Assign -> ContextCompat.getDrawable(context, if (pinMapModel is PinMapModel.SourcePinMapModel) R.drawable.ic_pin_map_header_assign_source else R.drawable.ic_pin_map_header_assign_destination)
            Active -> ContextCompat.getDrawable(context, if (pinMapModel is PinMapModel.SourcePinMapModel) R.drawable.ic_pin_map_header_active_source else R.drawable.ic_pin_map_header_active_destination)
            TODO -> ContextCompat.getDrawable(context, if (pinMapModel is PinMapModel.SourcePinMapModel) R.drawable.ic_pin_map_header_todo_source else R.drawable.ic_pin_map_header_todo_destination)
            Done -> ContextCompat.getDrawable(context, R.drawable.ic_pin_map_header_done_source_destination)
        }

        return drawable!!.toBitmap()
    }


    /**
     * Returns half the computed pixel width passed through px. getOffsetBottomDp, by contrast, is
     * a fixed 2 that doesn't depend on the model.
     */
    fun getOffsetLeftDp(): Float {
        return (width / 2).px.toFloat()
    }

    fun getOffsetBottomDp(): Float {
        return 2f
    }


    companion object {


        const val STICK_SHADOW_OVAL_HEIGHT = 3f
        const val STICK_SHADOW_OVAL_WIDTH = 8f
        const val HEAD_BITMAP_MARGIN_BOTTOM = 2f
        const val HEAD_BITMAP_MARGIN_TOP = 2f
        const val STICK_SHADOW_OVAL_TOP_OFFSET = 1f
        const val HEAD_BITMAP_MARGIN_RIGHT = 2f
        const val STICK_SHADOW_OVAL_BOTTOM_OFFSET = 2f
        const val LABEL_TEXT_MARGIN_RIGHT = 4f
        const val LABEL_TEXT_MARGIN_BOTTOM = 7f
        const val LABEL_TEXT_MARGIN_TOP = 7f
        const val LABEL_TEXT_MARGIN_LEFT = 8f
        const val STICK_STROKE = 2f
        const val STICK_HEIGHT = 16f

    }

}
