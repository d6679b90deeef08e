/*
 * Copies a Spanned's characters into an AnnotatedString and re-applies its bold, italic,
 * bold-italic and underline spans at the same offsets; every other kind of span is dropped.
 */
package com.syvarex.express.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Carries the bold, italic and underline spans of parsed HTML over to Compose text.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The text is appended unchanged at offset 0, so each span's start and end can be reused as
    // they are.
    append(this@toAnnotatedString.toString())
    // Fetches every span over the whole text, of any type; the when below keeps only the four
    // styles it knows and maps the rest to null.
    getSpans(0, length, Any::class.java).forEach { span ->
        val style = when {
            span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            span is StyleSpan && span.style == Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            else -> null
        }
        style?.let { addStyle(it, getSpanStart(span), getSpanEnd(span)) }
    }
}
