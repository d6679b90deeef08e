package com.syvarex.express.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptText;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptUtils;

/**
 * Circular prompt background whose centre and radius are worked out from the focal area and the
 * text bounds, then grown out of the focal centre while it animates.
 */
public class CustomCirclePromptBackground extends PromptBackground
{
    /**
     * The {@code Paint} used to draw the prompt background.
     */
    Paint mPaint;

    /**
     * Radius of the prompt background.
     */
    float mRadius;

    /**
     * Base radius of the prompt background, used to calculate the actual radius
     * from during animation.
     */
    float mBaseRadius;

    /**
     * The actual position of the prompt background center.
     */
    PointF mPosition;

    /**
     * Base position of the prompt background center, this is used to calculate
     * the actual position from during animation.
     */
    PointF mBasePosition;

    /**
     * Alpha value of the background colour.
     */
    int mBaseColourAlpha;

    public CustomCirclePromptBackground()
    {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPosition = new PointF();
        mBasePosition = new PointF();
    }

    @Override
    public void setColour(int colour)
    {
        // The requested colour is ignored; a fixed dark background is always used.
        int color = Color.parseColor("#181B1F");
        mPaint.setColor(color);
        // The stored base alpha is scaled by the animation modifier in update(); 235 out of 255
        // leaves the background slightly see-through.
        mBaseColourAlpha = 235;
        mPaint.setAlpha(235);
    }

    @Override
    public void prepare(PromptOptions promptOptions, boolean rtl, Rect boundingRect)
    {
        PromptText promptText = promptOptions.getPromptText();
        RectF focalBounds = promptOptions.getPromptFocal().getBounds();
        float focalCenterX = focalBounds.centerX();
        float focalCenterY = focalBounds.centerY();
        float focalPadding = promptOptions.getFocalPadding();
        RectF textBounds = promptText.getBounds();
        float textPadding = promptOptions.getTextPadding();

        RectF contentBounds = new RectF(boundingRect);
        float density = promptOptions.getResourceFinder().getResources().getDisplayMetrics().density;
        // Shrinks the bounds by 88 dp on each side; at density 2 that is 176 px per edge. A focal
        // centre outside this inner band counts as lying near a corner.
        contentBounds.inset(density * 88, density * 88);

        // If the focal centre lies within the content bounds horizontally or vertically then
        // position the background so that its edge runs through the focal edge and the text.
        if ((focalCenterX > contentBounds.left && focalCenterX < contentBounds.right) ||
                (focalCenterY > contentBounds.top && focalCenterY < contentBounds.bottom))
        {
            float textWidth = textBounds.width();
            // relLhs is the focal centre's distance from the text centre; a focal centre 50 px
            // left of the text centre of 200 px wide text gives ratio 0.25 and an angle of 22.5
            // degrees.
            float relLhs = focalCenterX - textBounds.left - textWidth / 2;
            float ratio = (100f / textWidth * relLhs) / 100;
            float translationAngle = ratio * 90;

            float startAngle = 180 + translationAngle;
            if (textBounds.top < focalBounds.top)
            {
                // The circle's angle needs to be translated to ensure that the line through
                // the centre always touches the top of the prompt.
                startAngle = 180 - translationAngle;
            }

            // Point on the padded focal outline at startAngle; this is the first of the three
            // points the circle is fitted through.
            PointF edgePointA = promptOptions.getPromptFocal().calculateAngleEdgePoint(startAngle, focalPadding);

            float edgePointAX = edgePointA.x;
            float edgePointAY = edgePointA.y;

            float edgePointBX = textBounds.left - textPadding;
            // Text corner taken on the side that faces away from the focal area: the top edge when
            // the text is above it, otherwise the bottom edge.
            float edgePointBY = textBounds.top < focalBounds.top ? textBounds.top : textBounds.bottom;
            // Right edge point lies past whichever reaches further right, the padded focal area or
            // the padded text.
            float edgePointCX = focalBounds.right > textBounds.right + textPadding ? focalBounds.right + focalPadding : textBounds.right + textPadding;

            // The centre is the circumcentre of the focal edge point, the text corner and the
            // right hand edge point at the same height as the text corner, solved as a 2x2
            // linear system. The resulting radius is enlarged by half.
            double pointBSquared = Math.pow(edgePointBX, 2) + Math.pow(edgePointBY, 2);
            double rhsA = (Math.pow(edgePointAX, 2) + Math.pow(edgePointAY, 2) - pointBSquared) / 2;
            double rhsC = (pointBSquared - Math.pow(edgePointCX, 2) - Math.pow(edgePointBY, 2)) / 2;
            float deltaABX = edgePointAX - edgePointBX;
            float deltaBBY = edgePointBY - edgePointBY;
            float deltaBCX = edgePointBX - edgePointCX;
            float deltaABY = edgePointAY - edgePointBY;
            // A determinant of zero makes this infinite, so the centre comes out as NaN or
            // infinity.
            double inverseDet = 1.0 / (deltaABX * deltaBBY - deltaBCX * deltaABY);

            mBasePosition.set((float) ((deltaBBY * rhsA - deltaABY * rhsC) * inverseDet),
                    (float) ((rhsC * deltaABX - rhsA * deltaBCX) * inverseDet));
            mBaseRadius = (float) Math.sqrt(Math.pow(edgePointBX - mBasePosition.x, 2)
                    + Math.pow(edgePointBY - mBasePosition.y, 2)) * 1.5f;
        }

        // Otherwise position the centre of the prompt background over the focal centre and
        // extend the radius to just past the furthest details.
        else
        {
            // In the corner case the circle is centred on the focal area, so it covers the text by
            // reaching far enough rather than by moving.
            mBasePosition.set(focalCenterX, focalCenterY);

            float deltaX = Math.max(Math.abs(textBounds.right - focalCenterX),
                    Math.abs(textBounds.left - focalCenterX)) + textPadding;
            // Vertical reach covers half the focal height, the focal padding and the full text
            // height.
            float deltaY = focalBounds.height() / 2f + focalPadding + textBounds.height();
            mBaseRadius = (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
        }

        // The drawn position starts at the final base position until update() moves it.
        mPosition.set(mBasePosition);
    }

    @Override
    public void update(PromptOptions promptOptions, float fractionComplete, float animationModifier)
    {
        RectF focalBounds = promptOptions.getPromptFocal().getBounds();
        float focalCenterX = focalBounds.centerX();
        float focalCenterY = focalBounds.centerY();

        // At fractionComplete 0 the radius is 0 and the centre sits on the focal centre; at 1 both
        // reach their base values.
        mRadius = mBaseRadius * fractionComplete;
        mPaint.setAlpha((int) (mBaseColourAlpha * animationModifier));
        // Centre moves linearly from the focal centre towards the base position as the animation
        // goes on.
        float distX = focalCenterX + ((mBasePosition.x - focalCenterX) * fractionComplete);
        float distY = focalCenterY + ((mBasePosition.y - focalCenterY) * fractionComplete);

        mPosition.set(distX, distY);
    }

    @Override
    public void draw(Canvas canvas)
    {
        canvas.drawCircle(mPosition.x, mPosition.y, mRadius, mPaint);
    }

    @Override
    public boolean contains(float x, float y)
    {
        // Hit testing uses the animated position and radius, so during an animation it follows the
        // circle as it is currently drawn.
        return PromptUtils.isPointInCircle(x, y, mPosition, mRadius);
    }
}
