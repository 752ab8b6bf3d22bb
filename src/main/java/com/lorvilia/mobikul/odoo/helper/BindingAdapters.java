/*
 * Static setters that apply bound layout values to views. They cover Glide image loading with one
 * shared placeholder and an optional pixel size from ImageTypes through DisplayUtils, fonts, HTML
 * text, layout sizes, text style, underline and visibility. Each acts only on the view it is given
 * and keeps no state between calls.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding adapters the layouts' bindings call.
 */
public class BindingAdapters {

    /**
     * Loads the image at url into imageView. The placeholder shows while it loads and stays when
     * the load fails or url is null. A null diskCacheStrategy keeps Glide's default; imageSize,
     * when given, is the size the image is loaded at.
     */
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, DiskCacheStrategy diskCacheStrategy,
                                   boolean skipMemoryCache, ImageTypes.ImageSize imageSize) {
        // The same drawable serves as placeholder, error and fallback, so the view never shows
        // blank: not while loading, not after a failed load, and not for a null url.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder)
                .skipMemoryCache(skipMemoryCache);
        if (diskCacheStrategy != null) {
            options = options.diskCacheStrategy(diskCacheStrategy);
        }
        // The dp size is turned into pixels for this screen; e.g. PRODUCT_SMALL (96 dp) at density
        // 2.0 is loaded at 192 x 192 px.
        if (imageSize != null) {
            options = options.override(DisplayUtils.dpToPx(imageView.getContext(), imageSize.getWidthDp()),
                    DisplayUtils.dpToPx(imageView.getContext(), imageSize.getHeightDp()));
        }
        // Glide.with(imageView) ties the request to the view's lifecycle, and into replaces any
        // earlier request on the same view, so a reused row does not end up with the old image.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void setError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
    }

    /**
     * Sets the typeface of the font file at fontPath in the app's assets (the bindings name
     * fonts/gill_sans_mt.ttf, which the app ships).
     */
    public static void setFont(TextView textView, String fontPath) {
        // A new Typeface is read from the assets on every call.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), fontPath));
    }

    public static void setHtmlText(TextView textView, String html) {
        // A null html clears the text rather than reaching fromHtml; legacy mode separates block
        // elements with blank lines, so "<p>a</p><p>b</p>" shows a and b with an empty line
        // between.
        textView.setText(html == null ? null : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public static void setLayoutMarginBottom(View view, float marginBottom) {
        // The cast needs parent layout params that carry margins; params without margins throw
        // ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Rounded to whole pixels: 12.6 becomes 13.
        layoutParams.bottomMargin = Math.round(marginBottom);
        // Setting the params back is what requests a new layout; changing the field alone would
        // not be laid out until something else triggered it.
        view.setLayoutParams(layoutParams);
    }

    /**
     * width in pixels, or a LayoutParams constant such as MATCH_PARENT (-1).
     */
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates rather than rounds: 120.9 becomes 120, while -1 and -2 pass through
        // unchanged as MATCH_PARENT and WRAP_CONTENT.
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * style "bold" makes the text bold; any other value makes it normal.
     */
    public static void setTextStyle(TextView textView, String style) {
        // Built from the current typeface so a font set by setFont keeps its family; the match is
        // exact, so "Bold", "italic" or null all give normal.
        textView.setTypeface(Typeface.create(textView.getTypeface(), "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL));
    }

    public static void setUnderline(TextView textView, boolean underline) {
        if (underline) {
            // OR-ing in the underline bit keeps every other paint flag; the else branch clears
            // only that bit with AND NOT.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Shows the view with visibility (View.VISIBLE or View.INVISIBLE) when visible is true, else
     * hides it (View.GONE).
     */
    public static void setVisibility(View view, boolean visible, int visibility) {
        // visibility is ignored when visible is false, so e.g. (false, View.INVISIBLE) still gives
        // GONE and frees the view's space.
        view.setVisibility(visible ? visibility : View.GONE);
    }

    public static void srcCompat(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
