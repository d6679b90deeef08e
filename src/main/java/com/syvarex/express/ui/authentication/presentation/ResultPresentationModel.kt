/*
 * Holds the content of the authentication result screen as a sealed hierarchy. Each subclass fixes
 * the icon and takes the title, description and button text from its caller.
 */
package com.syvarex.express.ui.authentication.presentation

import androidx.annotation.DrawableRes
import com.syvarex.express.R

/**
 * The private constructor lets only the nested subclasses create instances and choose the icon.
 */
sealed class ResultPresentationModel private constructor(
    @DrawableRes val iconResId: Int,
    val title: String,
    val description: String,
    val buttonText: String
) {
    class AuthenticationCachedVideoLost(title: String, description: String, buttonText: String) :
        ResultPresentationModel(R.drawable.svg_circle_error, title, description, buttonText)

    class AuthenticationVideoUploadSuccess(title: String, description: String, buttonText: String) :
        ResultPresentationModel(R.drawable.svg_circle_success, title, description, buttonText)

}
