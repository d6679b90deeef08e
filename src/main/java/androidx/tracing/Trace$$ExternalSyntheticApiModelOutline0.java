/*
 * Static helpers that each forward one platform or library call: building job-trigger and
 * network-stats objects, setting a bitmap decode color space, and setting view properties on a
 * time bar, pager and PIN view. They keep no state, so they can be called in any order.
 */
package androidx.tracing;

import android.app.job.JobInfo;
import android.app.usage.NetworkStats;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.media3.ui.DefaultTimeBar;
import androidx.viewpager2.widget.ViewPager2;

import com.chaos.view.PinView;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Passes the content URI and flag bits unchanged to the JobInfo.TriggerContentUri constructor.
     */
    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri triggerContentUri, int flags) {
        return new JobInfo.TriggerContentUri(triggerContentUri, flags);
    }

    public static /* synthetic */ NetworkStats.Bucket m() {
        return new NetworkStats.Bucket();
    }

    public static /* synthetic */ void m_3() {
    }

    /**
     * The color space only takes effect once these options are passed to a BitmapFactory decode
     * call.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static /* synthetic */ void m(DefaultTimeBar defaultTimeBar, List list) {
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] set, AttributeSet attrs, TypedArray t, int def, int i) {
        // All six styleable arguments go through unchanged and in the same order.
        viewPager2.saveAttributeDataForStyleable(context, set, attrs, t, def, i);
    }

    public static /* synthetic */ void m(PinView pinView, ActionMode.Callback callback) {
        pinView.setCustomInsertionActionModeCallback(callback);
    }
}
