/*
 * Extension helpers for views: text checks on EditText, visibility switching, recursive enabling
 * and disabling of a view tree, and three factories for an onboarding tap-target prompt. The
 * factories run one shared configuration chain and differ only in how the builder resolves
 * resources: from an Activity, a Dialog or a Fragment.
 */
package com.syvarex.express.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.syvarex.express.R
import uk.co.samuelwall.materialtaptargetprompt.DialogResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.SupportFragmentResourceFinder
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * True only when the text has at least one non-whitespace character, so empty and all-space input
 * both give false.
 */
fun EditText.isValid(): Boolean {
    return text.toString().isNotEmpty() && text.toString().isNotBlank()
}

fun EditText.content(): String {
    return text.toString()
}


/**
 * False hides with GONE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * The check skips the setter when the state already matches; toGone and toInVisible follow the
 * same pattern.
 */
fun View.toVisible() {
    if (this.visibility!=View.VISIBLE) this.visibility = View.VISIBLE
}

fun View.toGone() {
    if (this.visibility!=View.GONE) this.visibility = View.GONE
}

fun View.toInVisible() {
    if (this.visibility!=View.INVISIBLE) this.visibility = View.INVISIBLE
}

/**
 * Disables every descendant but leaves this group's own flag as it is; does nothing when this
 * group already reads disabled.
 */
fun ViewGroup.toDisable() {
    if (this.isEnabled) {
        val size = childCount
        for (i in 0 until size) {
            val view = getChildAt(i)
            if (view is ViewGroup) {
                // Recurse before disabling the child, because the child's guard reads its own
                // enabled flag and flipping it first would stop the walk there.
                view.toDisable()
            }
            view.isEnabled = false
        }
    }
}
/**
 * Mirror of toDisable: it acts only when this group reads disabled, and child groups are walked
 * while still disabled so their guard lets them through.
 */
fun ViewGroup.toEnable() {
    if (!this.isEnabled) {
        val size = childCount
        for (i in 0 until size) {
            val view = getChildAt(i)
            if (view is ViewGroup) {
                view.toEnable()
            }
            view.isEnabled = true
        }
    }
}


/**
 * Returns the configured builder without showing it; title, body and preference key come from the
 * enum entry, and 18 dp and 14 dp are converted to pixels for the two text lines.
 */
fun View.onBoardingPromptTarget(
    context: Activity,
    onBoardingEnum: OnBoardingEnum,
    clipBounds: View? = null
) = CustomPromptBuilder(context)
    .setTarget(this)
    .setPreferenceKey(onBoardingEnum.key)
    .setFocalPadding(R.dimen.prompt_padding)
    .setPrimaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile_bold))
    .setPrimaryTextSize(context.convertDPToPX(18.0f))
    .setSecondaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile))
    .setSecondaryTextSize(context.convertDPToPX(14.0f))
    .setPrimaryText(onBoardingEnum.title)
    .setSecondaryText(onBoardingEnum.body)
    .setBackButtonDismissEnabled(true)
    .setPromptBackground(CustomCirclePromptBackground())
    .setPromptFocal(RectanglePromptFocal())
    .setAnimationInterpolator(FastOutSlowInInterpolator())

/**
 * Resources resolve through the dialog, while fonts and pixel sizes come from the target view's
 * own context.
 */
fun View.onBoardingPromptTargetDialog(
    dialog: Dialog,
    onBoardingEnum: OnBoardingEnum,
    clipBounds: View? = null
) = CustomPromptBuilder(DialogResourceFinder(dialog))
    .setTarget(this)
    .setPreferenceKey(onBoardingEnum.key)
    .setFocalPadding(R.dimen.prompt_padding)
    .setPrimaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile_bold))
    .setPrimaryTextSize(context.convertDPToPX(18.0f))
    .setSecondaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile))
    .setSecondaryTextSize(context.convertDPToPX(14.0f))
    .setPrimaryText(onBoardingEnum.title)
    .setSecondaryText(onBoardingEnum.body)
    .setBackButtonDismissEnabled(true)
    .setPromptBackground(CustomCirclePromptBackground())
    .setPromptFocal(RectanglePromptFocal())
    .setAnimationInterpolator(FastOutSlowInInterpolator())

/**
 * Fonts and pixel sizes here also come from the target view's context.
 */
fun View.onBoardingPromptTargetFragment(
    fragment: Fragment,
    onBoardingEnum: OnBoardingEnum,
    clipBounds: View? = null
) = CustomPromptBuilder(SupportFragmentResourceFinder(fragment))
    .setTarget(this)
    .setPreferenceKey(onBoardingEnum.key)
    .setFocalPadding(R.dimen.prompt_padding)
    .setPrimaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile_bold))
    .setPrimaryTextSize(context.convertDPToPX(18.0f))
    .setSecondaryTextTypeface(ResourcesCompat.getFont(context, R.font.iransansmobile))
    .setSecondaryTextSize(context.convertDPToPX(14.0f))
    .setPrimaryText(onBoardingEnum.title)
    .setSecondaryText(onBoardingEnum.body)
    .setBackButtonDismissEnabled(true)
    .setPromptBackground(CustomCirclePromptBackground())
    .setPromptFocal(RectanglePromptFocal())
    .setAnimationInterpolator(FastOutSlowInInterpolator())
